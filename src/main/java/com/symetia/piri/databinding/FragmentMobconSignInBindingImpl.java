/*
 * Binds a sign-in screen layout to a fragment and a view model. It keeps a checkbox in step with
 * the view model's checked LiveData. It routes checkbox, back-image and fast-login events to the
 * view model and the fragment. Setters and LiveData change notices only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Events reach the _internalCallback methods through
 * callback listeners that carry a numeric source id, and those methods read the current fragment
 * or view model at event time.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class FragmentMobconSignInBindingImpl extends FragmentMobconSignInBinding implements com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener, com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions, so they fill slots 4 to 7 after the
        // tagged views at indices 0 to 3 of the bindings array.
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.menuTitle, 5);
        sViewsWithIds.put(R.id.checkboxLayout, 6);
        sViewsWithIds.put(R.id.accountUserText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    // listeners
    private com.symetia.piri.generated.callback.OnCheckedChangeListener checkedChangeListener;
    private com.symetia.piri.generated.callback.OnClickListener backClickListener;
    private com.symetia.piri.generated.callback.OnClickListener fastLoginClickListener;

    public FragmentMobconSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover every index the constructor reads: 0 to 3 for tagged views and 4
        // to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMobconSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is viewModel.checked, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // again.
        this.accountUserAgreementCheckbox.setTag(null);
        this.mainSignInFastLogin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 2);
        this.backClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        this.fastLoginClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings sets the checkbox state and attaches
        // all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value; 0x8 alone is
                // enough because every branch in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 8 and 13 match those that the two setters pass to notifyPropertyChanged; any
        // other id returns false, so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setFragment((com.symetia.piri.authenication.SignInMobconFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.authenication.SignInMobconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view reads the fragment during binding, so bit 0x2 triggers no view update; the click
     * callbacks pick up the new fragment the next time they run.
     */
    public void setFragment(@Nullable com.symetia.piri.authenication.SignInMobconFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xd mask, so the next pass re-reads checked from the new view model
     * and moves the LiveData observation to it.
     */
    public void setViewModel(@Nullable com.symetia.piri.authenication.SignInMobconViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the checked LiveData registered through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Returning true after setting bit 0x1 tells the base class that a rebind is needed; other
        // field ids are ignored.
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
        // Flags are taken and zeroed under the lock, so a change recorded while this pass runs
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.authenication.SignInMobconFragment fragment = mFragment;
        com.symetia.piri.authenication.SignInMobconViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCheckedGetValue = null;
        boolean viewModelCheckedJavaLangObjectNullViewModelCheckedUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;

        // 0xd is 0x1 | 0x4 | 0x8: the checked value, the view model, or a full invalidation. A
        // fragment-only change gives 0x2 & 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Observes the current checked LiveData in slot 0, so its later value changes
                // arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                viewModelCheckedJavaLangObjectNullViewModelCheckedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accountUserAgreementCheckbox, viewModelCheckedJavaLangObjectNullViewModelCheckedUnboxed);
        }
        // Listeners are attached only on a full invalidation; they never need replacing, because
        // they read mFragment and mViewModel when an event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            // With no inverse binding listener, toggling the checkbox does not write into the
            // LiveData; the change reaches the view model only through onCheckChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accountUserAgreementCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)this.checkedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.mainSignInFastLogin.setOnClickListener(this.fastLoginClickListener);
            this.backImage.setOnClickListener(this.backClickListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.symetia.piri.authenication.SignInMobconViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the checkbox listener, id 2, is the only checked-change
        // source; with no view model set, the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCheckChanged(callbackArg_1);
        }
    }
    /**
     * Id 1 is the back image and id 3 the fast-login button; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.authenication.SignInMobconFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // A click with no fragment set is dropped without any effect.
                    fragment.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.authenication.SignInMobconFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Unlike onBack, fastLogin receives the clicked view.
                    fragment.fastLogin(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
