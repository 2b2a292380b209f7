/*
 * Declares the typed base for the start-subscription dialog layout. It holds public references to
 * ten views and two bindable variables: the StartSubscriptionDialog fragment and its view model.
 * The subclass supplies the setters. Static inflate and bind methods create an instance from
 * R.layout.dialog_start_subscription, either by inflating the layout or by wrapping an already
 * inflated view. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symetia.piri.R;
import com.symetia.piri.dialogs.StartSubscriptionDialog;
import com.symetia.piri.dialogs.StartSubscriptionDialogViewModel;

public abstract class DialogStartSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accountEmailEditText;

  @NonNull
  public final TextInputEditText accountEmailEditTextArea;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView priceStartSubscription;

  @NonNull
  public final TextView seeDetails;

  @NonNull
  public final ConstraintLayout startSubscription;

  @NonNull
  public final CheckBox startSubscriptionCheckbox;

  @NonNull
  public final TextView startSubscriptionText;

  @NonNull
  public final TextView textView1;

  /**
   * Only the subclass writes this field, in setFragment, so that it can also mark the matching
   * dirty bit and request a rebind.
   */
  @Bindable
  protected StartSubscriptionDialog mFragment;

  /**
   * This is written by setViewModel in the subclass. Its checked live data drives the checkbox
   * state.
   */
  @Bindable
  protected StartSubscriptionDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and the views arrive
   * already resolved from the layout. The fields are final, so they are fixed for the binding's
   * whole life.
   */
  protected DialogStartSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout accountEmailEditText,
      TextInputEditText accountEmailEditTextArea, Guideline guideline, ImageView imageView1,
      TextView priceStartSubscription, TextView seeDetails, ConstraintLayout startSubscription,
      CheckBox startSubscriptionCheckbox, TextView startSubscriptionText, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmailEditText = accountEmailEditText;
    this.accountEmailEditTextArea = accountEmailEditTextArea;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.priceStartSubscription = priceStartSubscription;
    this.seeDetails = seeDetails;
    this.startSubscription = startSubscription;
    this.startSubscriptionCheckbox = startSubscriptionCheckbox;
    this.startSubscriptionText = startSubscriptionText;
    this.textView1 = textView1;
  }

  /**
   * Implementations store the fragment, flag it dirty and schedule a rebind; passing null leaves
   * clicks with nothing to call.
   */
  public abstract void setFragment(@Nullable StartSubscriptionDialog fragment);

  @Nullable
  public StartSubscriptionDialog getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable StartSubscriptionDialogViewModel viewModel);

  @Nullable
  public StartSubscriptionDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogStartSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStartSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it.
    return ViewDataBinding.<DialogStartSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_start_subscription, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent given, the inflated view is not attached anywhere.
   */
  @NonNull
  public static DialogStartSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStartSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogStartSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_start_subscription, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from dialog_start_subscription. The view must come from that
   * layout, because the binding is looked up by layout id.
   */
  @NonNull
  public static DialogStartSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStartSubscriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to this binding type.
    return (DialogStartSubscriptionBinding)bind(bindingComponent, view, R.layout.dialog_start_subscription);
  }
}
