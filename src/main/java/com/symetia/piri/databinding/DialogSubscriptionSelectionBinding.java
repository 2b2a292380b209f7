/*
 * Declares the typed base for the subscription-selection dialog layout. It exposes a divider view,
 * a title text view and the RecyclerView that lists the choices, and holds one bindable variable:
 * the SubscriptionSelectionDialog fragment. The subclass implements setFragment. Static inflate
 * and bind methods build an instance from R.layout.dialog_subscription_selection, and the
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.dialogs.SubscriptionSelectionDialog;

public abstract class DialogSubscriptionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View lineView0;

  @NonNull
  public final TextView menuSettings;

  /**
   * The binding only exposes the list view. Filling it with an adapter is left to whoever holds
   * this binding.
   */
  @NonNull
  public final RecyclerView subscriptionSelection;

  /**
   * Only setFragment in the subclass writes this, so it can also flag the change and schedule a
   * rebind.
   */
  @Bindable
  protected SubscriptionSelectionDialog mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The three view
   * references are final for the binding's lifetime.
   */
  protected DialogSubscriptionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineView0, TextView menuSettings,
      RecyclerView subscriptionSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView0 = lineView0;
    this.menuSettings = menuSettings;
    this.subscriptionSelection = subscriptionSelection;
  }

  public abstract void setFragment(@Nullable SubscriptionSelectionDialog fragment);

  @Nullable
  public SubscriptionSelectionDialog getFragment() {
    return mFragment;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static DialogSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the root-less twin, with the layout id fixed to
    // dialog_subscription_selection.
    return ViewDataBinding.<DialogSubscriptionSelectionBinding>inflateInternal(inflater, R.layout.dialog_subscription_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSubscriptionSelectionBinding>inflateInternal(inflater, R.layout.dialog_subscription_selection, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSubscriptionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be inflated from this layout, because the cast depends on the layout id
    // mapping to this binding type.
    return (DialogSubscriptionSelectionBinding)bind(bindingComponent, view, R.layout.dialog_subscription_selection);
  }
}
