/*
 * Declares the binding for a city-detail row that holds a title, a subtitle and a nested
 * RecyclerView. It has no bindable variables, so callers fill these views directly. Each inflate
 * and bind factory hands the list_item_city_detail_collection layout to the Data Binding library,
 * which builds the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;

public abstract class ListItemCityDetailCollectionBinding extends ViewDataBinding {
  /**
   * A nested list that nothing here binds. The caller gives it a layout manager and an adapter
   * before it can show items.
   */
  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the views the subclass has already located. No observable fields are tracked for this
   * layout.
   */
  protected ListItemCityDetailCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cityRecyclerView, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecyclerView = cityRecyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * When inflating inside an adapter, pass the parent as root with attachToRoot false.
   */
  @NonNull
  public static ListItemCityDetailCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCityDetailCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCityDetailCollectionBinding>inflateInternal(inflater, R.layout.list_item_city_detail_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCityDetailCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCityDetailCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCityDetailCollectionBinding>inflateInternal(inflater, R.layout.list_item_city_detail_collection, null, false, component);
  }

  public static ListItemCityDetailCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCityDetailCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCityDetailCollectionBinding)bind(component, view, R.layout.list_item_city_detail_collection);
  }
}
