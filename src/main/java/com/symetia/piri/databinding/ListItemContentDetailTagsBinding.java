/*
 * Gives typed access to the list_item_content_detail_tags layout, whose single exposed view is a
 * RecyclerView that lists tags. Callers either inflate the layout or bind to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one explicitly; that
 * overload hands the layout id to ViewDataBinding's inflateInternal or bind. No binding variable
 * is declared, so the RecyclerView's adapter and items must be set by the caller.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;

public abstract class ListItemContentDetailTagsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentDetailTagsRecyclerView;

  protected ListItemContentDetailTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentDetailTagsRecyclerView) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailTagsRecyclerView = contentDetailTagsRecyclerView;
  }

  @NonNull
  public static ListItemContentDetailTagsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailTagsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is passed to
    // inflateInternal but the view is not added to it.
    return ViewDataBinding.<ListItemContentDetailTagsBinding>inflateInternal(inflater, R.layout.list_item_content_detail_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ListItemContentDetailTagsBinding>inflateInternal(inflater, R.layout.list_item_content_detail_tags, null, false, component);
  }

  public static ListItemContentDetailTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailTagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (ListItemContentDetailTagsBinding)bind(component, view, R.layout.list_item_content_detail_tags);
  }
}
