/*
 * Binds the start-subscription dialog layout to two variables: a StartSubscriptionDialog that
 * handles clicks, and a view model that owns the checkbox state and receives user input. Four
 * listener objects share this instance and are told apart by source id: 1 is the close image, 2 is
 * an email text change, 3 is a checkbox toggle and 4 is the subscribe container. One live data
 * slot (index 0) observes viewModel.checked, so changes to it flow back into the checkbox.
 * executeBindings attaches listeners only on full invalidation (bit 0x8). It reloads the checked
 * value when the view model, its live data or a full invalidation is dirty.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class DialogStartSubscriptionBindingImpl extends DialogStartSubscriptionBinding implements com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener, com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are views located by id. Slots 0 to 4 are the root, the close image, the
        // email field, the checkbox and the subscribe container, which carry binding expressions.
        sViewsWithIds.put(R.id.accountEmailEditText, 5);
        sViewsWithIds.put(R.id.startSubscriptionText, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.priceStartSubscription, 9);
        sViewsWithIds.put(R.id.imageView1, 10);
        sViewsWithIds.put(R.id.seeDetails, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback75;

    public DialogStartSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogStartSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single live data slot that is used for
        // viewModel.checked. The casts are positional and must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.accountEmailEditTextArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.startSubscription.setTag(null);
        this.startSubscriptionCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback77 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback74 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the unconditional bit. It makes the next pass attach every listener, and
                // because the 0xd mask includes it, it also reloads the checked value.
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
        // Ids 8 and 13 match the ids passed to notifyPropertyChanged by the two setters. Any other
        // id returns false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.dialogs.StartSubscriptionDialog) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.dialogs.StartSubscriptionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.symetia.piri.dialogs.StartSubscriptionDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask used by executeBindings, so a new fragment updates
            // no view. For example, 0x2 & 0xd = 0. Clicks read mFragment when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symetia.piri.dialogs.StartSubscriptionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so a new view model makes the next pass read its checked live data
            // and move the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0 is treated as a value change and marks bit 0x1; any other id is ignored.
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
        com.symetia.piri.dialogs.StartSubscriptionDialog fragment = mFragment;
        com.symetia.piri.dialogs.StartSubscriptionDialogViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;

        // The mask 0xd covers bits 0x1, 0x4 and 0x8, meaning a live data change, a new view model
        // or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // This runs even when the view model or its live data is null, so the old
                // observation is dropped and slot 0 follows the current view model.
                updateLiveDataRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }
        }
        // Listeners are attached only on full invalidation. They are fixed objects that read
        // mViewModel and mFragment at event time, so they do not need re-attaching when those
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-change hook is set; the before and after hooks and the inverse listener
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEmailEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback75, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback74);
            this.startSubscription.setOnClickListener(mCallback77);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.startSubscriptionCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback76, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null value into false, so a missing view model or an unset value
            // unchecks the box. The adapter only calls setChecked when the state differs, and a
            // changed state reaches mCallback76, which reports it to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.startSubscriptionCheckbox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.symetia.piri.dialogs.StartSubscriptionDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the new checked state. The callback ignores sourceId because this
            // is the only checked-change listener.
            viewModel.onCheckChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.dialogs.StartSubscriptionDialog fragment = mFragment;



        // Id 1 comes from the close image and id 4 from the subscribe container. Any other id does
        // nothing.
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




                    // The tapped view is passed through to the fragment.
                    fragment.onSubscribe(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.dialogs.StartSubscriptionDialogViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_0 is the field's full current text, not only the inserted part. The
            // start, before and count values are dropped.
            viewModel.onEmailChanged(callbackArg_0);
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
