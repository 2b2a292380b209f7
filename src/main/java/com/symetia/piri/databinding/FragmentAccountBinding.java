/*
 * Declares the account screen's binding: it holds 17 view references, plus a fragment and a view
 * model as bindable variables. A concrete subclass supplies the views through the protected
 * constructor and implements the two abstract setters. Instances are created with the static
 * inflate or bind methods, which tie the binding to R.layout.fragment_account. The getters return
 * whatever the setters last stored, and null before either setter is called.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.more.AccountFragment;
import com.symetia.piri.more.AccountFragmentViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView accountBirthdayEditText;
    @NonNull
    public final android.widget.TextView accountBirthdayText;
    @NonNull
    public final android.widget.EditText accountEmailEditText;
    @NonNull
    public final android.widget.TextView accountEmailText;
    @NonNull
    public final android.widget.Button accountFacebookLogin;
    @NonNull
    public final android.widget.CheckBox accountMarketingRelatedCheckbox;
    @NonNull
    public final android.widget.EditText accountNameEditText;
    @NonNull
    public final android.widget.TextView accountNameText;
    @NonNull
    public final android.widget.TextView accountPhoneEditText;
    @NonNull
    public final android.widget.TextView accountPhoneText;
    @NonNull
    public final android.widget.Button accountSaveButton;
    @NonNull
    public final android.widget.EditText accountSurnameEditText;
    @NonNull
    public final android.widget.TextView accountSurnameText;
    @NonNull
    public final android.widget.CheckBox accountUserAgreementCheckbox;
    @NonNull
    public final android.widget.TextView accountUserText;
    @NonNull
    public final android.widget.LinearLayout checkboxLayout;
    @NonNull
    public final android.widget.TextView menuSettings;
    @Bindable
    protected AccountFragment mFragment;
    @Bindable
    protected AccountFragmentViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields
     * the subclass tracks. Each view argument is stored in the public field of the same name.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView accountBirthdayEditText, android.widget.TextView accountBirthdayText,
        android.widget.EditText accountEmailEditText, android.widget.TextView accountEmailText,
        android.widget.Button accountFacebookLogin, android.widget.CheckBox accountMarketingRelatedCheckbox,
        android.widget.EditText accountNameEditText, android.widget.TextView accountNameText,
        android.widget.TextView accountPhoneEditText, android.widget.TextView accountPhoneText,
        android.widget.Button accountSaveButton, android.widget.EditText accountSurnameEditText,
        android.widget.TextView accountSurnameText, android.widget.CheckBox accountUserAgreementCheckbox,
        android.widget.TextView accountUserText, android.widget.LinearLayout checkboxLayout,
        android.widget.TextView menuSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBirthdayEditText = accountBirthdayEditText;
        this.accountBirthdayText = accountBirthdayText;
        this.accountEmailEditText = accountEmailEditText;
        this.accountEmailText = accountEmailText;
        this.accountFacebookLogin = accountFacebookLogin;
        this.accountMarketingRelatedCheckbox = accountMarketingRelatedCheckbox;
        this.accountNameEditText = accountNameEditText;
        this.accountNameText = accountNameText;
        this.accountPhoneEditText = accountPhoneEditText;
        this.accountPhoneText = accountPhoneText;
        this.accountSaveButton = accountSaveButton;
        this.accountSurnameEditText = accountSurnameEditText;
        this.accountSurnameText = accountSurnameText;
        this.accountUserAgreementCheckbox = accountUserAgreementCheckbox;
        this.accountUserText = accountUserText;
        this.checkboxLayout = checkboxLayout;
        this.menuSettings = menuSettings;
    }

    /**
     * This setter is abstract so the subclass can mark a dirty flag and request a rebind along
     * with the assignment, as FragmentAboutUsBindingImpl.setFragment does.
     */
    public abstract void setFragment(@Nullable AccountFragment Fragment);

    @Nullable
    public AccountFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable AccountFragmentViewModel ViewModel);

    @Nullable
    public AccountFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_account and returns its binding. The generic type
        // fixes the result as a FragmentAccountBinding.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is returned without being attached
        // to anything.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_account, the layout id passed
        // alongside it.
        return (FragmentAccountBinding)bind(bindingComponent, view, R.layout.fragment_account);
    }
}
