/*
 * Declares the row binding for a ContentCreator. It holds the flipper, root layout, rounded image
 * and name text view as public final fields, keeps the bindable item, and offers static ways to
 * inflate the row layout or bind an existing view. Subclasses must implement setItem; getItem only
 * returns the stored field. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.symetia.piri.models.content.ContentCreator;

public abstract class ListItemSearchGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper lineFlipper;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RoundedImageView searchStoryImage;

  @NonNull
  public final TextView searchStoryName;

  /**
   * Read back by getItem and null until a subclass's setItem assigns it.
   */
  @Bindable
  protected ContentCreator mItem;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ListItemSearchGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFlipper lineFlipper, ConstraintLayout mainLayout,
      RoundedImageView searchStoryImage, TextView searchStoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineFlipper = lineFlipper;
    this.mainLayout = mainLayout;
    this.searchStoryImage = searchStoryImage;
    this.searchStoryName = searchStoryName;
  }

  public abstract void setItem(@Nullable ContentCreator item);

  @Nullable
  public ContentCreator getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachment to root happens only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchGuideBinding>inflateInternal(inflater, R.layout.list_item_search_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row view is created detached.
    return ViewDataBinding.<ListItemSearchGuideBinding>inflateInternal(inflater, R.layout.list_item_search_guide, null, false, component);
  }

  public static ListItemSearchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the list_item_search_guide layout and casts it to this type.
    return (ListItemSearchGuideBinding)bind(component, view, R.layout.list_item_search_guide);
  }
}
