/*
 * Connects the buy-single-tour dialog's views to its fragment and view model. Views are located
 * once by mapBindings and the event listeners are created once in the constructor. All view
 * updates happen in executeBindings, which consumes a bitmask of dirty flags set by the setters,
 * by LiveData change notices and by invalidateAll. The first pass, under flag 0x8, installs the
 * text watcher, the click listeners and the checkbox listener; later passes only resync the
 * checkbox from viewModel.checked. User events come back through listener objects tagged with
 * source ids 1 to 4, and the _internalCallback methods route them to the fragment or the view
 * model, doing nothing while that target is null.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public class DialogBuySingleTourBindingImpl extends DialogBuySingleTourBinding implements com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener, com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array. Slots 0 to 4 are taken by the root, closeIcon, the email text area, the checkbox
        // and startSubscription, which are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buySingleEarthImage, 5);
        sViewsWithIds.put(R.id.readyToExplorePlace, 6);
        sViewsWithIds.put(R.id.accountEmailEditText, 7);
        sViewsWithIds.put(R.id.startSubscriptionText, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.purchaseText, 10);
        sViewsWithIds.put(R.id.priceStartSubscription, 11);
        sViewsWithIds.put(R.id.imageView1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallbackCheckedChange;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDismiss;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSubscribe;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackEmailChanged;

    public DialogBuySingleTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, covering slots 0 to 12 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogBuySingleTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only viewModel.checked, at local field id
        // 0. Each cast takes a view from its slot; for example, slot 7 is the email
        // TextInputLayout and slot 2 its edit text.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to locate these views so they do not stay on the views after
        // binding.
        this.accountEmailEditTextArea.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startSubscription.setTag(null);
        this.startSubscriptionCheckbox.setTag(null);
        // Marks the root view with this binding so lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallbackCheckedChange = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 3);
        mCallbackDismiss = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallbackSubscribe = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallbackEmailChanged = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        // Schedules the first pass, which installs every listener and reads the initial checked
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x8 alone is enough: it triggers the listener
                // block, and because the mask 0xd includes 0x8, it also triggers the read of
                // viewModel.checked.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written by the setters and by LiveData observers, so they are read under
        // the same lock.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setFragment((com.symetia.piri.purchase.BuySingleTourFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.purchase.BuySingleTourFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.purchase.BuySingleTourFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No binding expression tests flag 0x2, because the fragment is read only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.purchase.BuySingleTourFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the mask 0xd, so the next pass reads checked from the new model and
            // moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // LiveData reports a change with field id 0. Setting flag 0x1 makes the next pass read the
        // new value.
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
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh flags and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        com.symetia.piri.purchase.BuySingleTourFragment fragment = mFragment;
        com.symetia.piri.purchase.BuySingleTourFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked1 = null;
        java.lang.Boolean viewModelCheckedGetValue = null;

        // Mask 0xd covers flags 0x1 (checked value), 0x4 (view model) and 0x8 (first pass).
        // Example: after setViewModel only 0x4 is set, and 0x4 & 0xd = 0x4, which is not zero, so
        // checked is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked1 = viewModel.getChecked();
                }
                // Called even when the LiveData is null, so the LiveData of a replaced or cleared
                // model stops being observed.
                updateLiveDataRegistration(0, viewModelChecked1);


                // If the model, its LiveData or the stored value is null, safeUnbox turns the
                // missing Boolean into false, and the checkbox shows unchecked.
                if (viewModelChecked1 != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                viewModelChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEmailEditTextArea
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , mCallbackEmailChanged
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , (androidx.databinding.InverseBindingListener)null
            );
            // Click listeners are set only on the first pass. They read mFragment at click time,
            // so a later setFragment needs no rewiring.
            this.closeIcon.setOnClickListener(mCallbackDismiss);
            this.startSubscription.setOnClickListener(mCallbackSubscribe);
            // No inverse listener is passed, so nothing writes the checkbox back into
            // viewModel.checked. The view model hears about the change only through
            // onCheckChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.startSubscriptionCheckbox, mCallbackCheckedChange, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs under the same mask as the read above, so the checkbox mirrors the value just
        // computed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.startSubscriptionCheckbox, viewModelChecked);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.symetia.piri.purchase.BuySingleTourFragmentViewModel fragmentViewModel = mViewModel;
        // viewModel != null
        boolean fragmentViewModelJavaLangObjectNull = false;



        fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
        if (fragmentViewModelJavaLangObjectNull) {




            // Only the new checked state is forwarded. The source id and the button are not used,
            // since a single checkbox uses this callback.
            fragmentViewModel.onCheckChanged(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.symetia.piri.purchase.BuySingleTourFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Id 1 comes from closeIcon and id 4 from startSubscription, as set in the constructor;
        // any other id is ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.dismissDialog();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The clicked view is handed to the fragment unchanged.
                    fragment.onSubscribe(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.symetia.piri.purchase.BuySingleTourFragmentViewModel fragmentViewModel = mViewModel;
        // viewModel != null
        boolean fragmentViewModelJavaLangObjectNull = false;



        fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
        if (fragmentViewModelJavaLangObjectNull) {




            // Only the current text is forwarded; the start, before and count values from the
            // watcher are dropped.
            fragmentViewModel.onEmailChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
