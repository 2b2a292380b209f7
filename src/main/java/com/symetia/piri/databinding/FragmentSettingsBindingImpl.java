/*
 * Wires the settings layout to a SettingsFragment. The constructor finds the views, creates seven
 * click listeners numbered 1 to 7 and requests a full refresh. executeBindings then attaches them
 * to the back image, the account, content-preferences, password, theme, language and logout
 * entries. Any click routes through _internalCallbackOnClick, which switches on the listener's
 * number and calls the matching method on the fragment current at that moment, skipping the call
 * when it is null. Bit 0x1 of mDirtyFlags marks a fragment change and bit 0x2 a full refresh, and
 * every access to it synchronizes on this.
 */
package com.symetia.piri.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.symetia.piri.R;
import com.symetia.piri.generated.callback.OnClickListener;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 18 go to views found by id; slots 0 to 7 come from views tagged in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuSettings, 8);
        sViewsWithIds.put(R.id.lineView0, 9);
        sViewsWithIds.put(R.id.line0, 10);
        sViewsWithIds.put(R.id.line5, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.themeText, 13);
        sViewsWithIds.put(R.id.languageText, 14);
        sViewsWithIds.put(R.id.subscription, 15);
        sViewsWithIds.put(R.id.subscriptionText, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.line4, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // State variables
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots span indices 0 to 18; the highest, 18, belongs to line4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: account is slot 2, changeTheme 5,
        // contentPreferences 3, logout 7 and password 4, and the views found by id fill the rest.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[11]
            , (View) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            );
        // Only the tagged views have their tags cleared; the views found by id keep theirs.
        this.account.setTag(null);
        this.changeTheme.setTag(null);
        this.contentPreferences.setTag(null);
        this.logout.setTag(null);
        // The root, the image in slot 1 that triggers onBack and the text in slot 6 that triggers
        // language have no public field, so they are kept privately to receive listeners.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // click callbacks, identified by source id
        mCallback35 = new OnClickListener(this, 7);
        mCallback33 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 6);
        mCallback32 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 3);
        // Starts with only bit 0x2 set, so the first pass attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, and it overwrites any pending bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, even when only the fragment bit is set.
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
            // Only id 8 is accepted; any other id returns false and changes nothing.
            if (8 == variableId) {
                setFragment((com.symetia.piri.more.SettingsFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.symetia.piri.more.SettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1, announces property 8 (the same id setVariable routes here), then
            // schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a setter running at the same time
            // marks a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.more.SettingsFragment Fragment = mFragment;
        // Example: after construction dirtyFlags is 2, so 2 & 3 and 2 & 2 are nonzero and all
        // seven listeners are set. A later setFragment leaves 1, which passes this check but not
        // the inner one, so the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x2L) != 0) {

                this.account.setOnClickListener(mCallback30);
                this.changeTheme.setOnClickListener(mCallback33);
                this.contentPreferences.setOnClickListener(mCallback31);
                this.logout.setOnClickListener(mCallback35);
                this.mboundView1.setOnClickListener(mCallback29);
                this.mboundView6.setOnClickListener(mCallback34);
                this.password.setOnClickListener(mCallback32);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        // Each case reads mFragment afresh, so a click before setFragment, or after the fragment
        // is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.SettingsFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.onBack();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.SettingsFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.account();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.SettingsFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.contentPreferences();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.SettingsFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.password();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.SettingsFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.changeTheme();
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.SettingsFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.language();
                }
                break;
            }
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.SettingsFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Only the sign-out action receives the clicked view.
                    Fragment.signOut(callbackArg_0);
                }
                break;
            }
        }
    }
}
