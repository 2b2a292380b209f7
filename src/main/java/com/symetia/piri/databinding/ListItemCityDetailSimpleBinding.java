/*
 * Declares the binding for a simple city-detail row: an icon, a text, an arrow image and a root
 * ConstraintLayout, plus one bindable action item. Callers set the item through setAction, which
 * the subclass mapped to list_item_city_detail_simple implements, and getAction returns the last
 * stored value. All the static inflate and bind methods end in inflateInternal or bind with that
 * layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.restAPI.responses.CityDetailResponse;

public abstract class ListItemCityDetailSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowArea;

  @NonNull
  public final ImageView iconArea;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textArea;

  /**
   * The row's data item. It is null until setAction is called.
   */
  @Bindable
  protected CityDetailResponse.Action mAction;

  /**
   * The views arrive already resolved by the concrete subclass. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ListItemCityDetailSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowArea, ImageView iconArea,
      ConstraintLayout mainLayout, TextView textArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowArea = arrowArea;
    this.iconArea = iconArea;
    this.mainLayout = mainLayout;
    this.textArea = textArea;
  }

  public abstract void setAction(@Nullable CityDetailResponse.Action action);

  @Nullable
  public CityDetailResponse.Action getAction() {
    return mAction;
  }

  /**
   * Uses the default DataBindingComponent. The four-argument form that takes a component is
   * deprecated.
   */
  @NonNull
  public static ListItemCityDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCityDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCityDetailSimpleBinding>inflateInternal(inflater, R.layout.list_item_city_detail_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCityDetailSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCityDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCityDetailSimpleBinding>inflateInternal(inflater, R.layout.list_item_city_detail_simple, null, false, component);
  }

  /**
   * Binds an existing row view. Its layout id selects the concrete class, so the view should come
   * from list_item_city_detail_simple.
   */
  public static ListItemCityDetailSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCityDetailSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCityDetailSimpleBinding)bind(component, view, R.layout.list_item_city_detail_simple);
  }
}
