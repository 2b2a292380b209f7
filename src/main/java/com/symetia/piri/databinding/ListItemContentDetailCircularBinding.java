/*
 * Wraps the list_item_content_detail_circular layout in a typed holder for a rounded image, a
 * title text and the LinearLayout item container, plus one bindable Story held in mContent.
 * setContent is abstract, so storing the story and refreshing the views falls to the concrete
 * subclass. getContent returns whatever was last stored. The inflate overloads build the tree from
 * the layout resource, and the bind overloads wrap an existing root, using DataBindingUtil's
 * default component when none is given.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.symetia.piri.R;
import com.symetia.piri.models.Story;

public abstract class ListItemContentDetailCircularBinding extends ViewDataBinding {
  @Bindable
  protected Story mContent;

  @NonNull
  public final RoundedImageView storyContentDetailImage;

  @NonNull
  public final TextView storyContentDetailTitle;

  @NonNull
  public final LinearLayout storyItem;

  /**
   * Each view argument is stored as given; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected ListItemContentDetailCircularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView storyContentDetailImage, TextView storyContentDetailTitle,
      LinearLayout storyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyContentDetailImage = storyContentDetailImage;
    this.storyContentDetailTitle = storyContentDetailTitle;
    this.storyItem = storyItem;
  }

  public abstract void setContent(@Nullable Story content);

  @Nullable
  public Story getContent() {
    // Returns null before any Story is set or after setContent(null).
    return mContent;
  }

  @NonNull
  public static ListItemContentDetailCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContentDetailCircularBinding>inflateInternal(inflater, R.layout.list_item_content_detail_circular, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailCircularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ListItemContentDetailCircularBinding>inflateInternal(inflater, R.layout.list_item_content_detail_circular, null, false, component);
  }

  public static ListItemContentDetailCircularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailCircularBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id choosing
    // this binding type.
    return (ListItemContentDetailCircularBinding)bind(component, view, R.layout.list_item_content_detail_circular);
  }
}
