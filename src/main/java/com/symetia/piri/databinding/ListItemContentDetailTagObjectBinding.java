/*
 * Gives typed access to the list_item_content_detail_tag_object layout, whose single exposed view
 * is the text view for one tag. Callers either inflate the layout or bind to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one explicitly; that
 * overload hands the layout id to ViewDataBinding's inflateInternal or bind. No binding variable
 * is declared, so the tag text is set by the caller through contentDetailTagText.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public abstract class ListItemContentDetailTagObjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentDetailTagText;

  protected ListItemContentDetailTagObjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentDetailTagText) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailTagText = contentDetailTagText;
  }

  @NonNull
  public static ListItemContentDetailTagObjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailTagObjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is passed to
    // inflateInternal but the view is not added to it.
    return ViewDataBinding.<ListItemContentDetailTagObjectBinding>inflateInternal(inflater, R.layout.list_item_content_detail_tag_object, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailTagObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailTagObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ListItemContentDetailTagObjectBinding>inflateInternal(inflater, R.layout.list_item_content_detail_tag_object, null, false, component);
  }

  public static ListItemContentDetailTagObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailTagObjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (ListItemContentDetailTagObjectBinding)bind(component, view, R.layout.list_item_content_detail_tag_object);
  }
}
