/*
 * Declares the typed view fields and the fragment and view-model variables for the credit-card
 * layout, leaving the setters abstract for a subclass that does the binding work. The static
 * inflate and bind methods create or attach the binding for R.layout.fragment_maximum_credit_card,
 * using the default binding component unless one is passed in.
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
import com.symetia.piri.purchase.MaximumCreditCardFragment;
import com.symetia.piri.purchase.MaximumCreditCardFragmentViewModel;

/**
 * The inflate and bind methods return the concrete subclass created for this layout, so callers
 * work only through this type.
 */
public abstract class FragmentMaximumCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHaveSms;

  @NonNull
  public final TextInputLayout creditCardEditText;

  @NonNull
  public final TextInputEditText creditCardEditTextArea;

  @NonNull
  public final Button maximumSendSms;

  @NonNull
  public final TextView tourDescription;

  @NonNull
  public final TextView tourSubTitle;

  @NonNull
  public final TextView tourTitle;

  /**
   * Read by the click callbacks when they fire; set only through the abstract setFragment.
   */
  @Bindable
  protected MaximumCreditCardFragment mFragment;

  @Bindable
  protected MaximumCreditCardFragmentViewModel mViewModel;

  /**
   * The views are supplied from slots that the subclass mapped; _localFieldCount is the number of
   * observable values the subclass watches.
   */
  protected FragmentMaximumCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonHaveSms, TextInputLayout creditCardEditText,
      TextInputEditText creditCardEditTextArea, Button maximumSendSms, TextView tourDescription,
      TextView tourSubTitle, TextView tourTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHaveSms = buttonHaveSms;
    this.creditCardEditText = creditCardEditText;
    this.creditCardEditTextArea = creditCardEditTextArea;
    this.maximumSendSms = maximumSendSms;
    this.tourDescription = tourDescription;
    this.tourSubTitle = tourSubTitle;
    this.tourTitle = tourTitle;
  }

  /**
   * A subclass records the new value, marks it dirty and schedules a rebind.
   */
  public abstract void setFragment(@Nullable MaximumCreditCardFragment Fragment);

  @Nullable
  public MaximumCreditCardFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MaximumCreditCardFragmentViewModel ViewModel);

  @Nullable
  public MaximumCreditCardFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root at once; root may be null.
   */
  @NonNull
  public static FragmentMaximumCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means no custom binding component is used.
   */
  @NonNull
  @Deprecated
  public static FragmentMaximumCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximumCreditCardBinding>inflateInternal(inflater, R.layout.fragment_maximum_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaximumCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaximumCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentMaximumCreditCardBinding>inflateInternal(inflater, R.layout.fragment_maximum_credit_card, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; a view from another layout cannot be bound
   * this way.
   */
  public static FragmentMaximumCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaximumCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMaximumCreditCardBinding)bind(component, view, R.layout.fragment_maximum_credit_card);
  }
}
