/*
 * Wraps the list_item_content_detail_basic layout in a typed holder for three views: an arrow
 * image, a title text and a container layout, each final and set once by the constructor. The
 * inflate overloads build the view tree from the layout resource. The bind overloads wrap a tree
 * that was already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated forms, which call into ViewDataBinding.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public abstract class ListItemContentDetailBasicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentDetailBasicArrow;

  @NonNull
  public final ConstraintLayout contentDetailBasicContainer;

  @NonNull
  public final TextView contentDetailBasicTitle;

  /**
   * Each view argument is stored as given, and _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ListItemContentDetailBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contentDetailBasicArrow,
      ConstraintLayout contentDetailBasicContainer, TextView contentDetailBasicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailBasicArrow = contentDetailBasicArrow;
    this.contentDetailBasicContainer = contentDetailBasicContainer;
    this.contentDetailBasicTitle = contentDetailBasicTitle;
  }

  @NonNull
  public static ListItemContentDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContentDetailBasicBinding>inflateInternal(inflater, R.layout.list_item_content_detail_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new tree detached, without layout parameters from a
    // parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ListItemContentDetailBasicBinding>inflateInternal(inflater, R.layout.list_item_content_detail_basic, null, false, component);
  }

  public static ListItemContentDetailBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the layout id choosing this binding type.
    return (ListItemContentDetailBasicBinding)bind(component, view, R.layout.list_item_content_detail_basic);
  }
}
