/*
 * Declares the header row binding for a Search: a single public text view, the bindable item, and
 * static factories that inflate list_item_search_header or bind an existing view. setItem is left
 * to a subclass. The factories without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which call ViewDataBinding.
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

import com.symetia.piri.R;
import com.symetia.piri.models.Search;

public abstract class ListItemSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchHeader;

  /**
   * Returned as is by getItem; only a subclass's setItem assigns it.
   */
  @Bindable
  protected Search mItem;

  /**
   * Stores the header view; the root layout is not exposed as a field here.
   */
  protected ListItemSearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView searchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHeader = searchHeader;
  }

  public abstract void setItem(@Nullable Search item);

  @Nullable
  public Search getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attaches to it only if attachToRoot is true.
    return ViewDataBinding.<ListItemSearchHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ListItemSearchHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_header, null, false, component);
  }

  public static ListItemSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the header layout id and casts it to this type.
    return (ListItemSearchHeaderBinding)bind(component, view, R.layout.list_item_search_header);
  }
}
