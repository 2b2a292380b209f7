/*
 * Declares the binding for a rounded home-screen item: five views of the list_item_home_rounded
 * layout are exposed as final fields and a MainContent is kept as the bound value.
 * ListItemHomeRoundedBindingImpl implements setContent and copies the content's thumbnail, title
 * and location into the image and the two TextViews; collectionBackground and collectionItem
 * receive nothing from the content. Instances come from the inflate overloads or from bind on a
 * view already inflated from that layout.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.models.content.MainContent;

public abstract class ListItemHomeRoundedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectionBackground;

  @NonNull
  public final TextView collectionDetail;

  /**
   * Receives the thumbnail URL through BindingAdapters.loadFromImageUrl when bindings run.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView collectionImage;

  @NonNull
  public final LinearLayout collectionItem;

  @NonNull
  public final TextView collectionTitle;

  /**
   * Reference held from the last setContent call and returned by getContent; null until then.
   */
  @Bindable
  protected MainContent mContent;

  /**
   * Views arrive already found in the layout; the subclass decides which array slot feeds each
   * parameter.
   */
  protected ListItemHomeRoundedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectionBackground, TextView collectionDetail,
      com.makeramen.roundedimageview.RoundedImageView collectionImage, LinearLayout collectionItem,
      TextView collectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionBackground = collectionBackground;
    this.collectionDetail = collectionDetail;
    this.collectionImage = collectionImage;
    this.collectionItem = collectionItem;
    this.collectionTitle = collectionTitle;
  }

  public abstract void setContent(@Nullable MainContent content);

  @Nullable
  public MainContent getContent() {
    return mContent;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemHomeRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeRoundedBinding>inflateInternal(inflater, R.layout.list_item_home_rounded, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeRoundedBinding>inflateInternal(inflater, R.layout.list_item_home_rounded, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_home_rounded instead of inflating a new one.
   */
  public static ListItemHomeRoundedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeRoundedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeRoundedBinding)bind(component, view, R.layout.list_item_home_rounded);
  }
}
