/*
 * Keeps the sign-up form in step with seven LiveData values of the view model, and forwards
 * clicks, text edits and the agreement checkbox to the fragment or the view model. All pending
 * work is tracked in one bit mask, mDirtyFlags. The setters and the LiveData change notices set
 * bits and request a rebind. executeBindings later takes and clears the mask, reads only the
 * values whose bits are set, and pushes them into the views. Listeners are attached only after a
 * full invalidation, and each callback reads mFragment or mViewModel when its event fires, so
 * replacing either one takes effect without reattaching anything.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

/**
 * One object acts as the listener for all eight callback wrappers. Each wrapper carries a source
 * id, and the _internalCallback methods switch on that id to tell the views apart.
 */
public class FragmentSignUpMainBindingImpl extends FragmentSignUpMainBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener, com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression get fixed slots 10 to 19. The views that receive
     * values or listeners take slots 0 to 9, which makes the 20 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 10);
        sViewsWithIds.put(R.id.menuTitle, 11);
        sViewsWithIds.put(R.id.accountNameEditText, 12);
        sViewsWithIds.put(R.id.accountSurnameEditText, 13);
        sViewsWithIds.put(R.id.accountEmailEditText, 14);
        sViewsWithIds.put(R.id.accountBirthdayEditText, 15);
        sViewsWithIds.put(R.id.accountPasswordEditText, 16);
        sViewsWithIds.put(R.id.accountPasswordReTypeEditText, 17);
        sViewsWithIds.put(R.id.checkboxLayout, 18);
        sViewsWithIds.put(R.id.accountUserText, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable image. Its click reaches fragment.onBack through source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Name input. It shows viewModel.name and reports edits through source id 2.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Surname input. It shows viewModel.surname and reports edits through source id 3.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Email input. It shows viewModel.email and reports edits through source id 4.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Callback field names do not match their source ids. For example, mCallback8 carries id 5
     * (password) and mCallback11 carries id 8 (sign-up click), as the constructor shows.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback9;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills an array of 20 slots. The private
     * constructor then casts those slots into typed fields.
     */
    public FragmentSignUpMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots observed, ids 0 to 6 in onFieldChange. Each
        // bindings index matches the slot chosen for that view: for example, the birthday layout
        // was given slot 15 in sViewsWithIds and is read from bindings[15] here.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Once the views are located, their layout markers are cleared. setRootTag then stores
        // this binding on the root view, so a later bind of the same root finds it.
        this.accountBirthdayEditTextArea.setTag(null);
        this.accountPasswordEditTextArea.setTag(null);
        this.accountPasswordReTypeEditTextArea.setTag(null);
        this.accountUserAgreementCheckbox.setTag(null);
        this.mainSignInSignUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.symetia.piri.generated.callback.OnClickListener(this, 8);
        // Source ids: 1 and 8 are clicks, 2 to 6 are text changes, and 7 is the checkbox. Each
        // wrapper hands its id back to this object.
        mCallback8 = new com.symetia.piri.generated.callback.OnTextChanged(this, 5);
        mCallback6 = new com.symetia.piri.generated.callback.OnTextChanged(this, 3);
        mCallback4 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback9 = new com.symetia.piri.generated.callback.OnTextChanged(this, 6);
        mCallback7 = new com.symetia.piri.generated.callback.OnTextChanged(this, 4);
        mCallback5 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        // Replaces the all-ones starting mask with flag 9 alone and schedules the first pass,
        // which reads every value and attaches every listener.
        invalidateAll();
    }

    /**
     * Every read mask and write mask in executeBindings includes 0x200 (0x37f, 0x301 to 0x340, and
     * 0x200 itself). Setting only that bit therefore refreshes every field and reattaches every
     * listener on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a pass clears the mask, and again after any setter or
     * LiveData notice sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 8 and 13 are the same ids the two setters pass to notifyPropertyChanged. A value of the
     * wrong type makes the cast throw ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.symetia.piri.authenication.SignUpMainFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.authenication.SignUpFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80). No mask in executeBindings selects that bit on its own, so the rebind
     * updates no view. The click callbacks simply see the new fragment the next time they read
     * mFragment.
     */
    public void setFragment(@Nullable com.symetia.piri.authenication.SignUpMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets flag 8 (0x100), which every read mask from 0x301 to 0x340 contains. The next pass
     * therefore re-reads all seven LiveData values from the new model and moves the observers onto
     * them. With null, each slot is unregistered, each text field gets null text, and the checkbox
     * gets false.
     */
    public void setViewModel(@Nullable com.symetia.piri.authenication.SignUpFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and the
     * casts rely on that slot order. A true result leads to a rebind. An unknown slot returns
     * false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordRetype((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreementChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers sets the single bit 1 shifted left by its slot: slot 0 sets 0x1,
     * slot 6 sets 0x40. Only fieldId 0, a change of the whole value, counts; any other fieldId
     * returns false with no rebind.
     */
    private boolean onChangeViewModelPasswordRetype(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordRetype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being written sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a LiveData is null. Null strings leave the text
        // fields empty, and false unchecks the box.
        java.lang.String viewModelPasswordRetypeGetValue = null;
        java.lang.String viewModelBirthdayGetValue = null;
        boolean viewModelAgreementCheckedGetValue = false;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelSurnameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        com.symetia.piri.authenication.SignUpMainFragment fragment = mFragment;
        com.symetia.piri.authenication.SignUpFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRetype = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;

        // 0x37f covers the seven value flags plus the view-model and full-invalidation bits. Only
        // a pass caused by the fragment alone (0x80) skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: a passwordRetype change sets 0x1 and enters only this block. setViewModel's
            // 0x100 or invalidateAll's 0x200 enters all seven blocks.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRetype
                        viewModelPasswordRetype = viewModel.getPasswordRetype();
                    }
                    // Called even when the LiveData is null. The observer in slot 0 therefore
                    // follows whatever model is current, and a replaced model's LiveData stops
                    // triggering this binding.
                    updateLiveDataRegistration(0, viewModelPasswordRetype);


                    if (viewModelPasswordRetype != null) {
                        // read viewModel.passwordRetype.getValue()
                        viewModelPasswordRetypeGetValue = viewModelPasswordRetype.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    updateLiveDataRegistration(1, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.getValue()
                        viewModelBirthdayGetValue = viewModelBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(2, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurnameGetValue = viewModelSurname.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementChecked
                        viewModelAgreementChecked = viewModel.getAgreementChecked();
                    }
                    updateLiveDataRegistration(3, viewModelAgreementChecked);


                    // safeUnbox turns a null Boolean into false, so an agreementChecked with no
                    // value shows an unchecked box.
                    if (viewModelAgreementChecked != null) {
                        // read viewModel.agreementChecked.getValue()
                        viewModelAgreementCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Writes start only after all reads, and each write uses the same mask as its read, so
            // a view is only set from a value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBirthdayEditTextArea, viewModelBirthdayGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPasswordEditTextArea, viewModelPasswordGetValue);
        }
        // Listeners are attached only when flag 9 is set, meaning the first pass after
        // construction or after an explicit invalidateAll. They never need swapping, because each
        // callback reads the current fragment or view model itself.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the on-change hook is filled. With no InverseBindingListener, typed text is not
            // written back into the LiveData; it reaches the view model only through
            // onPasswordChanged and its sibling methods.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPasswordEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPasswordReTypeEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // setChecked runs below, after this listener is attached. A model value that differs
            // from the box's state therefore also triggers onCheckChanged with that same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accountUserAgreementCheckbox, mCallback10, (androidx.databinding.InverseBindingListener)null);
            this.mainSignInSignUp.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The watchers are attached by now, so setting text that differs from what the field
            // holds also calls onPasswordRetypeChanged. In the first pass the password text above
            // was set before its watcher, so it is not echoed that time; in later passes it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPasswordReTypeEditTextArea, viewModelPasswordRetypeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accountUserAgreementCheckbox, viewModelAgreementCheckedGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Name, surname and email are written after their watchers, so on every pass a changed
            // value is also echoed to onNameChanged, onSurnameChanged or onEmailChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSurnameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the image click, which calls onBack. Id 8 is the sign-up button, and the clicked
        // view is passed on to signUp. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.authenication.SignUpMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // The field was copied to a local first, so the null check and the call see the
                // same fragment even if setFragment runs in between. If no fragment is set, the
                // click is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.authenication.SignUpMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.signUp(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Ids 2 to 6 map to name, surname, email, password and password retype. Only the new text,
        // callbackArg_0, is forwarded; the start, before and count arguments are ignored. If no
        // view model is set, the edit is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.authenication.SignUpFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNameChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.authenication.SignUpFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSurnameChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.authenication.SignUpFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.authenication.SignUpFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPasswordChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.authenication.SignUpFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPasswordRetypeChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only one checkbox uses this listener (id 7), so sourceId is not checked. callbackArg_1 is
     * the box's new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.symetia.piri.authenication.SignUpFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckChanged(callbackArg_1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.passwordRetype
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.surname
        flag 3 (0x8L): viewModel.agreementChecked
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): fragment
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end
    */
}
