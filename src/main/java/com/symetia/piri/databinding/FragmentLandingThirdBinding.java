/*
 * Holds the views of the third landing layout: three radio buttons held in one RadioGroup, a next
 * button, an image, a title and the root constraint layout. It also holds the fragment variable
 * that the layout binds to. The static inflate methods build the tree from
 * R.layout.fragment_landing_third, and bind wraps a view that is already inflated. The object
 * returned is a concrete subclass that implements setFragment. getFragment returns the last value
 * that setter stored, or null before any call.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.landing.LandingThirdFragment;

public abstract class FragmentLandingThirdBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton darkMode;

  @NonNull
  public final RadioButton followSystem;

  @NonNull
  public final Button landingFirstNext;

  @NonNull
  public final ImageView landingThirdImage;

  @NonNull
  public final TextView landingThirdTitle;

  @NonNull
  public final RadioButton lightMode;

  /**
   * The group holds darkMode, followSystem and lightMode, so checking one radio button unchecks
   * the others.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected LandingThirdFragment mFragment;

  /**
   * The subclass passes in views it has already found, and _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  protected FragmentLandingThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton darkMode, RadioButton followSystem, Button landingFirstNext,
      ImageView landingThirdImage, TextView landingThirdTitle, RadioButton lightMode,
      RadioGroup radioGroup, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkMode = darkMode;
    this.followSystem = followSystem;
    this.landingFirstNext = landingFirstNext;
    this.landingThirdImage = landingThirdImage;
    this.landingThirdTitle = landingThirdTitle;
    this.lightMode = lightMode;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
  }

  public abstract void setFragment(@Nullable LandingThirdFragment fragment);

  @Nullable
  public LandingThirdFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLandingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component falls back to the DataBindingUtil default, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true, and the
    // binding built for that layout id is returned.
    return ViewDataBinding.<FragmentLandingThirdBinding>inflateInternal(inflater, R.layout.fragment_landing_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root view stays detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentLandingThirdBinding>inflateInternal(inflater, R.layout.fragment_landing_third, null, false, component);
  }

  public static FragmentLandingThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for view, and the cast depends on it
    // matching this class.
    return (FragmentLandingThirdBinding)bind(component, view, R.layout.fragment_landing_third);
  }
}
