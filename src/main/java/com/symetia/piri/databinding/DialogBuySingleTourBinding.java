/*
 * Typed binding for the dialog_buy_single_tour layout. It holds final references to twelve views
 * from that layout and two bindable variables, a BuySingleTourFragment and its view model, which a
 * concrete subclass pushes into the views and receives events for. Nothing here builds an instance
 * directly: the static inflate and bind methods pass the layout id to ViewDataBinding, which finds
 * the matching concrete binding and calls the protected constructor with the views it located. The
 * setters are abstract so the subclass can mark its own dirty flags and schedule a rebind whenever
 * a variable changes.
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
import com.symetia.piri.purchase.BuySingleTourFragment;
import com.symetia.piri.purchase.BuySingleTourFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogBuySingleTourBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accountEmailEditText;

  @NonNull
  public final TextInputEditText accountEmailEditTextArea;

  @NonNull
  public final ImageView buySingleEarthImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView priceStartSubscription;

  @NonNull
  public final TextView purchaseText;

  @NonNull
  public final TextView readyToExplorePlace;

  @NonNull
  public final ConstraintLayout startSubscription;

  @NonNull
  public final CheckBox startSubscriptionCheckbox;

  @NonNull
  public final TextView startSubscriptionText;

  /**
   * Null until setFragment is called; while it is null, the subclass ignores close and subscribe
   * clicks.
   */
  @Bindable
  protected BuySingleTourFragment mFragment;

  /**
   * Supplies the checkbox state and receives checkbox and email-text events; null until
   * setViewModel is called, in which case those events are dropped.
   */
  @Bindable
  protected BuySingleTourFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. Each view
   * argument is stored as given, in the order the subclass takes them from its mapped view array.
   */
  protected DialogBuySingleTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountEmailEditText, TextInputEditText accountEmailEditTextArea,
      ImageView buySingleEarthImage, ImageView closeIcon, Guideline guideline, ImageView imageView1,
      TextView priceStartSubscription, TextView purchaseText, TextView readyToExplorePlace,
      ConstraintLayout startSubscription, CheckBox startSubscriptionCheckbox,
      TextView startSubscriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmailEditText = accountEmailEditText;
    this.accountEmailEditTextArea = accountEmailEditTextArea;
    this.buySingleEarthImage = buySingleEarthImage;
    this.closeIcon = closeIcon;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.priceStartSubscription = priceStartSubscription;
    this.purchaseText = purchaseText;
    this.readyToExplorePlace = readyToExplorePlace;
    this.startSubscription = startSubscription;
    this.startSubscriptionCheckbox = startSubscriptionCheckbox;
    this.startSubscriptionText = startSubscriptionText;
  }

  @Nullable
  public BuySingleTourFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; null is accepted and
   * leaves the fragment callbacks inert.
   */
  public abstract void setFragment(@Nullable BuySingleTourFragment fragment);

  @Nullable
  public BuySingleTourFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BuySingleTourFragmentViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload; with
   * attachToRoot true the inflated views are added to root.
   */
  @NonNull
  public static DialogBuySingleTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuySingleTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuySingleTourBinding>inflateInternal(inflater, R.layout.dialog_buy_single_tour, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached to a container.
   */
  @NonNull
  public static DialogBuySingleTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuySingleTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuySingleTourBinding>inflateInternal(inflater, R.layout.dialog_buy_single_tour, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of a dialog_buy_single_tour layout.
   */
  @NonNull
  public static DialogBuySingleTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuySingleTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the cast holds because that id
    // maps to this type.
    return (DialogBuySingleTourBinding)bind(component, view, R.layout.dialog_buy_single_tour);
  }
}
