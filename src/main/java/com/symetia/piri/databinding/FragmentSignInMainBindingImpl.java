/*
 * Binds the main sign-in layout to a SignInMainFragment. The constructor finds the views, creates
 * five click listeners numbered 1 to 5 and flags a full refresh. executeBindings then attaches
 * them to the login, fast-login, Facebook, sign-up and skip buttons. A click arrives in
 * _internalCallbackOnClick, which picks the fragment method by listener number and calls it on the
 * fragment held at that moment, doing nothing if none is set. mDirtyFlags is shared by
 * setFragment, invalidateAll and executeBindings, and every access to it synchronizes on this.
 */
package com.symetia.piri.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.symetia.piri.R;
import com.symetia.piri.generated.callback.OnClickListener;

public class FragmentSignInMainBindingImpl extends FragmentSignInMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the background and the two text views are found by id, in slots 6 to 8; slots 0 to
        // 5 hold the tagged root and buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.textView2, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // State variables
    private long mDirtyFlags = -1L;

    public FragmentSignInMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSignInMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 5 are, in slot order, the login,
        // fast-login, Facebook, sign-up and skip buttons.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the layout tags of the six tagged views before setRootTag stores this binding on
        // the root.
        this.mainSignInFacebookLogin.setTag(null);
        this.mainSignInFastLogin.setTag(null);
        this.mainSignInLogin.setTag(null);
        this.mainSignInSignUp.setTag(null);
        this.mainSignInSkip.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // click callbacks, identified by source id
        mCallback39 = new OnClickListener(this, 1);
        mCallback43 = new OnClickListener(this, 5);
        mCallback41 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        // Leaves only bit 0x2 set, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 8 is recognised; other ids return false.
            if (8 == variableId) {
                setFragment((com.symetia.piri.authenication.SignInMainFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.symetia.piri.authenication.SignInMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the change; the click handlers read mFragment directly, so no
            // listener needs replacing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this returns false for every field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter running at the same time
            // schedules a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.authenication.SignInMainFragment Fragment = mFragment;
        // Example: the flags are 2 after construction, which passes both tests and attaches all
        // five listeners; a later setFragment leaves 1, which passes only this outer test.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x2L) != 0) {

                this.mainSignInFacebookLogin.setOnClickListener(mCallback41);
                // The fast-login button triggers mobcon through id 2.
                this.mainSignInFastLogin.setOnClickListener(mCallback40);
                this.mainSignInLogin.setOnClickListener(mCallback39);
                this.mainSignInSignUp.setOnClickListener(mCallback42);
                this.mainSignInSkip.setOnClickListener(mCallback43);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.authenication.SignInMainFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.login();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.authenication.SignInMainFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.mobcon();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.authenication.SignInMainFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.facebookLogin();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.authenication.SignInMainFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.signUp();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.authenication.SignInMainFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Only skip receives the clicked view.
                    Fragment.skip(callbackArg_0);
                }
                break;
            }
        }
    }
}
