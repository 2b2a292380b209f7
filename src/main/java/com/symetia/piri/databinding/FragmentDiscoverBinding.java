/*
 * Base binding for the discover layout that exposes its RecyclerView and its list-title TextView
 * as public fields. The static inflate and bind factories all use the fragment_discover layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. No bindable variables are declared, so callers only read the two views.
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

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView discoverRecyclerView;

  @NonNull
  public final TextView playerListTitle;

  /**
   * Both views arrive already looked up; the constructor only stores them after passing the field
   * count to ViewDataBinding.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView discoverRecyclerView, TextView playerListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverRecyclerView = discoverRecyclerView;
    this.playerListTitle = playerListTitle;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned tree is unattached and the caller
    // adds it.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, bindingComponent);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the view passed in to be the root of fragment_discover.
    return (FragmentDiscoverBinding)bind(bindingComponent, view, R.layout.fragment_discover);
  }
}
