/*
 * Base binding for the Facebook sign-in layout. It exposes six views, including the agreement
 * checkbox and the login button, and holds two bindable references, the SignInFacebookFragment and
 * its view model. The setters are abstract, so a concrete subclass must store into mFragment and
 * mViewModel; the getters only return those fields. The static inflate and bind factories use the
 * fragment_facebook_sign_in layout, with the default component from DataBindingUtil when none is
 * given.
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

import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInFacebookFragment;
import com.symetia.piri.authenication.SignInFacebookFragmentViewModel;

public abstract class FragmentFacebookSignInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox accountUserAgreementCheckbox;

  @NonNull
  public final TextView accountUserText;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final Button mainSignInFacebookLogin;

  @NonNull
  public final TextView menuTitle;

  @Bindable
  protected SignInFacebookFragment mFragment;

  @Bindable
  protected SignInFacebookFragmentViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated tree; the constructor only stores them
   * after passing the field count to ViewDataBinding.
   */
  protected FragmentFacebookSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox accountUserAgreementCheckbox, TextView accountUserText,
      ImageView background, LinearLayout checkboxLayout, Button mainSignInFacebookLogin,
      TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUserAgreementCheckbox = accountUserAgreementCheckbox;
    this.accountUserText = accountUserText;
    this.background = background;
    this.checkboxLayout = checkboxLayout;
    this.mainSignInFacebookLogin = mainSignInFacebookLogin;
    this.menuTitle = menuTitle;
  }

  /**
   * The subclass defines how storing the fragment triggers a rebind.
   */
  public abstract void setFragment(@Nullable SignInFacebookFragment Fragment);

  @Nullable
  public SignInFacebookFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SignInFacebookFragmentViewModel ViewModel);

  @Nullable
  public SignInFacebookFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFacebookSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFacebookSignInBinding>inflateInternal(inflater, R.layout.fragment_facebook_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacebookSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is unattached.
    return ViewDataBinding.<FragmentFacebookSignInBinding>inflateInternal(inflater, R.layout.fragment_facebook_sign_in, null, false, component);
  }

  public static FragmentFacebookSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookSignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of fragment_facebook_sign_in.
    return (FragmentFacebookSignInBinding)bind(component, view, R.layout.fragment_facebook_sign_in);
  }
}
