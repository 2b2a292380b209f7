/*
 * Declares the typed binding for the fragment_player_list layout. It exposes the list screen's
 * views as final fields and holds the fragment and view model variables, whose setters are left to
 * the concrete binding. Its static inflate and bind methods create or attach a binding for that
 * layout, using the default component unless one is passed in.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.mediaPlayer.PlayerFragmentListBottom;
import com.symetia.piri.mediaPlayer.PlayerFragmentListBottomViewModel;

public abstract class FragmentPlayerListBinding extends ViewDataBinding {
  @Bindable
  protected PlayerFragmentListBottom mFragment;

  @Bindable
  protected PlayerFragmentListBottomViewModel mViewModel;

  public final ImageView playerListBack;

  public final Space playerListMap;

  public final RecyclerView playerListRecyclerView;

  public final TextView playerListTitle;

  public final View view1;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; the list
   * implementation passes 1.
   */
  protected FragmentPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playerListBack, Space playerListMap, RecyclerView playerListRecyclerView,
      TextView playerListTitle, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerListBack = playerListBack;
    this.playerListMap = playerListMap;
    this.playerListRecyclerView = playerListRecyclerView;
    this.playerListTitle = playerListTitle;
    this.view1 = view1;
  }

  public abstract void setFragment(@Nullable PlayerFragmentListBottom Fragment);

  @Nullable
  public PlayerFragmentListBottom getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PlayerFragmentListBottomViewModel ViewModel);

  @Nullable
  public PlayerFragmentListBottomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false still uses root to size the layout parameters but leaves the
    // view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create for
    // it.
    return ViewDataBinding.<FragmentPlayerListBinding>inflateInternal(inflater, R.layout.fragment_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<FragmentPlayerListBinding>inflateInternal(inflater, R.layout.fragment_player_list, null, false, component);
  }

  public static FragmentPlayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type is built for the given, already inflated view.
    return (FragmentPlayerListBinding)bind(component, view, R.layout.fragment_player_list);
  }
}
