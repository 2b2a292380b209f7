/*
 * Binds a layout's views to a MaximumConfirmFragment and its view model, pushing three LiveData
 * values (checked, title, infoVerification) into a checkbox and two text views, and sending
 * clicks, text edits and checkbox toggles back to the fragment or view model. Each change is first
 * recorded as a bit in mDirtyFlags, by a setter, by onFieldChange when an observed LiveData
 * changes, or by invalidateAll, and requestRebind then schedules executeBindings. executeBindings
 * takes and clears those bits, re-reads and re-observes only the LiveData whose mask matches,
 * attaches listeners only on a full pass, and updates only the affected views. Each listener
 * object carries a sourceId that the _internalCallback methods switch on, reading mFragment or
 * mViewModel at the moment of the event.
 */
package com.symetia.piri.databinding;

import android.view.View;

import com.symetia.piri.R;

/**
 * Implements all three callback Listener interfaces so each listener object built in the
 * constructor can call back into this instance, passing its sourceId.
 */
public class FragmentMaximumConfirmBindingImpl extends FragmentMaximumConfirmBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener, com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 11 of the bindings array for views that take part in no binding
     * expression but still need a typed reference in the base class.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tourSubTitle, 8);
        sViewsWithIds.put(R.id.smsEditText, 9);
        sViewsWithIds.put(R.id.emailEditText, 10);
        sViewsWithIds.put(R.id.maximumPurchaseText, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the image whose click is routed to fragment.onBack through sourceId 1.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 6, the checkbox that both shows viewModel.checked and reports toggles through sourceId
     * 4.
     */
    @androidx.annotation.NonNull
    private final android.widget.CheckBox mboundView6;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Listener objects are built once in the constructor and reused; only their sourceId (5, 3, 1,
     * 4, 2 in declaration order) tells the callbacks apart.
     */
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback102;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback100;
    @androidx.annotation.Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback103;
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback101;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree into a 12-slot array, slots 0 to 7 from the
     * layout's own bound views and 8 to 11 from sViewsWithIds.
     */
    public FragmentMaximumConfirmBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMaximumConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, 0 for checked, 1 for title and 2 for
        // infoVerification, matching the cases in onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            );
        // Clears each bound view's tag, which only served to place the view in its slot, so the
        // tag is free once the binding exists.
        this.emailEditTextArea.setTag(null);
        this.infoVerification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.smsEditTextArea.setTag(null);
        this.tourTitle.setTag(null);
        this.verifyPurchase.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.symetia.piri.generated.callback.OnTextChanged(this, 3);
        mCallback100 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback101 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        // Must come after the listeners are built, since the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20; because 0x20 lies in every mask of
                // executeBindings, this alone forces a full pass that re-reads all LiveData and
                // reattaches all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a bit that executeBindings ignores such as 0x8, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 selects the fragment and 13 the view model; a value of the wrong type
        // fails the cast with a ClassCastException.
        if (8 == variableId) {
            setFragment((com.symetia.piri.purchase.MaximumConfirmFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.purchase.MaximumConfirmFragmentViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.symetia.piri.purchase.MaximumConfirmFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings, so a new fragment changes no view;
            // the click handlers read mFragment when they fire, so it takes effect on the next
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.symetia.piri.purchase.MaximumConfirmFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in 0x31, 0x32 and 0x34, so a new view model makes the next pass
            // re-read and re-observe all three of its LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot (0 checked, 1 title, 2 infoVerification); returning
        // true asks for a rebind, while an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoVerification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0 marks the checked bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoVerification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoVerification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so a change arriving during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.symetia.piri.purchase.MaximumConfirmFragment fragment = mFragment;
        boolean viewModelCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfoVerification = null;
        com.symetia.piri.purchase.MaximumConfirmFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelInfoVerificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0x37 joins the three LiveData bits (0x1, 0x2, 0x4), the view-model bit 0x10 and the
        // full-pass bit 0x20; the fragment bit 0x8 is left out because no value read here depends
        // on it.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is checked, view model or full pass; for example, a title change sets only 0x2,
            // and 0x2 & 0x31 is 0, so the checkbox is not touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    // Points slot 0 at the current checked LiveData, which may have changed with a
                    // new view model, so later changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelChecked);


                    // With no view model or no LiveData the value stays false; safeUnbox also
                    // turns a null Boolean into false.
                    if (viewModelChecked != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked.getValue());
                    }
            }
            // 0x32 covers title, view model or full pass; for example, a new title value sets 0x2,
            // and 0x2 & 0x32 is nonzero, so the title is re-read and shown.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x34 covers infoVerification, view model or full pass; when the view model is null
            // the text view is given a null value.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoVerification
                        viewModelInfoVerification = viewModel.getInfoVerification();
                    }
                    updateLiveDataRegistration(2, viewModelInfoVerification);


                    if (viewModelInfoVerification != null) {
                        // read viewModel.infoVerification.getValue()
                        viewModelInfoVerificationGetValue = viewModelInfoVerification.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass, since they read the fragment and view model
        // when fired and need no reattaching when those change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only onTextChanged is wired; the before and after hooks and the inverse listener are
            // passed as null, so the text flows one way into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback102, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback100);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, mCallback103, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback101, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.verifyPurchase.setOnClickListener(mCallback104);
        }
        // Each view update uses the same mask as its read above, so a view is written only in a
        // pass where its value was recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoVerification, viewModelInfoVerificationGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelCheckedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 5 is the verify button and case 1 the back image; any other sourceId falls through
        // and does nothing.
        switch(sourceId) {
        case 5: {
        // fragment
        com.symetia.piri.purchase.MaximumConfirmFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before setFragment, or after it is set to null, is silently dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.verifyPurchase(callbackArg_0);
        }
            break;
        }
        case 1: {
        // fragment
        com.symetia.piri.purchase.MaximumConfirmFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onBack();
        }
            break;
        }
    }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Case 2 comes from the SMS field and case 3 from the email field; the text is passed as
        // the raw CharSequence, and the start, before and count arguments are not used.
        switch(sourceId) {
        case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.purchase.MaximumConfirmFragmentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSMSCodeChanged(callbackArg_0);
        }
        break;
    }
    case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.purchase.MaximumConfirmFragmentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEmailChanged(callbackArg_0);
        }
        break;
    }
    }
    }
    /**
     * Only one checked-change listener exists (sourceId 4), so sourceId is not checked here.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.purchase.MaximumConfirmFragmentViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_1 is the new checked state; the view model receives it, and any change
            // it makes to checked returns through slot 0 to redraw the box.
            viewModel.onCheckChanged(callbackArg_1);
        }
    }
}
