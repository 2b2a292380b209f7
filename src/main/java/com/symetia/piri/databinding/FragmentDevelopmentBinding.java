/*
 * Base binding for the development layout that exposes its single MapView as a public field. The
 * static inflate and bind factories all use the fragment_development layout. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one. No
 * bindable variables are declared here.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.symetia.piri.R;

public abstract class FragmentDevelopmentBinding extends ViewDataBinding {
  @NonNull
  public final MapView developerMapView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete binding below passes 0.
   */
  protected FragmentDevelopmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView developerMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developerMapView = developerMapView;
  }

  @NonNull
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDevelopmentBinding>inflateInternal(inflater, R.layout.fragment_development, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view tree is returned unattached and the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentDevelopmentBinding>inflateInternal(inflater, R.layout.fragment_development, null, false, bindingComponent);
  }

  public static FragmentDevelopmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevelopmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast, so the view passed in is expected to be the root of
    // fragment_development.
    return (FragmentDevelopmentBinding)bind(bindingComponent, view, R.layout.fragment_development);
  }
}
