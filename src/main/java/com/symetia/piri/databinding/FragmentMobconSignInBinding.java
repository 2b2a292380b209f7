/*
 * Declares the typed view fields and the fragment and view-model variables for the sign-in layout,
 * leaving the two setters abstract for a subclass that does the binding work. The static inflate
 * and bind methods create or attach the binding for R.layout.fragment_mobcon_sign_in, using the
 * default binding component unless one is given.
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
import com.symetia.piri.authenication.SignInMobconFragment;
import com.symetia.piri.authenication.SignInMobconViewModel;

/**
 * Callers work through this type; the object returned by inflate or bind is the concrete subclass
 * for this layout.
 */
public abstract class FragmentMobconSignInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox accountUserAgreementCheckbox;

  @NonNull
  public final TextView accountUserText;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final Button mainSignInFastLogin;

  @NonNull
  public final TextView menuTitle;

  /**
   * Both variables change only through the abstract setters, which let the subclass mark them
   * dirty and schedule a rebind.
   */
  @Bindable
  protected SignInMobconFragment mFragment;

  @Bindable
  protected SignInMobconViewModel mViewModel;

  /**
   * Each view arrives from a slot that the subclass mapped; _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected FragmentMobconSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox accountUserAgreementCheckbox, TextView accountUserText,
      ImageView background, LinearLayout checkboxLayout, Button mainSignInFastLogin,
      TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUserAgreementCheckbox = accountUserAgreementCheckbox;
    this.accountUserText = accountUserText;
    this.background = background;
    this.checkboxLayout = checkboxLayout;
    this.mainSignInFastLogin = mainSignInFastLogin;
    this.menuTitle = menuTitle;
  }

  public abstract void setFragment(@Nullable SignInMobconFragment Fragment);

  @Nullable
  public SignInMobconFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SignInMobconViewModel ViewModel);

  @Nullable
  public SignInMobconViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root right away; root may be null.
   */
  @NonNull
  public static FragmentMobconSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobconSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobconSignInBinding>inflateInternal(inflater, R.layout.fragment_mobcon_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobconSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMobconSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobconSignInBinding>inflateInternal(inflater, R.layout.fragment_mobcon_sign_in, null, false, component);
  }

  public static FragmentMobconSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view was not inflated from the sign-in layout.
   */
  @Deprecated
  public static FragmentMobconSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMobconSignInBinding)bind(component, view, R.layout.fragment_mobcon_sign_in);
  }
}
