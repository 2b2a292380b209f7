/*
 * Declares the typed view fields and the single fragment variable for the first landing layout,
 * plus static factories that inflate R.layout.fragment_landing_first or bind an existing view
 * through ViewDataBinding. The concrete subclass fills the fields through the constructor and
 * implements setFragment, and getFragment returns whatever that setter last stored.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.landing.LandingFirstFragment;

public abstract class FragmentLandingFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView landingFirstHello;

  @NonNull
  public final ImageView landingFirstImage;

  @NonNull
  public final Button landingFirstNext;

  @NonNull
  public final TextView landingFirstSecond;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * May be null; click handling in the subclass checks for that before calling into it.
   */
  @Bindable
  protected LandingFirstFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * already located by it.
   */
  protected FragmentLandingFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView landingFirstHello, ImageView landingFirstImage, Button landingFirstNext,
      TextView landingFirstSecond, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landingFirstHello = landingFirstHello;
    this.landingFirstImage = landingFirstImage;
    this.landingFirstNext = landingFirstNext;
    this.landingFirstSecond = landingFirstSecond;
    this.rootView = rootView;
  }

  public abstract void setFragment(@Nullable LandingFirstFragment fragment);

  @Nullable
  public LandingFirstFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLandingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentLandingFirstBinding>inflateInternal(inflater, R.layout.fragment_landing_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentLandingFirstBinding>inflateInternal(inflater, R.layout.fragment_landing_first, null, false, component);
  }

  public static FragmentLandingFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_landing_first layout so the layout-keyed
    // lookup returns this type.
    return (FragmentLandingFirstBinding)bind(component, view, R.layout.fragment_landing_first);
  }
}
