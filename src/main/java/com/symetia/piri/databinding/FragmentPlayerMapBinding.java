/*
 * Declares the typed binding for the fragment_player_map layout. It exposes the back button, the
 * title and a Google Maps MapView, and holds a PlayerFragmentMap dialog variable plus its view
 * model for a subclass to set. The static inflate and bind methods create a binding for that
 * layout, either by inflating it or by attaching to an existing view, with the default component
 * unless one is supplied.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.symetia.piri.R;
import com.symetia.piri.mediaPlayer.PlayerFragmentMap;
import com.symetia.piri.mediaPlayer.PlayerFragmentMapViewModel;

public abstract class FragmentPlayerMapBinding extends ViewDataBinding {
  /**
   * Here the host variable is named dialog, not fragment, so the accessors are setDialog and
   * getDialog.
   */
  @Bindable
  protected PlayerFragmentMap mDialog;

  @Bindable
  protected PlayerFragmentMapViewModel mViewModel;

  public final ImageView playerListBack;

  public final TextView playerListTitle;

  public final MapView playerMapView;

  /**
   * The three views are stored once here and are final, so each binding keeps the views it was
   * built with.
   */
  protected FragmentPlayerMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playerListBack, TextView playerListTitle, MapView playerMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerListBack = playerListBack;
    this.playerListTitle = playerListTitle;
    this.playerMapView = playerMapView;
  }

  public abstract void setDialog(@Nullable PlayerFragmentMap dialog);

  @Nullable
  public PlayerFragmentMap getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable PlayerFragmentMapViewModel viewModel);

  @Nullable
  public PlayerFragmentMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding to create for it.
    return ViewDataBinding.<FragmentPlayerMapBinding>inflateInternal(inflater, R.layout.fragment_player_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is inflated unattached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentPlayerMapBinding>inflateInternal(inflater, R.layout.fragment_player_map, null, false, component);
  }

  public static FragmentPlayerMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_player_map.
    return (FragmentPlayerMapBinding)bind(component, view, R.layout.fragment_player_map);
  }
}
