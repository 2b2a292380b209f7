/*
 * Connects the password-settings layout to a PasswordSettingsFragment and a
 * PasswordSettingsViewModel. The static inflate and bind methods create an instance through
 * ViewDataBinding for fragment_password_settings. The public final fields give direct access to
 * the layout's views. A concrete subclass implements the two setters and routes view events to
 * whichever fragment and view model are held at the time; both start null.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.more.PasswordSettingsFragment;
import com.symetia.piri.more.PasswordSettingsViewModel;

/**
 * Abstract so that the event wiring for this layout lives in the subclass; every view field is
 * assigned once in the constructor and never reassigned.
 */
public abstract class FragmentPasswordSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final TextView menuSettings;

  @NonNull
  public final TextView newPasswordReTitle;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final EditText oldPasswordEditText;

  @NonNull
  public final TextView oldPasswordTitle;

  @NonNull
  public final ImageView passwordBack;

  @NonNull
  public final Button updatePassword;

  /**
   * The subclass reads this when a click arrives; while it is null, clicks on the back image and
   * the update button do nothing.
   */
  @Bindable
  protected PasswordSettingsFragment mFragment;

  /**
   * Receives the text of the three password fields as it changes; while it is null, those changes
   * are dropped.
   */
  @Bindable
  protected PasswordSettingsViewModel mViewModel;

  /**
   * Each view is stored unchanged, so the subclass must pass them in exactly this order; the three
   * plain View parameters accept any view, so swapping two of them would still compile.
   */
  protected FragmentPasswordSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineView1, View lineView2, View lineView3, TextView menuSettings,
      TextView newPasswordReTitle, TextView newPasswordTitle, EditText oldPasswordEditText,
      TextView oldPasswordTitle, ImageView passwordBack, Button updatePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.menuSettings = menuSettings;
    this.newPasswordReTitle = newPasswordReTitle;
    this.newPasswordTitle = newPasswordTitle;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordTitle = oldPasswordTitle;
    this.passwordBack = passwordBack;
    this.updatePassword = updatePassword;
  }

  public abstract void setFragment(@Nullable PasswordSettingsFragment fragment);

  @Nullable
  public PasswordSettingsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PasswordSettingsViewModel viewModel);

  @Nullable
  public PasswordSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters; with true, the inflated
    // views are also added to root.
    return ViewDataBinding.<FragmentPasswordSettingsBinding>inflateInternal(inflater, R.layout.fragment_password_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without a container's layout
    // parameters.
    return ViewDataBinding.<FragmentPasswordSettingsBinding>inflateInternal(inflater, R.layout.fragment_password_settings, null, false, component);
  }

  public static FragmentPasswordSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_password_settings layout, or the cast
    // fails.
    return (FragmentPasswordSettingsBinding)bind(component, view, R.layout.fragment_password_settings);
  }
}
