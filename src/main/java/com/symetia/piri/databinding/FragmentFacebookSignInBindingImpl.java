/*
 * A bit mask records what is stale: setters, invalidateAll and changes of the view model's
 * agreementChecked LiveData set bits and request a rebind, and executeBindings clears the mask
 * under the lock and refreshes only what those bits cover. Listeners are attached once on the
 * full-rebind bit, and their handlers read mFragment and mViewModel when an event arrives, so
 * replacing either needs no listener update. The checkbox state follows the LiveData of whichever
 * view model is current.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the Facebook sign-in layout. Back and login clicks go to the fragment, and the agreement checkbox mirrors and reports to the view model.
 */
public class FragmentFacebookSignInBindingImpl extends FragmentFacebookSignInBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 7 of the array mapBindings returns; slots 0 to 3 hold
        // the root, back icon, checkbox and login button.
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.menuTitle, 5);
        sViewsWithIds.put(R.id.checkboxLayout, 6);
        sViewsWithIds.put(R.id.accountUserText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFacebookSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: four views found by id plus the root, back icon, checkbox and login button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFacebookSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used for the agreementChecked LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.accountUserAgreementCheckbox.setTag(null);
        this.mainSignInFacebookLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 3 match the cases in _internalCallbackOnClick, and 2 matches the case in
        // _internalCallbackOnCheckedChanged.
        mCallback217 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback218 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; with it set executeBindings attaches all three
                // listeners and, since 0x8 is inside the 0xd mask, reloads the checkbox too.
                mDirtyFlags = 0x8L;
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
        // 8 selects the fragment and 13 the view model, the same ids passed to
        // notifyPropertyChanged; any other id returns false and leaves the binding untouched.
        if (8 == variableId) {
            setFragment((com.symetia.piri.authenication.SignInFacebookFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.authenication.SignInFacebookFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.authenication.SignInFacebookFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings (0x2 & 0xd = 0 and 0x2 & 0x8 = 0), so
            // a new fragment changes no view; handlers pick it up on the next event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.symetia.piri.authenication.SignInFacebookFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, so the next pass re-reads agreementChecked from the new view
            // model and moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one observed field here; the cast matches what executeBindings
                // registers in that slot.
                return onChangeViewModelAgreementChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
        // Only fieldId 0 marks the checkbox stale; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.authenication.SignInFacebookFragment fragment = mFragment;
        com.symetia.piri.authenication.SignInFacebookFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementChecked = null;
        java.lang.Boolean viewModelAgreementCheckedGetValue = null;

        // 0xd joins the LiveData bit 0x1, the view model bit 0x4 and the full-rebind bit 0x8; for
        // example flags 0x4 gives 0x4 & 0xd = 0x4, so the value is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreementChecked
                    viewModelAgreementChecked = viewModel.getAgreementChecked();
                }
                // Runs even when the view model is null, so passing null drops the observer on any
                // previous LiveData and its later changes no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelAgreementChecked);
                if (viewModelAgreementChecked != null) {
                    // read viewModel.agreementChecked.getValue()
                    viewModelAgreementCheckedGetValue = viewModelAgreementChecked.getValue();
                }
        }
        // Listeners are set once per full rebind; they need no refresh when variables change
        // because the handlers read the fields at event time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback216);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accountUserAgreementCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback217, (androidx.databinding.InverseBindingListener)null);
            this.mainSignInFacebookLogin.setOnClickListener(mCallback218);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a missing view model, LiveData or value into false, so the checkbox
            // is cleared in those cases.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accountUserAgreementCheckbox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementCheckedGetValue));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.authenication.SignInFacebookFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // Clicks are dropped while no fragment is set.
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.authenication.SignInFacebookFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // The clicked view, the login button, is passed on to the fragment.
                    fragment.facebookLogin(callbackArg_0);
                }
                break;
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.authenication.SignInFacebookFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the new checked state is not reported, though the checkbox
                // itself still toggles.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.agreementChecked
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
