/*
 * Holds the views of the second landing layout: two buttons, an image, a title, a subtitle and the
 * root constraint layout. It also holds the fragment variable that the layout binds to. The static
 * inflate methods build the tree from R.layout.fragment_landing_second, and bind wraps a view that
 * is already inflated. Each returns a concrete subclass that supplies setFragment. getFragment
 * returns whatever the last setFragment call stored, or null before the first call.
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
import com.symetia.piri.landing.LandingSecondFragment;

public abstract class FragmentLandingSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button givePermission;

  @NonNull
  public final ImageView landingSecondImage;

  @NonNull
  public final TextView landingSecondSubtitle;

  @NonNull
  public final TextView landingSecondTitle;

  @NonNull
  public final Button maybeLater;

  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected LandingSecondFragment mFragment;

  /**
   * The subclass passes in views it has already located, and _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentLandingSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button givePermission, ImageView landingSecondImage, TextView landingSecondSubtitle,
      TextView landingSecondTitle, Button maybeLater, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givePermission = givePermission;
    this.landingSecondImage = landingSecondImage;
    this.landingSecondSubtitle = landingSecondSubtitle;
    this.landingSecondTitle = landingSecondTitle;
    this.maybeLater = maybeLater;
    this.rootView = rootView;
  }

  public abstract void setFragment(@Nullable LandingSecondFragment fragment);

  @Nullable
  public LandingSecondFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLandingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component falls back to the DataBindingUtil default, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true, and the
    // binding for that layout id is returned.
    return ViewDataBinding.<FragmentLandingSecondBinding>inflateInternal(inflater, R.layout.fragment_landing_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view stays detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentLandingSecondBinding>inflateInternal(inflater, R.layout.fragment_landing_second, null, false, component);
  }

  public static FragmentLandingSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for view, and the cast depends on that id
    // matching this class.
    return (FragmentLandingSecondBinding)bind(component, view, R.layout.fragment_landing_second);
  }
}
