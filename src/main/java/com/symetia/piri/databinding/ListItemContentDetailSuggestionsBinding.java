/*
 * Gives typed access to the list_item_content_detail_suggestions layout: a title text view, an
 * arrow image view and a RecyclerView. Callers either inflate the layout or bind to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one explicitly; that
 * overload hands the layout id to ViewDataBinding's inflateInternal or bind. No binding variable
 * is declared, so the title text, the arrow's behaviour and the list contents must all be set by
 * the caller through the three public fields.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;

public abstract class ListItemContentDetailSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentDetailSuggestionsArrow;

  @NonNull
  public final RecyclerView contentDetailSuggestionsRecyclerView;

  @NonNull
  public final TextView contentDetailSuggestionsTitle;

  protected ListItemContentDetailSuggestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contentDetailSuggestionsArrow,
      RecyclerView contentDetailSuggestionsRecyclerView, TextView contentDetailSuggestionsTitle) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailSuggestionsArrow = contentDetailSuggestionsArrow;
    this.contentDetailSuggestionsRecyclerView = contentDetailSuggestionsRecyclerView;
    this.contentDetailSuggestionsTitle = contentDetailSuggestionsTitle;
  }

  @NonNull
  public static ListItemContentDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is passed to
    // inflateInternal but the view is not added to it.
    return ViewDataBinding.<ListItemContentDetailSuggestionsBinding>inflateInternal(inflater, R.layout.list_item_content_detail_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ListItemContentDetailSuggestionsBinding>inflateInternal(inflater, R.layout.list_item_content_detail_suggestions, null, false, component);
  }

  public static ListItemContentDetailSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailSuggestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (ListItemContentDetailSuggestionsBinding)bind(component, view, R.layout.list_item_content_detail_suggestions);
  }
}
