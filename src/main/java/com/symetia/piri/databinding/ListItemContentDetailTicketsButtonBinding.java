/*
 * Declares the typed view holder for the tickets button layout, exposing its constraint-layout
 * container and its button as final fields; it has no variables. The inflate methods build the
 * view tree from the layout resource and return its binding, while bind wraps a tree that already
 * exists. Overloads without a component argument pass the default binding component.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public abstract class ListItemContentDetailTicketsButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentDetailBasicContainer;

  @NonNull
  public final Button seeAllTickets;

  protected ListItemContentDetailTicketsButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentDetailBasicContainer, Button seeAllTickets) {
    // The count comes from the subclass; ListItemContentDetailTicketsButtonBindingImpl passes zero
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailBasicContainer = contentDetailBasicContainer;
    this.seeAllTickets = seeAllTickets;
  }

  @NonNull
  public static ListItemContentDetailTicketsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailTicketsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; in either case a non-null
    // root supplies its layout parameters.
    return ViewDataBinding.<ListItemContentDetailTicketsButtonBinding>inflateInternal(inflater, R.layout.list_item_content_detail_tickets_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailTicketsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailTicketsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned binding's root view to a container.
    return ViewDataBinding.<ListItemContentDetailTicketsButtonBinding>inflateInternal(inflater, R.layout.list_item_content_detail_tickets_button, null, false, component);
  }

  public static ListItemContentDetailTicketsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailTicketsButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this view under this layout resource and casts it to
    // this type.
    return (ListItemContentDetailTicketsButtonBinding)bind(component, view, R.layout.list_item_content_detail_tickets_button);
  }
}
