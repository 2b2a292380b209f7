/*
 * Binding for the dialog_demo_tour layout. It exposes no view fields, only one bindable
 * DemoWarningDialog variable called fragment, which the concrete subclass sets through
 * setFragment. The static inflate and bind methods hand the dialog_demo_tour layout id to
 * ViewDataBinding, which builds that subclass.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.dialogs.DemoWarningDialog;

@SuppressWarnings("unchecked")
public abstract class DialogDemoTourBinding extends ViewDataBinding {
  /**
   * Null until setFragment is called; read back through getFragment.
   */
  @Bindable
  protected DemoWarningDialog mFragment;

  /**
   * Takes only the base arguments, because this layout keeps no view references.
   */
  protected DialogDemoTourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DemoWarningDialog getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the dialog and request a rebind; null is accepted.
   */
  public abstract void setFragment(@Nullable DemoWarningDialog fragment);

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated views are added
   * to root.
   */
  @NonNull
  public static DialogDemoTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDemoTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDemoTourBinding>inflateInternal(inflater, R.layout.dialog_demo_tour, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached.
   */
  @NonNull
  public static DialogDemoTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDemoTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDemoTourBinding>inflateInternal(inflater, R.layout.dialog_demo_tour, null, false, component);
  }

  /**
   * The view must be the root of a dialog_demo_tour layout.
   */
  @NonNull
  public static DialogDemoTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDemoTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDemoTourBinding)bind(component, view, R.layout.dialog_demo_tour);
  }
}
