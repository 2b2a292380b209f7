/*
 * Holds the typed handle for the sign-up form layout. Each form view that has an id is exposed as
 * a final field, and the handle also holds the fragment and view model that the layout's
 * expressions read. Static inflate and bind methods create or attach it. The setters are abstract,
 * so a concrete subclass stores the two variables and schedules a rebind, while the getters only
 * return what was last stored. Every inflate or bind path ends in ViewDataBinding with the
 * fragment_sign_up_main layout id, using the default binding component unless the caller passes
 * one.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignUpFragmentViewModel;
import com.symetia.piri.authenication.SignUpMainFragment;

/**
 * The view fields are filled once by the constructor from views the subclass has already located
 * in the inflated tree, and all of them are declared non-null.
 */
public abstract class FragmentSignUpMainBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accountBirthdayEditText;

  @NonNull
  public final TextInputEditText accountBirthdayEditTextArea;

  @NonNull
  public final TextInputLayout accountEmailEditText;

  @NonNull
  public final TextInputLayout accountNameEditText;

  @NonNull
  public final TextInputLayout accountPasswordEditText;

  @NonNull
  public final TextInputEditText accountPasswordEditTextArea;

  @NonNull
  public final TextInputLayout accountPasswordReTypeEditText;

  @NonNull
  public final TextInputEditText accountPasswordReTypeEditTextArea;

  @NonNull
  public final TextInputLayout accountSurnameEditText;

  @NonNull
  public final CheckBox accountUserAgreementCheckbox;

  @NonNull
  public final TextView accountUserText;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final Button mainSignInSignUp;

  @NonNull
  public final TextView menuTitle;

  /**
   * Read by the click callbacks only when a click happens. It stays null until setFragment runs,
   * and while it is null those clicks do nothing.
   */
  @Bindable
  protected SignUpMainFragment mFragment;

  /**
   * Supplies the form's LiveData values and receives the text and checkbox events. While it is
   * null the fields are given null text and the events are dropped.
   */
  @Bindable
  protected SignUpFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * arrive already located and cast by the subclass.
   */
  protected FragmentSignUpMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountBirthdayEditText, TextInputEditText accountBirthdayEditTextArea,
      TextInputLayout accountEmailEditText, TextInputLayout accountNameEditText,
      TextInputLayout accountPasswordEditText, TextInputEditText accountPasswordEditTextArea,
      TextInputLayout accountPasswordReTypeEditText,
      TextInputEditText accountPasswordReTypeEditTextArea, TextInputLayout accountSurnameEditText,
      CheckBox accountUserAgreementCheckbox, TextView accountUserText, ImageView background,
      LinearLayout checkboxLayout, Button mainSignInSignUp, TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBirthdayEditText = accountBirthdayEditText;
    this.accountBirthdayEditTextArea = accountBirthdayEditTextArea;
    this.accountEmailEditText = accountEmailEditText;
    this.accountNameEditText = accountNameEditText;
    this.accountPasswordEditText = accountPasswordEditText;
    this.accountPasswordEditTextArea = accountPasswordEditTextArea;
    this.accountPasswordReTypeEditText = accountPasswordReTypeEditText;
    this.accountPasswordReTypeEditTextArea = accountPasswordReTypeEditTextArea;
    this.accountSurnameEditText = accountSurnameEditText;
    this.accountUserAgreementCheckbox = accountUserAgreementCheckbox;
    this.accountUserText = accountUserText;
    this.background = background;
    this.checkboxLayout = checkboxLayout;
    this.mainSignInSignUp = mainSignInSignUp;
    this.menuTitle = menuTitle;
  }

  /**
   * An implementation must store the value in mFragment and request a rebind, because getFragment
   * reads only that field.
   */
  public abstract void setFragment(@Nullable SignUpMainFragment fragment);

  @Nullable
  public SignUpMainFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment, for mViewModel.
   */
  public abstract void setViewModel(@Nullable SignUpFragmentViewModel viewModel);

  @Nullable
  public SignUpFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated root, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSignUpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpMainBinding>inflateInternal(inflater, R.layout.fragment_sign_up_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSignUpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpMainBinding>inflateInternal(inflater, R.layout.fragment_sign_up_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view is expected to
   * come from fragment_sign_up_main.
   */
  @NonNull
  public static FragmentSignUpMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpMainBinding)bind(component, view, R.layout.fragment_sign_up_main);
  }
}
