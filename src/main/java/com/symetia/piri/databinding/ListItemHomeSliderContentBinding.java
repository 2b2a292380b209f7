/*
 * Declares the binding for one slider page built from a Showcase: the ConstraintLayout root and
 * the subTitle TextView are exposed and the Showcase is kept as the bound value.
 * ListItemHomeSliderContentBindingImpl implements setShowcase and writes the showcase's image and
 * title into views it keeps private, while subTitle receives nothing from the showcase. Callers
 * get an instance from an inflate overload or bind, then call setShowcase.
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
import com.symetia.piri.models.Showcase;

public abstract class ListItemHomeSliderContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * No Showcase property is written to this view by the binding.
   */
  @NonNull
  public final TextView subTitle;

  /**
   * The Showcase last passed to setShowcase; null before the first call.
   */
  @Bindable
  protected Showcase mShowcase;

  /**
   * The subclass passes slot 0 as rootView and slot 3 as subTitle.
   */
  protected ListItemHomeSliderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.subTitle = subTitle;
  }

  public abstract void setShowcase(@Nullable Showcase showcase);

  @Nullable
  public Showcase getShowcase() {
    return mShowcase;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ListItemHomeSliderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeSliderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeSliderContentBinding>inflateInternal(inflater, R.layout.list_item_home_slider_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeSliderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeSliderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeSliderContentBinding>inflateInternal(inflater, R.layout.list_item_home_slider_content, null, false, component);
  }

  public static ListItemHomeSliderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of list_item_home_slider_content with an explicit component and casts
   * the result to this type.
   */
  @Deprecated
  public static ListItemHomeSliderContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemHomeSliderContentBinding)bind(component, view, R.layout.list_item_home_slider_content);
  }
}
