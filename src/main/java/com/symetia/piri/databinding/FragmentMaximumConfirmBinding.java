/*
 * Declares the binding for the fragment_maximum_confirm layout. It holds nine views, among them
 * email and SMS input fields and a verify button, plus two bindable variables: a
 * MaximumConfirmFragment and a MaximumConfirmFragmentViewModel. Subclasses implement both setters.
 * The static inflate and bind methods hand the layout id to ViewDataBinding, which creates the
 * matching implementation.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symetia.piri.R;
import com.symetia.piri.purchase.MaximumConfirmFragment;
import com.symetia.piri.purchase.MaximumConfirmFragmentViewModel;

public abstract class FragmentMaximumConfirmBinding extends ViewDataBinding {

  /**
   * Read through getFragment and written by the subclass's setFragment.
   */
  @Bindable
  protected MaximumConfirmFragment mFragment;

  /**
   * Kept separately from the fragment with its own setter, so either one can be null while the
   * other is set.
   */
  @Bindable
  protected MaximumConfirmFragmentViewModel mViewModel;

  /**
   * The TextInputLayout container; the editable text sits in emailEditTextArea, and the SMS pair
   * follows the same split.
   */
  public final TextInputLayout emailEditText;

  public final TextInputEditText emailEditTextArea;

  public final TextView infoVerification;

  public final TextView maximumPurchaseText;

  public final TextInputLayout smsEditText;

  public final TextInputEditText smsEditTextArea;

  public final TextView tourSubTitle;

  public final TextView tourTitle;

  public final Button verifyPurchase;

  /**
   * The views arrive already located by the subclass, in the order of these parameters;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentMaximumConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout emailEditText, TextInputEditText emailEditTextArea,
      TextView infoVerification, TextView maximumPurchaseText, TextInputLayout smsEditText,
      TextInputEditText smsEditTextArea, TextView tourSubTitle, TextView tourTitle,
      Button verifyPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailEditTextArea = emailEditTextArea;
    this.infoVerification = infoVerification;
    this.maximumPurchaseText = maximumPurchaseText;
    this.smsEditText = smsEditText;
    this.smsEditTextArea = smsEditTextArea;
    this.tourSubTitle = tourSubTitle;
    this.tourTitle = tourTitle;
    this.verifyPurchase = verifyPurchase;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable MaximumConfirmFragment Fragment);

  @Nullable
  public MaximumConfirmFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MaximumConfirmFragmentViewModel ViewModel);

  @Nullable
  public MaximumConfirmFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMaximumConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FragmentMaximumConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximumConfirmBinding>inflateInternal(inflater, R.layout.fragment_maximum_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaximumConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentMaximumConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximumConfirmBinding>inflateInternal(inflater, R.layout.fragment_maximum_confirm, null, false, component);
  }

  public static FragmentMaximumConfirmBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMaximumConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMaximumConfirmBinding)bind(component, view, R.layout.fragment_maximum_confirm);
  }
}
