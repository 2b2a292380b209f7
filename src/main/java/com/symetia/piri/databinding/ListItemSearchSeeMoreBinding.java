/*
 * Declares the see-more row binding for a Search. It exposes the root layout and the see-more text
 * view, stores a bindable item, and offers static factories that inflate list_item_search_see_more
 * or bind an existing view. setItem is abstract, and getItem returns the stored field. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.models.Search;

public abstract class ListItemSearchSeeMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView searchSeeMore;

  /**
   * Only read back through getItem; a subclass's setItem assigns it.
   */
  @Bindable
  protected Search mItem;

  /**
   * Views are stored in the order given: the subclass passes the root first and the text view
   * second.
   */
  protected ListItemSearchSeeMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainLayout, TextView searchSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.searchSeeMore = searchSeeMore;
  }

  public abstract void setItem(@Nullable Search item);

  @Nullable
  public Search getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchSeeMoreBinding>inflateInternal(inflater, R.layout.list_item_search_see_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row is created on its own.
    return ViewDataBinding.<ListItemSearchSeeMoreBinding>inflateInternal(inflater, R.layout.list_item_search_see_more, null, false, component);
  }

  public static ListItemSearchSeeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the see-more layout and casts it to this type.
    return (ListItemSearchSeeMoreBinding)bind(component, view, R.layout.list_item_search_see_more);
  }
}
