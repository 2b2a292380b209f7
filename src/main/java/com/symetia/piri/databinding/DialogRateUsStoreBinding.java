/*
 * Exposes the views of the dialog_rate_us_store layout, which are two buttons, an image and two
 * text views, and holds a bindable RateUsPlayStoreDialog set through the abstract setDialog.
 * Static inflate and bind methods create instances from the layout id through ViewDataBinding.
 * Overloads without a component argument use the default DataBindingComponent.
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

import com.symetia.piri.R;
import com.symetia.piri.dialogs.RateUsPlayStoreDialog;

public abstract class DialogRateUsStoreBinding extends ViewDataBinding {

  public final Button later;

  public final Button ok;

  public final ImageView rateUsImage;

  public final TextView rateUsSubTitle;

  public final TextView rateUsTitle;

  /**
   * Stays null until a subclass's setDialog stores a value, and getDialog returns it as is.
   */
  @Bindable
  protected RateUsPlayStoreDialog mDialog;

  /**
   * The subclass passes in views it has already located, in this order: later button, ok button,
   * image, subtitle and title. _localFieldCount is the number of observable fields it tracks.
   */
  protected DialogRateUsStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button later, Button ok, ImageView rateUsImage, TextView rateUsSubTitle,
      TextView rateUsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.later = later;
    this.ok = ok;
    this.rateUsImage = rateUsImage;
    this.rateUsSubTitle = rateUsSubTitle;
    this.rateUsTitle = rateUsTitle;
  }

  public abstract void setDialog(@Nullable RateUsPlayStoreDialog dialog);

  @Nullable
  public RateUsPlayStoreDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogRateUsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateUsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the layout is not added to root, and root only supplies layout
    // parameters.
    return (DialogRateUsStoreBinding)ViewDataBinding.<DialogRateUsStoreBinding>inflateInternal(inflater, R.layout.dialog_rate_us_store, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateUsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateUsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return (DialogRateUsStoreBinding)ViewDataBinding.<DialogRateUsStoreBinding>inflateInternal(inflater, R.layout.dialog_rate_us_store, null, false, component);
  }

  public static DialogRateUsStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateUsStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, checked against the dialog_rate_us_store layout id, instead of
    // inflating a new one.
    return (DialogRateUsStoreBinding)bind(component, view, R.layout.dialog_rate_us_store);
  }
}
