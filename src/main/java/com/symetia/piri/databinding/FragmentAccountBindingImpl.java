/*
 * Binds the account form layout to an AccountFragment and an AccountFragmentViewModel, keeping
 * eight LiveData values of the view model in step with the text fields and checkboxes and sending
 * user input back. Each LiveData change, setter call or full invalidation sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. User events go through ten numbered callback
 * objects, which call back into the three _internalCallback methods; these switch on the source id
 * and forward clicks to the fragment and text or check changes to the view model. Listeners are
 * attached only on a pass where the full-rebind bit is set.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

/**
 * Implements the three Listener interfaces so that each callback object can hand its event back
 * here together with its source id. The ids 1 to 10 given in the constructor are what the switch
 * statements in the _internalCallback methods dispatch on.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.symetia.piri.generated.callback.OnTextChanged.Listener, com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener, com.symetia.piri.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of the seven views that have no binding expressions to slots 12–18 of the
     * bindings array. Slots 0–11 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menuSettings, 12);
        sViewsWithIds.put(R.id.accountNameText, 13);
        sViewsWithIds.put(R.id.accountSurnameText, 14);
        sViewsWithIds.put(R.id.accountEmailText, 15);
        sViewsWithIds.put(R.id.accountPhoneText, 16);
        sViewsWithIds.put(R.id.checkboxLayout, 17);
        sViewsWithIds.put(R.id.accountUserText, 18);
    }
    /**
     * The root LinearLayout in slot 0; it has no public field in the superclass, so it is kept
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image in slot 1; its click arrives with source id 1 and calls fragment.onBack().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bit set of pending work. Bits 0x1 to 0x80 are the eight LiveData slots (birthday, surname,
     * email, phone, agreement, subscription, Facebook text, name), 0x100 is the fragment, 0x200
     * the view model and 0x400 a full rebind. It starts at -1, and invalidateAll in the
     * constructor narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    /**
     * The source id passed in the constructor, not the number in the field name, decides which
     * handler runs; for example, mCallback155 carries id 3, the name field watcher.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback156;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback160;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback155;

    /**
     * mapBindings walks the root view and fills a 19-slot array (slots 0–18) using the id table,
     * then hands that array to the private constructor.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one observer slot per LiveData handled by onFieldChange
     * cases 0–7. The views follow in the order the superclass constructor declares its parameters.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags of the bound views in slots 0–11; setRootTag below then stores this
        // binding on the root view.
        this.accountBirthdayEditText.setTag(null);
        this.accountBirthdayText.setTag(null);
        this.accountEmailEditText.setTag(null);
        this.accountFacebookLogin.setTag(null);
        this.accountMarketingRelatedCheckbox.setTag(null);
        this.accountNameEditText.setTag(null);
        this.accountPhoneEditText.setTag(null);
        this.accountSaveButton.setTag(null);
        this.accountSurnameEditText.setTag(null);
        this.accountUserAgreementCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.symetia.piri.generated.callback.OnTextChanged(this, 4);
        // Each callback object is given its source id. When its view fires, it calls the matching
        // _internalCallback method on this binding with that id.
        mCallback160 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback157 = new com.symetia.piri.generated.callback.OnTextChanged(this, 5);
        mCallback153 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback158 = new com.symetia.piri.generated.callback.OnClickListener(this, 6);
        mCallback154 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback162 = new com.symetia.piri.generated.callback.OnClickListener(this, 10);
        mCallback159 = new com.symetia.piri.generated.callback.OnClickListener(this, 7);
        mCallback155 = new com.symetia.piri.generated.callback.OnTextChanged(this, 3);
        // Sets the full-rebind bit, so the first executeBindings pass attaches every listener and
        // reads every LiveData.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed. This loses nothing, because 0x400 appears in every
     * mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the fragment bit 0x100, which
     * no view update in executeBindings depends on.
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
     * Dispatches on the variable id and returns false for any other id, so the caller can tell
     * that this layout did not take the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: fragment, 13: viewModel
        if (8 == variableId) {
            setFragment((com.symetia.piri.more.AccountFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.more.AccountFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks bit 0x100. No mask in executeBindings covers that bit alone.
     * The click callbacks read mFragment when they fire, so a fragment set after the first bind is
     * still used.
     */
    @Override
    public void setFragment(@Nullable com.symetia.piri.more.AccountFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Marks 0x200, which is part of all eight LiveData masks. The next pass therefore re-reads
     * every LiveData from the new view model and moves the observers onto it. A null view model
     * makes every field read as null.
     */
    @Override
    public void setViewModel(@Nullable com.symetia.piri.more.AccountFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId reports a change; each case marks
     * that slot's bit. Returning true tells the superclass that a rebind is needed, and slots
     * outside 0–7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAgreementChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSubscriptionChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFacebookConnectText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, sets the bit; any other fieldId
     * leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as birthday, for slot 1 and bit 0x2; the methods below continue
     * through slot 7 and bit 0x80.
     */
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubscriptionChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubscriptionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This LiveData holds an Integer, which executeBindings later passes to the Facebook button as
     * a string resource id.
     */
    private boolean onChangeViewModelFacebookConnectText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFacebookConnectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending refresh. Every view update is guarded by a mask that combines its LiveData
     * bit with the view model and full-rebind bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // the views are being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fragment and view model once into locals, so one pass works on a single pair
        // even if a setter runs meanwhile.
        com.symetia.piri.more.AccountFragment fragment = mFragment;
        com.symetia.piri.more.AccountFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAgreementCheckedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFacebookConnectText = null;
        java.lang.String viewModelSurnameValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFacebookConnectText = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreementChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreementChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.Boolean viewModelIsSubscriptionCheckedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelNameValue = null;
        java.lang.Integer viewModelFacebookConnectTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubscriptionChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubscriptionChecked = false;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelBirthdayValue = null;

        // 0x6ff is every bit except 0x100. Any LiveData, view model or full change therefore
        // enters the reads below, while a fragment-only change skips them.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each mask is 0x400 | 0x200 | one LiveData bit. Example: a name change sets 0x80.
            // Since 0x80 & 0x680 is non-zero, the name block and the name setText run; 0x80 &
            // 0x601 is 0, so the birthday block is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    // Points the observer for slot 0 at the current LiveData, replacing any
                    // earlier one. Passing null, when there is no view model or no LiveData, drops
                    // the observer for that slot.
                    updateLiveDataRegistration(0, viewModelBirthday);


                    // A null LiveData or a null value leaves viewModelBirthdayValue null, and that
                    // null is what setText receives.
                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.getValue()
                        viewModelBirthdayValue = viewModelBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(1, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurnameValue = viewModelSurname.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // shows the agreement box unchecked.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgreementChecked
                        viewModelIsAgreementChecked = viewModel.getIsAgreementChecked();
                    }
                    updateLiveDataRegistration(4, viewModelIsAgreementChecked);


                    if (viewModelIsAgreementChecked != null) {
                        // read viewModel.isAgreementChecked.getValue()
                        viewModelIsAgreementCheckedValue = viewModelIsAgreementChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgreementChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreementChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreementCheckedValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubscriptionChecked
                        viewModelIsSubscriptionChecked = viewModel.getIsSubscriptionChecked();
                    }
                    updateLiveDataRegistration(5, viewModelIsSubscriptionChecked);


                    if (viewModelIsSubscriptionChecked != null) {
                        // read viewModel.isSubscriptionChecked.getValue()
                        viewModelIsSubscriptionCheckedValue = viewModelIsSubscriptionChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubscriptionChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubscriptionChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubscriptionCheckedValue);
            }
            // safeUnbox turns a null Integer into 0. The resulting int goes to the setText(int)
            // overload, which treats it as a string resource id.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookConnectText
                        viewModelFacebookConnectText = viewModel.getFacebookConnectText();
                    }
                    updateLiveDataRegistration(6, viewModelFacebookConnectText);


                    if (viewModelFacebookConnectText != null) {
                        // read viewModel.facebookConnectText.getValue()
                        viewModelFacebookConnectTextValue = viewModelFacebookConnectText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.facebookConnectText.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFacebookConnectText = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFacebookConnectTextValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind. The callback objects are final and never
        // rebuilt, so attaching them once is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            // Both birthday views open the same dialog (ids 7 and 6). No text watcher is set on
            // the birthday field, so typing in it reports nothing back.
            this.accountBirthdayEditText.setOnClickListener(mCallback159);
            this.accountBirthdayText.setOnClickListener(mCallback158);
            // Only the on-text-changed hook is set; the before and after hooks and the inverse
            // listener are null. Edits therefore reach the view model through onEmailChanged, not
            // through two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEmailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback157, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.accountFacebookLogin.setOnClickListener(mCallback154);
            // The marketing checkbox reports through callback id 9 with no inverse listener, so
            // its state reaches the view model only through onSubscriptionChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accountMarketingRelatedCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback161, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback155, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.accountSaveButton.setOnClickListener(mCallback162);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountSurnameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback156, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accountUserAgreementCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback160, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged. A
            // value the view model echoes back after a user edit therefore does not reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBirthdayEditText, viewModelBirthdayValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEmailEditText, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The Facebook button text comes from a string resource id, not from a string.
            this.accountFacebookLogin.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelFacebookConnectText);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // CompoundButtonBindingAdapter.setChecked writes only when the state differs. Echoing
            // back the user's own change does not call the checked listener a second time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accountMarketingRelatedCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubscriptionChecked);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameEditText, viewModelNameValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The phone field is only written from the LiveData; no watcher is attached to it in
            // the listener block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPhoneEditText, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountSurnameEditText, viewModelSurnameValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accountUserAgreementCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreementChecked);
        }
    }
    /**
     * Receives text changes from the three watchers. callbackArg_0 is the new text, and the three
     * int arguments are ignored. Events that arrive while no view model is set are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.symetia.piri.more.AccountFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 3 comes from the name field, 4 from the surname field and 5 from the email field.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNameChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSurnameChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Receives checkbox changes; callbackArg_1 is the new checked state. Id 8 is the user
     * agreement box and id 9 the marketing box; nothing happens without a view model.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.symetia.piri.more.AccountFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAgreementChanged(callbackArg_1);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubscriptionChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Click events go to the fragment read from mFragment at click time. Clicks made before a
     * fragment is set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.more.AccountFragment fragment = mFragment;



        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBack();
                }
                break;
            }
            // Id 2 is the Facebook login button.
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.facebookLogin();
                }
                break;
            }
            // Ids 6 and 7 come from the birthday label and the birthday field, so tapping either
            // one opens the same dialog.
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openBirthdayDialog();
                }
                break;
            }
            case 7: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openBirthdayDialog();
                }
                break;
            }
            // Id 10 is the save button, and the clicked view is passed on to updateInformations.
            case 10: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.updateInformations(callbackArg_0);
                }
                break;
            }
        }
    }
}
