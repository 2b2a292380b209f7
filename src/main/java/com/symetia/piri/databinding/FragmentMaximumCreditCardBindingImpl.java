/*
 * Binds the credit-card layout to a MaximumCreditCardFragment and its view model, showing the view
 * model's title LiveData in tourTitle and routing three clicks and the card-number text edits
 * back. Fragment, view model and title changes each set a bit in mDirtyFlags, and executeBindings
 * takes and clears those bits to decide whether to re-observe and show the title or to attach
 * listeners. Four listener objects carry sourceIds that the two _internalCallback methods switch
 * on, reading mFragment or mViewModel when the event arrives.
 */
package com.symetia.piri.databinding;

import android.view.View;

import com.symetia.piri.R;

/**
 * Implements the click and text-change Listener interfaces so the listener objects below can call
 * back into this instance with their sourceId.
 */
public class FragmentMaximumCreditCardBindingImpl extends FragmentMaximumCreditCardBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 hold views with no binding expression that the base class still exposes as
        // typed fields.
        sViewsWithIds.put(R.id.tourSubTitle, 6);
        sViewsWithIds.put(R.id.tourDescription, 7);
        sViewsWithIds.put(R.id.creditCardEditText, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback189;
    /**
     * These listener objects carry sourceIds 1 (back image), 3 (send-SMS button), 2 (card text)
     * and 4 (have-SMS button).
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback191;
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback190;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback192;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMaximumCreditCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array: slots 0 to 5 are bound views and 6
        // to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaximumCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, for viewModel.title.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that only served to place each view in its slot.
        this.buttonHaveSms.setTag(null);
        this.creditCardEditTextArea.setTag(null);
        this.maximumSendSms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tourTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback191 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback192 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        // Built before invalidateAll so the first full pass has the listeners to attach.
        mCallback190 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, the full-pass bit, which lies in both masks of executeBindings, so
                // the next pass re-reads the title and attaches every listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the fragment and 13 the view model, the same ids the other bindings here
        // use; any other id returns false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.purchase.MaximumCreditCardFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.purchase.MaximumCreditCardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.symetia.piri.purchase.MaximumCreditCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new fragment changes no view and is
            // used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.symetia.piri.purchase.MaximumCreditCardFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so a new view model makes the next pass fetch its title
            // LiveData and re-observe it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks title bit 0x1 and asks for a rebind.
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
            // Snapshot-and-clear under the lock keeps a change that arrives during the pass from
            // being lost; it sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.purchase.MaximumCreditCardFragment fragment = mFragment;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.symetia.piri.purchase.MaximumCreditCardFragmentViewModel viewModel = mViewModel;

        // 0xd joins title 0x1, view model 0x4 and full pass 0x8; for example, a title change sets
        // 0x1, and 0x1 & 0xd is 1, so the title is re-read, while 0x1 & 0x8 is 0, so listeners
        // stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points slot 0 at the current title LiveData so its later changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // With no view model or no LiveData the text stays null and tourTitle is given
                    // null.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass; they read the fragment and view model when
        // fired, so swapping those needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonHaveSms.setOnClickListener(mCallback192);
            // Only onTextChanged is wired, so card text flows one way into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.creditCardEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback190, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.maximumSendSms.setOnClickListener(mCallback191);
            this.mboundView1.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the back image, 3 the send-SMS button and 4 the have-SMS button; each is
        // dropped when no fragment is set.
        switch(sourceId) {
        case 1: {
        // fragment
        com.symetia.piri.purchase.MaximumCreditCardFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onBack();
        }
            break;
        }
        case 3: {
        // fragment
        com.symetia.piri.purchase.MaximumCreditCardFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.sendSMS();
        }
            break;
        }
        case 4: {
        // fragment
        com.symetia.piri.purchase.MaximumCreditCardFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.alreadyHaveSMS();
        }
            break;
        }
    }
    }
    /**
     * mCallback190 is the only text-change listener, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.purchase.MaximumCreditCardFragmentViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the current text as the raw CharSequence; the start, before and count
            // arguments are not used.
            viewModel.onCardNumberChanged(callbackArg_0);
        }
    }
}
