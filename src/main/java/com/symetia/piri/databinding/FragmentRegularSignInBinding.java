/*
 * Declares the views and the two bindable properties, fragment and view model, for the regular
 * sign-in layout. It also offers static factories that either inflate
 * R.layout.fragment_regular_sign_in or bind to a view already inflated from that layout. The
 * concrete binding returned implements the two abstract setters, which store mFragment and
 * mViewModel for the getters to return.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInRegularFragment;
import com.symetia.piri.authenication.SignInRegularFragmentViewModel;

public abstract class FragmentRegularSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accountEmailEditText;

  @NonNull
  public final TextInputEditText accountEmailEditTextArea;

  @NonNull
  public final TextInputLayout accountPasswordEditText;

  @NonNull
  public final TextInputEditText accountPasswordEditTextArea;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button mainSignInFacebookLogin;

  @NonNull
  public final TextView menuTitle;

  /**
   * Written only by the concrete setter, and read back through getFragment.
   */
  @Bindable
  protected SignInRegularFragment mFragment;

  @Bindable
  protected SignInRegularFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The view
   * fields are final and set once here.
   */
  protected FragmentRegularSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountEmailEditText, TextInputEditText accountEmailEditTextArea,
      TextInputLayout accountPasswordEditText, TextInputEditText accountPasswordEditTextArea,
      ImageView background, Button mainSignInFacebookLogin, TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmailEditText = accountEmailEditText;
    this.accountEmailEditTextArea = accountEmailEditTextArea;
    this.accountPasswordEditText = accountPasswordEditText;
    this.accountPasswordEditTextArea = accountPasswordEditTextArea;
    this.background = background;
    this.mainSignInFacebookLogin = mainSignInFacebookLogin;
    this.menuTitle = menuTitle;
  }

  /**
   * Implementations must store the value in mFragment, because getFragment returns that field.
   */
  public abstract void setFragment(@Nullable SignInRegularFragment Fragment);

  @Nullable
  public SignInRegularFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SignInRegularFragmentViewModel ViewModel);

  @Nullable
  public SignInRegularFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentRegularSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularSignInBinding>inflateInternal(inflater, R.layout.fragment_regular_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it to one.
   */
  @NonNull
  public static FragmentRegularSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularSignInBinding>inflateInternal(inflater, R.layout.fragment_regular_sign_in, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_regular_sign_in, because the result is cast to this
   * binding type.
   */
  @NonNull
  public static FragmentRegularSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegularSignInBinding)bind(component, view, R.layout.fragment_regular_sign_in);
  }
}
