/*
 * Connects the promo-code dialog layout to a PromoCodeDialog and its PromoCodeDialogViewModel. The
 * view model's errorString and text LiveData are registered as local fields 0 and 1. A change in
 * either one sets a dirty bit in onFieldChange, and executeBindings then re-reads both values and
 * pushes them into the TextInputLayout error and the edit text. Edits to the field go through the
 * OnTextChanged callback into viewModel.onPromoCodeChanged. The two buttons call dialog.cancel and
 * dialog.verify through the click callback, reading the current dialog at click time.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the promo code dialog. The field reports each edit to the view model, which also supplies its text and error.
 */
public class DialogGiftCodeBindingImpl extends DialogGiftCodeBinding implements com.symetia.piri.generated.callback.OnTextChanged.Listener, com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The flipper carries no tag, so it is found by its id and placed in slot 5.
        sViewsWithIds.put(R.id.promoVerifyFlipper, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGiftCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: slots 0–4 are the tagged views and slot 5 is the flipper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGiftCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves the two LiveData registrations used in executeBindings, errorString
        // as 0 and text as 1.
        super(bindingComponent, root, 2
            , (android.widget.ViewFlipper) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback204 = new com.symetia.piri.generated.callback.OnTextChanged(this, 1);
        mCallback205 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback206 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full pass, because each value mask below (0x1b,
                // 0x19, 0x1a) includes it.
                mDirtyFlags = 0x10L;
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
        // Id 7 is dialog and id 13 is viewModel; any other id returns false.
        if (7 == variableId) {
            setDialog((com.symetia.piri.dialogs.PromoCodeDialog) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.dialogs.PromoCodeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.symetia.piri.dialogs.PromoCodeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No view reads the dialog during binding, so bit 0x4 triggers no work in
            // executeBindings; the click callbacks read mDialog when they run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.symetia.piri.dialogs.PromoCodeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-register both LiveData of the new view model and
            // refresh the error and the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the indices passed to updateLiveDataRegistration; a true
        // return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorString, int fieldId) {
        // LiveData changes arrive with fieldId 0; for any other id this returns false and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.symetia.piri.dialogs.PromoCodeDialog dialog = mDialog;
        com.symetia.piri.dialogs.PromoCodeDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorString = null;
        java.lang.String viewModelErrorStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGetValue = null;

        // 0x1b is 0x10|0x8|0x2|0x1. For example, when only text changes (0x2), both LiveData are
        // re-read here, but below only the 0x1a block runs, because 0x19 lacks bit 0x2.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorString
                    viewModelErrorString = viewModel.getErrorString();
                }
                // Registration runs even with a null value, so a cleared or replaced view model
                // stops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelErrorString);
                if (viewModelErrorString != null) {
                    // read viewModel.errorString.getValue()
                    viewModelErrorStringGetValue = viewModelErrorString.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateLiveDataRegistration(1, viewModelText);
                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                }
        }
        // Listeners are attached only on a full invalidation; the callbacks read mDialog and
        // mViewModel when they fire, so they need no re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback204, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback205);
            this.mboundView4.setOnClickListener(mCallback206);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null error, from a null view model, LiveData or value, clears the error shown on
            // the layout.
            this.mboundView1.setError(viewModelErrorStringGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is set through the adapter, which leaves the field alone when the new text
            // equals its current content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is the button in slot 3 and cancels the dialog; nothing happens when no
            // dialog is set.
            case 2: {
                // localize variables for thread safety
                // dialog
                com.symetia.piri.dialogs.PromoCodeDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.cancel();
                }
                break;
            }
            // Source 3 is the button in slot 4 and starts verification.
            case 3: {
                // localize variables for thread safety
                // dialog
                com.symetia.piri.dialogs.PromoCodeDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.verify();
                }
                break;
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            // Only the new text (callbackArg_0) is passed on; the start, before and count
            // arguments are dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.dialogs.PromoCodeDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPromoCodeChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorString
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): dialog
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
