/*
 * Gives typed access to the list_item_content_detail_suggestions_new_object layout and to its one
 * binding variable, a ContentSuggestion item. The layout exposes a rounded image view, a title
 * text view and the LinearLayout that holds them. setContent is left abstract so the concrete
 * binding can record the change and schedule a rebind, while getContent just returns the stored
 * item. Each factory overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one explicitly, which
 * hands the layout id to ViewDataBinding's inflateInternal or bind.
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
import com.symetia.piri.models.content.ContentSuggestion;

public abstract class ListItemContentDetailSuggestionsNewObjectBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setContent and is read by the binding pass; it is null until an
   * item is set.
   */
  @Bindable
  protected ContentSuggestion mContent;

  @NonNull
  public final RoundedImageView storyContentDetailImage;

  @NonNull
  public final TextView storyContentDetailTitle;

  @NonNull
  public final LinearLayout storyItem;

  protected ListItemContentDetailSuggestionsNewObjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView storyContentDetailImage,
      TextView storyContentDetailTitle, LinearLayout storyItem) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.storyContentDetailImage = storyContentDetailImage;
    this.storyContentDetailTitle = storyContentDetailTitle;
    this.storyItem = storyItem;
  }

  /**
   * Implementations must store the item in mContent and request a rebind so the views catch up.
   */
  public abstract void setContent(@Nullable ContentSuggestion content);

  @Nullable
  public ContentSuggestion getContent() {
    // Returns the stored item only; it does not read anything back from the views.
    return mContent;
  }

  @NonNull
  public static ListItemContentDetailSuggestionsNewObjectBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailSuggestionsNewObjectBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is passed to
    // inflateInternal but the view is not added to it.
    return ViewDataBinding.<ListItemContentDetailSuggestionsNewObjectBinding>inflateInternal(inflater, R.layout.list_item_content_detail_suggestions_new_object, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailSuggestionsNewObjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailSuggestionsNewObjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ListItemContentDetailSuggestionsNewObjectBinding>inflateInternal(inflater, R.layout.list_item_content_detail_suggestions_new_object, null, false, component);
  }

  public static ListItemContentDetailSuggestionsNewObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailSuggestionsNewObjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (ListItemContentDetailSuggestionsNewObjectBinding)bind(component, view, R.layout.list_item_content_detail_suggestions_new_object);
  }
}
