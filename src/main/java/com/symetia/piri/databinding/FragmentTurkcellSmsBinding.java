/*
 * Declares typed handles for the views and two bindable variables, a fragment and its view model,
 * for an SMS phone-number screen layout, and offers static inflate and bind entry points. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout resource, so
 * callers receive the concrete subclass that the Data Binding library maps to that layout. The
 * getters return the last values passed to the abstract setters. The subclass decides when views
 * are refreshed.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.symetia.piri.R;
import com.symetia.piri.purchase.TurkcellSmsFragment;
import com.symetia.piri.purchase.TurkcellSmsFragmentViewModel;

public abstract class FragmentTurkcellSmsBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countryCodeHolder;

  @NonNull
  public final EditText phoneNumberHolder;

  @NonNull
  public final TextView tourDescription;

  @NonNull
  public final LinearLayout tourPhoneArea;

  @NonNull
  public final TextView tourSubTitle;

  @NonNull
  public final TextView tourTitle;

  /**
   * The subclass forwards taps to this fragment. It is null until setFragment is called, and taps
   * do nothing while it is null.
   */
  @Bindable
  protected TurkcellSmsFragment mFragment;

  /**
   * Supplies the title LiveData shown in tourTitle. It may stay null, in which case the title text
   * is set to null.
   */
  @Bindable
  protected TurkcellSmsFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected FragmentTurkcellSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryCodeHolder, EditText phoneNumberHolder, TextView tourDescription,
      LinearLayout tourPhoneArea, TextView tourSubTitle, TextView tourTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeHolder = countryCodeHolder;
    this.phoneNumberHolder = phoneNumberHolder;
    this.tourDescription = tourDescription;
    this.tourPhoneArea = tourPhoneArea;
    this.tourSubTitle = tourSubTitle;
    this.tourTitle = tourTitle;
  }

  public abstract void setFragment(@Nullable TurkcellSmsFragment fragment);

  @Nullable
  public TurkcellSmsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(
      @Nullable TurkcellSmsFragmentViewModel viewModel);

  @Nullable
  public TurkcellSmsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, so any default-registered binding adapters apply.
   */
  @NonNull
  public static FragmentTurkcellSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurkcellSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTurkcellSmsBinding>inflateInternal(inflater, R.layout.fragment_turkcell_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTurkcellSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurkcellSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTurkcellSmsBinding>inflateInternal(inflater, R.layout.fragment_turkcell_sms, null, false, component);
  }

  /**
   * The view should be the root of this layout, since the layout id, not the view, selects which
   * binding class is built.
   */
  public static FragmentTurkcellSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTurkcellSmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTurkcellSmsBinding)bind(component, view, R.layout.fragment_turkcell_sms);
  }
}
