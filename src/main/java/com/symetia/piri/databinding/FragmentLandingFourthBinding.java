/*
 * Holds the views of the fourth landing layout: a continue button, English and Turkish radio
 * buttons, a text view and the root constraint layout. It also holds the fragment and view-model
 * variables that the layout binds to. The static inflate methods build the view tree from
 * R.layout.fragment_landing_fourth, and bind wraps a view that is already inflated. Each returns a
 * concrete subclass that implements the two abstract setters. The getters return whatever the last
 * setter stored, or null before any setter has been called.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.landing.LandingFourthFragment;
import com.symetia.piri.landing.LandingFourthFragmentViewModel;

public abstract class FragmentLandingFourthBinding extends ViewDataBinding {
  @NonNull
  public final Button landingContinue;

  @NonNull
  public final RadioButton landingEnglish;

  @NonNull
  public final RadioButton landingTurkish;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @Bindable
  protected LandingFourthFragment mFragment;

  @Bindable
  protected LandingFourthFragmentViewModel mViewModel;

  /**
   * The subclass has already located these views and passes them in. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentLandingFourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button landingContinue, RadioButton landingEnglish, RadioButton landingTurkish,
      ConstraintLayout rootView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landingContinue = landingContinue;
    this.landingEnglish = landingEnglish;
    this.landingTurkish = landingTurkish;
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  public abstract void setFragment(@Nullable LandingFourthFragment fragment);

  @Nullable
  public LandingFourthFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LandingFourthFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(
      @Nullable LandingFourthFragmentViewModel viewModel);

  @NonNull
  public static FragmentLandingFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component falls back to the default from DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true. The library
    // then returns the binding object it built for that layout id.
    return ViewDataBinding.<FragmentLandingFourthBinding>inflateInternal(inflater, R.layout.fragment_landing_fourth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the new root view is never attached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentLandingFourthBinding>inflateInternal(inflater, R.layout.fragment_landing_fourth, null, false, component);
  }

  public static FragmentLandingFourthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingFourthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast depends on
    // that id matching this class.
    return (FragmentLandingFourthBinding)bind(component, view, R.layout.fragment_landing_fourth);
  }
}
