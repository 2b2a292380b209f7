/*
 * Exposes the views of the dialog_optional_update layout and holds two bindable values.
 * DialogOptionalUpdate is the object whose methods the buttons call, and
 * DialogOptionalUpdateViewModel supplies the texts and receives the checkbox state. Static inflate
 * and bind methods build the instance from the layout id. Callers then set both values through the
 * abstract setters, and the implementation schedules the view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.dialogs.DialogOptionalUpdate;
import com.symetia.piri.dialogs.DialogOptionalUpdateViewModel;

public abstract class DialogOptionalUpdateBinding extends ViewDataBinding {

  /**
   * Checkbox whose checked-state changes the implementation forwards to the view model.
   */
  public final CheckBox dismissForever;

  public final ImageView icon;

  public final TextView subTitle;

  public final TextView title;

  /**
   * Target of the update and close clicks. While it is null, the implementation ignores those
   * clicks.
   */
  @Bindable
  protected DialogOptionalUpdate mFragment;

  /**
   * Supplies the title, subtitle and button texts. While it is null, those views receive null
   * text.
   */
  @Bindable
  protected DialogOptionalUpdateViewModel mViewModel;

  /**
   * Only these four views are passed here and made public. The implementation keeps the card root
   * and the close and update buttons in private fields.
   */
  protected DialogOptionalUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox dismissForever, ImageView icon, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissForever = dismissForever;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setFragment(@Nullable DialogOptionalUpdate fragment);

  @Nullable
  public DialogOptionalUpdate getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DialogOptionalUpdateViewModel viewModel);

  @Nullable
  public DialogOptionalUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOptionalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the layout is not added to root, and root only supplies layout
    // parameters.
    return (DialogOptionalUpdateBinding)ViewDataBinding.<DialogOptionalUpdateBinding>inflateInternal(inflater, R.layout.dialog_optional_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptionalUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return (DialogOptionalUpdateBinding)ViewDataBinding.<DialogOptionalUpdateBinding>inflateInternal(inflater, R.layout.dialog_optional_update, null, false, component);
  }

  public static DialogOptionalUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionalUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, checked against the dialog_optional_update layout id, instead of
    // inflating.
    return (DialogOptionalUpdateBinding)bind(component, view, R.layout.dialog_optional_update);
  }
}
