/*
 * Typed binding for the dialog_date_picker layout. It holds the birthday text, the date picker and
 * the ok and sonra buttons, plus one bindable DatePickerDialogViewModel called handler. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass implements setHandler and forwards picker and button events to the
 * handler.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.dialogs.DatePickerDialogViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthday;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button ok;

  @NonNull
  public final Button sonra;

  /**
   * Null until setHandler is called; while it is null, the picker and button events are dropped.
   */
  @Bindable
  protected DatePickerDialogViewModel mHandler;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, DatePicker datePicker, Button ok, Button sonra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.datePicker = datePicker;
    this.ok = ok;
    this.sonra = sonra;
  }

  @Nullable
  public DatePickerDialogViewModel getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the handler and request a rebind; null is accepted.
   */
  public abstract void setHandler(@Nullable DatePickerDialogViewModel handler);

  /**
   * Uses the default component and delegates; the four-argument overloads pass the
   * dialog_date_picker id to inflateInternal.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  /**
   * The view must be the root of a dialog_date_picker layout.
   */
  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
