/*
 * Routes events from the password-settings layout to the held fragment and view model. The
 * constructor maps thirteen views, creates five callback objects, each tagged with a source id,
 * and calls invalidateAll. executeBindings then attaches those callbacks to the three password
 * fields, the back image and the update button. Text and click events return through
 * _internalCallbackOnTextChanged and _internalCallbackOnClick, which read mViewModel and mFragment
 * at the moment of the event, so replacing either takes effect without rebinding. mDirtyFlags
 * holds pending work and is guarded by synchronizing on this.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class FragmentPasswordSettingsBindingImpl extends FragmentPasswordSettingsBinding implements com.symetia.piri.generated.callback.OnTextChanged.Listener, com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no bound behaviour; each id maps to its slot in the bindings
        // array, from 6 to 12, while slots 0 to 5 hold the views this class wires up or clears
        // tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuSettings, 6);
        sViewsWithIds.put(R.id.oldPasswordTitle, 7);
        sViewsWithIds.put(R.id.lineView1, 8);
        sViewsWithIds.put(R.id.newPasswordTitle, 9);
        sViewsWithIds.put(R.id.lineView2, 10);
        sViewsWithIds.put(R.id.newPasswordReTitle, 11);
        sViewsWithIds.put(R.id.lineView3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unlike the old-password field, the two new-password EditTexts have no base-class field; slot
     * 3 feeds newPasswordChanged and slot 4 feeds newPasswordReTypeChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback179;
    /**
     * Source ids: 1 is the back click, 2 the old-password text, 3 the new password, 4 the retyped
     * password and 5 the update click; the dispatch switches test these ids.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback177;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback178;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback180;

    public FragmentPasswordSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. For example, bindings[1] is passwordBack,
        // bindings[2] oldPasswordEditText and bindings[5] updatePassword.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.oldPasswordEditText.setTag(null);
        this.passwordBack.setTag(null);
        this.updatePassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new com.symetia.piri.generated.callback.OnTextChanged(this, 4);
        mCallback177 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        mCallback178 = new com.symetia.piri.generated.callback.OnTextChanged(this, 3);
        mCallback176 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback180 = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        // Sets the bit that makes the first executeBindings attach the callbacks built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value; 0x4 is the
                // only bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type for a matching id throws ClassCastException, and any other id returns false without
        // changing anything.
        if (8 == variableId) {
            setFragment((com.symetia.piri.more.PasswordSettingsFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.more.PasswordSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.more.PasswordSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No listener is reattached here, because the click callbacks read mFragment when they
            // fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.more.PasswordSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The text callbacks read mViewModel on each event, so the new model receives the next
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.more.PasswordSettingsFragment fragment = mFragment;
        com.symetia.piri.more.PasswordSettingsViewModel viewModel = mViewModel;
        // Only the bit set by invalidateAll attaches listeners, so the setters' bits 0x1 and 0x2
        // alone never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback178, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback179, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback177, null, null);
            this.passwordBack.setOnClickListener(mCallback176);
            this.updatePassword.setOnClickListener(mCallback180);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables
        com.symetia.piri.more.PasswordSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the new text is forwarded; the start, before and count arguments are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // For example, typing in the retype field fires mCallback179 with id 4, which reaches
            // newPasswordReTypeChanged; any id outside 2 to 4 does nothing.
            switch(sourceId) {
                case 4: {
                    viewModel.newPasswordReTypeChanged(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.oldPasswordChanged(callbackArg_0);
                    break;
                }
                case 3: {
                    viewModel.newPasswordChanged(callbackArg_0);
                    break;
                }
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.symetia.piri.more.PasswordSettingsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Id 5 comes from updatePassword, which passes the clicked view on to update; id 1
            // comes from passwordBack, which calls onBack with no argument.
            switch(sourceId) {
                case 5: {
                    fragment.update(callbackArg_0);
                    break;
                }
                case 1: {
                    fragment.onBack();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
