/*
 * Declares the binding for one home-screen collection row: it exposes the row's RecyclerView and
 * keeps the HomeResponse.Datum shown in it, while ListItemHomeCollectionBindingImpl performs the
 * view updates. Callers get an instance from an inflate overload, or from bind on a view already
 * inflated from list_item_home_collection, then hand a Datum to setData; the row's other views are
 * filled from that Datum when bindings run.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.restAPI.responses.HomeResponse;

public abstract class ListItemHomeCollectionBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found in the layout; no code in this class puts
   * items into it.
   */
  @NonNull
  public final RecyclerView homeCollectionRecyclerView;

  /**
   * Reference last passed to setData, returned unchanged by getData; null until setData is called.
   */
  @Bindable
  protected HomeResponse.Datum mData;

  protected ListItemHomeCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeCollectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCollectionRecyclerView = homeCollectionRecyclerView;
  }

  public abstract void setData(@Nullable HomeResponse.Datum data);

  @Nullable
  public HomeResponse.Datum getData() {
    return mData;
  }

  /**
   * Fills in the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ListItemHomeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeCollectionBinding>inflateInternal(inflater, R.layout.list_item_home_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ListItemHomeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeCollectionBinding>inflateInternal(inflater, R.layout.list_item_home_collection, null, false, component);
  }

  public static ListItemHomeCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeCollectionBinding)bind(component, view, R.layout.list_item_home_collection);
  }
}
