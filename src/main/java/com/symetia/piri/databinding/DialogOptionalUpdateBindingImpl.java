/*
 * Keeps the optional-update dialog's views in step with a DialogOptionalUpdateViewModel and routes
 * user input back to it. The title, subtitle and both button labels come from four MutableLiveData
 * values. Each value has its own dirty bit and its own LiveData registration slot, 0 to 3, so a
 * change to one value reapplies only that text. The close and update buttons call onClose and
 * onUpdate on the DialogOptionalUpdate held as fragment, and checkbox changes go to the view
 * model's onCheckChanged. Every state change sets bits in mDirtyFlags under the instance lock, and
 * executeBindings takes and clears them before reading values and setting views.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.BR;
import com.symetia.piri.R;

public class DialogOptionalUpdateBindingImpl extends DialogOptionalUpdateBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is the only view with an id but no binding expression, and it gets slot 6 of
        // the bindings array.
        sViewsWithIds.put(R.id.icon, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.Button closeButton;
    @NonNull
    private final android.widget.Button updateButton;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;

    public DialogOptionalUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the card root, 1 the title, 2 the subtitle, 3 the
        // checkbox, 4 the close button, 5 the update button and 6 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOptionalUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields observed, one for each registration slot used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dismissForever.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.closeButton = (android.widget.Button) bindings[4];
        this.closeButton.setTag(null);
        this.updateButton = (android.widget.Button) bindings[5];
        this.updateButton.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback10 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets the listeners and reads every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the listener bit. Every text mask also contains 0x40, so all four texts
                // are read on this pass as well.
                mDirtyFlags = 0x40L;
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
        // Variable id 8 is fragment and 13 is viewModel. Any other id returns false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.dialogs.DialogOptionalUpdate) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.dialogs.DialogOptionalUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.dialogs.DialogOptionalUpdate Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 appears in no mask that executeBindings tests, so a new fragment changes no
            // view. The callbacks read mFragment only when an event happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.dialogs.DialogOptionalUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every text mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // rereads all four LiveData values and moves their registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the title, 1 the
        // positive text, 2 the negative text and 3 the subtitle. A true result tells the base
        // class the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPositiveButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNegativeButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks the title dirty with bit
        // 0x1. Any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPositiveButtonText, int fieldId) {
        // Same rule as the title, using bit 0x2 for the update button's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNegativeButtonText, int fieldId) {
        // Same rule, using bit 0x4 for the close button's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        // Same rule, using bit 0x8 for the subtitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing under the lock lets changes made during binding queue another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNegativeButtonTextGetValue = null;
        com.symetia.piri.dialogs.DialogOptionalUpdate fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositiveButtonText = null;
        com.symetia.piri.dialogs.DialogOptionalUpdateViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNegativeButtonText = null;
        java.lang.String viewModelPositiveButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitle = null;

        // 0x6f combines the four text bits, the viewModel bit 0x20 and the all bit 0x40, which are
        // exactly the cases where some text must be reread.
        if ((dirtyFlags & 0x6fL) != 0) {


            // A title change sets 0x1, and 0x1 & 0x61 is nonzero, so only this block runs. A new
            // view model sets 0x20, so all four blocks run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Runs even when viewModelTitle is null, so slot 0 is either moved to the
                    // current LiveData or cleared.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // If there is no view model or no LiveData, the text stays null and the title
                    // is set to null below.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.positiveButtonText
                        viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelPositiveButtonText);


                    if (viewModelPositiveButtonText != null) {
                        // read viewModel.positiveButtonText.getValue()
                        viewModelPositiveButtonTextGetValue = viewModelPositiveButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.negativeButtonText
                        viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelNegativeButtonText);


                    if (viewModelNegativeButtonText != null) {
                        // read viewModel.negativeButtonText.getValue()
                        viewModelNegativeButtonTextGetValue = viewModelNegativeButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(3, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The checkbox listener is attached with no inverse listener, so the checked state
            // reaches only the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dismissForever, mCallback9, (androidx.databinding.InverseBindingListener)null);
            this.closeButton.setOnClickListener(mCallback10);
            this.updateButton.setOnClickListener(mCallback11);
        }
        // Each set-text mask matches the mask used to read that value above, so a text is applied
        // only when it was just read.
        if ((dirtyFlags & 0x64L) != 0) {

            // The negative text goes to the close button, and the positive text goes to the update
            // button below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, viewModelNegativeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateButton, viewModelPositiveButtonTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.dialogs.DialogOptionalUpdate fragment = mFragment;



        // mFragment is read into a local once. While it is null, clicks do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // The clicked View is passed on to the fragment's handler.
            switch(sourceId) {
                case 3: {
                    // fragment.onUpdate(callbackArg_0)
                    fragment.onUpdate(callbackArg_0);
                    break;
                }
                case 2: {
                    // fragment.onClose(callbackArg_0)
                    fragment.onClose(callbackArg_0);
                    break;
                }
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.dialogs.DialogOptionalUpdateViewModel viewModel = mViewModel;



        // If no view model is set, the checked-state change is dropped. sourceId is not checked
        // because this is the only checked-change listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.positiveButtonText
        flag 2 (0x4L): viewModel.negativeButtonText
        flag 3 (0x8L): viewModel.subTitle
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
