/*
 * Declares the row binding for a Story. It holds six public final views (lineFlipper, mainLayout,
 * premiumIcon, searchStoryImage, searchStoryLocation and searchStoryName), the bindable item, and
 * static factories that inflate list_item_search_stories or bind an existing view. setItem is
 * abstract, so the subclass decides which views the item fills; getItem returns the stored field.
 * The factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.symetia.piri.R;
import com.symetia.piri.models.Story;

public abstract class ListItemSearchStoriesBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper lineFlipper;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final RoundedImageView searchStoryImage;

  @NonNull
  public final TextView searchStoryLocation;

  @NonNull
  public final TextView searchStoryName;

  /**
   * Set only through a subclass's setItem; getItem returns it as stored, null before any item is
   * set.
   */
  @Bindable
  protected Story mItem;

  /**
   * The subclass must pass the views in this parameter order; each is stored unchanged.
   */
  protected ListItemSearchStoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFlipper lineFlipper, ConstraintLayout mainLayout,
      ImageView premiumIcon, RoundedImageView searchStoryImage, TextView searchStoryLocation,
      TextView searchStoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineFlipper = lineFlipper;
    this.mainLayout = mainLayout;
    this.premiumIcon = premiumIcon;
    this.searchStoryImage = searchStoryImage;
    this.searchStoryLocation = searchStoryLocation;
    this.searchStoryName = searchStoryName;
  }

  public abstract void setItem(@Nullable Story item);

  @Nullable
  public Story getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSearchStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the stories layout into the given parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemSearchStoriesBinding>inflateInternal(inflater, R.layout.list_item_search_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent, so it is not attached.
    return ViewDataBinding.<ListItemSearchStoriesBinding>inflateInternal(inflater, R.layout.list_item_search_stories, null, false, component);
  }

  public static ListItemSearchStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the stories layout and casts it to this type.
    return (ListItemSearchStoriesBinding)bind(component, view, R.layout.list_item_search_stories);
  }
}
