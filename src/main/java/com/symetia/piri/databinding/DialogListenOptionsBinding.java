/*
 * Exposes the views of the dialog_listen_options layout as public fields and holds a
 * ListenOptionsDialog as the bindable fragment value. Callers get an instance from the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding, and then hand the dialog
 * to setFragment. The subclass that implements setFragment decides how that value reaches the
 * views and their click handlers.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.dialogs.ListenOptionsDialog;

public abstract class DialogListenOptionsBinding extends ViewDataBinding {

  public final Button dialogListening;

  public final Button dialogTravelling;

  public final ConstraintLayout rootView;

  public final TextView textView1;

  public final TextView textView2;

  /**
   * Stays null until setFragment stores a dialog, and getFragment returns it unchanged.
   */
  @Bindable
  protected ListenOptionsDialog mFragment;

  /**
   * The subclass passes in views it has already located, in this order: listening button,
   * travelling button, root layout, then the two text views. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected DialogListenOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogListening, Button dialogTravelling, ConstraintLayout rootView, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogListening = dialogListening;
    this.dialogTravelling = dialogTravelling;
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public abstract void setFragment(@Nullable ListenOptionsDialog fragment);

  @Nullable
  public ListenOptionsDialog getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogListenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so no custom adapter component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated layout is not added to root, and root only supplies
    // layout parameters.
    return (DialogListenOptionsBinding)ViewDataBinding.<DialogListenOptionsBinding>inflateInternal(inflater, R.layout.dialog_listen_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListenOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root comes back detached and without parent layout
    // parameters.
    return (DialogListenOptionsBinding)ViewDataBinding.<DialogListenOptionsBinding>inflateInternal(inflater, R.layout.dialog_listen_options, null, false, component);
  }

  public static DialogListenOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListenOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, and checks it against
    // the dialog_listen_options layout id.
    return (DialogListenOptionsBinding)bind(component, view, R.layout.dialog_listen_options);
  }
}
