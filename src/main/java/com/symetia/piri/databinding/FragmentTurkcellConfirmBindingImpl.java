/*
 * Connects the purchase confirmation layout to its fragment and view model in both directions. The
 * view model's title and checked LiveData flow into the title text and the checkbox, each tracked
 * in its own observed slot. Clicks go to the fragment, and checkbox and text edits go to the view
 * model, through listener objects tagged with source ids. Each setter or LiveData change sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits and
 * updates only the views whose inputs changed, while listeners are attached only on a full rebind.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class FragmentTurkcellConfirmBindingImpl extends FragmentTurkcellConfirmBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener, com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression go to slots 7 to 11, which the base
        // constructor reads as tourSubTitle, infoVerification, smsEditText, emailEditText and
        // turkcellPurchaseText.
        sViewsWithIds.put(R.id.tourSubTitle, 7);
        sViewsWithIds.put(R.id.infoVerification, 8);
        sViewsWithIds.put(R.id.smsEditText, 9);
        sViewsWithIds.put(R.id.emailEditText, 10);
        sViewsWithIds.put(R.id.turkcellPurchaseText, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback66;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback64;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback65;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback67;

    public FragmentTurkcellConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTurkcellConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for viewModel.checked and 1 for
        // viewModel.title.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[6]
            );
        this.emailEditTextArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.smsEditTextArea.setTag(null);
        this.tourTitle.setTag(null);
        this.verifyPurchase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.symetia.piri.generated.callback.OnTextChanged(this, 3);
        mCallback64 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        mCallback66 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback63 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. Every mask in executeBindings includes that bit, so a full
                // pass re-reads both LiveData values and attaches all listeners.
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
        // Id 8 selects the fragment and id 13 the view model; any other id returns false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.purchase.TurkcellConfirmFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.purchase.TurkcellConfirmFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.purchase.TurkcellConfirmFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 matches none of the masks in executeBindings, so a new fragment causes no
            // view updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.purchase.TurkcellConfirmFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so the next pass re-reads the checked and title
            // LiveData from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value, sets bit 0x1; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets bit 0x2, so the next pass refreshes only the title text and leaves the checkbox
        // alone.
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
        com.symetia.piri.purchase.TurkcellConfirmFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        boolean viewModelCheckedGetValueJavaLangBooleanFalse = false;
        com.symetia.piri.purchase.TurkcellConfirmFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;

        // 0x1b is the union of the two masks below, so the pass skips every LiveData read when
        // only the fragment bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers checked (0x1), viewModel (0x8) and full rebind (0x10). For example,
            // after setViewModel the flags are 0x8, and 0x8 & 0x19 is nonzero, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.getChecked() : null
                    viewModelChecked = ((viewModelJavaLangObjectNull) ? (viewModel.getChecked()) : (null));


                    // Registering in slot 0 replaces any LiveData held there before, and passing
                    // null, as with a null view model, drops the observation. Value changes reach
                    // onFieldChange only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelChecked);

                // A null view model, LiveData or value leaves the Boolean null, which safeUnbox
                // turns into false, so the checkbox shows unchecked.
                if (viewModelChecked != null) {
                    // read viewModel.getChecked().getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }


                    // read safeUnbox(viewModel.getChecked().getValue())
                    viewModelCheckedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            }
            // 0x1a covers title (0x2), viewModel and full rebind, so a change to checked alone
            // (0x1) skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.getTitle() : null
                    viewModelTitle = ((viewModelJavaLangObjectNull) ? (viewModel.getTitle()) : (null));


                    // Slot 1 holds the title LiveData under the same replace-or-drop rule as slot
                    // 0.
                    updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        // The listener objects never change, so they are attached only on the full-rebind bit and
        // not on every pass.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the on-change stage is hooked. Email edits go through mCallback65 (source 3),
            // and SMS edits through mCallback64 (source 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback65, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback63);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, mCallback66, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback64, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.verifyPurchase.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Changing the box fires its listener, which passes the value just read back to
            // viewModel.onCheckChanged. The adapter changes the box only when its current state
            // differs from the new value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelCheckedGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or no title value, this receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        // fragment
        com.symetia.piri.purchase.TurkcellConfirmFragment fragment = mFragment;



        // Source 5 passes the clicked verify button to the fragment, and source 1 is the back
        // image. A null fragment drops either click.
        switch(sourceId) {
            case 5:
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.verifyPurchase(callbackArg_0);
                }
                break;
            case 1:
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
                }
                break;
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.purchase.TurkcellConfirmFragmentViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Runs on every toggle with the new state, including a toggle caused by setChecked during
        // a binding pass; it is dropped while the view model is null.
        if (viewModelJavaLangObjectNull) {



            viewModel.onCheckChanged(callbackArg_1);
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        com.symetia.piri.purchase.TurkcellConfirmFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // callbackArg_0 is the field's full current text. The start, before and count arguments
        // are not passed on.
        switch(sourceId) {
            case 2:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSMSCodeChanged(callbackArg_0);
                }
                break;
            case 3:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
