/*
 * Declares the binding for the home slider row, exposing its ViewPager, its PageIndicatorView and
 * its ConstraintLayout root as final fields, plus a bindable HomeResponse.Datum. The Datum only
 * passes through setData and getData: ListItemHomeSliderBindingImpl stores it without touching any
 * view, so nothing in the binding fills the pager or the indicator.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.symetia.piri.R;
import com.symetia.piri.restAPI.responses.HomeResponse;
import com.rd.PageIndicatorView;

public abstract class ListItemHomeSliderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager homeSlider;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds whatever setData received, null included; getData returns it.
   */
  @Bindable
  protected HomeResponse.Datum mData;

  /**
   * Views arrive in pager, indicator, root order and each is assigned once.
   */
  protected ListItemHomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homeSlider, PageIndicatorView pageIndicatorView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSlider = homeSlider;
    this.pageIndicatorView = pageIndicatorView;
    this.rootView = rootView;
  }

  public abstract void setData(@Nullable HomeResponse.Datum data);

  @Nullable
  public HomeResponse.Datum getData() {
    return mData;
  }

  /**
   * This overload supplies the default component; the deprecated overload below does the
   * inflation.
   */
  @NonNull
  public static ListItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeSliderBinding>inflateInternal(inflater, R.layout.list_item_home_slider, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached anywhere.
   */
  @NonNull
  public static ListItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeSliderBinding>inflateInternal(inflater, R.layout.list_item_home_slider, null, false, component);
  }

  /**
   * Binds an existing view inflated from list_item_home_slider, using the default component.
   */
  public static ListItemHomeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeSliderBinding)bind(component, view, R.layout.list_item_home_slider);
  }
}
