/*
 * Connects the player screen layout to a PlayerFragment and a PlayerFragmentViewModel. It exposes
 * the layout's views as public final fields fixed at construction: guidelines, a SeekBar,
 * ImageView controls, a ProgressBar, a ViewFlipper, a custom pager with a page indicator, and two
 * marquee TextViews. The static inflate and bind methods create instances through ViewDataBinding
 * for fragment_player. A concrete subclass implements setFragment and setViewModel; both variables
 * start null.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.mediaPlayer.PlayerFragmentViewModel;
import com.symetia.piri.support.ForeverMarqueeTextView;
import com.symetia.piri.support.PhotoViewFixedViewPager;
import com.rd.PageIndicatorView;

/**
 * Abstract: the subclass supplies the views in constructor order and owns the link between the
 * views and the two variables.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  /**
   * Guidelines only position other views in the ConstraintLayout and draw nothing.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout mainView;

  /**
   * This class does not connect the indicator to playerImageSlider; callers that want the two kept
   * in step must link them.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * The fields are only handles: this class sets no listener, progress or text on any of them.
   */
  @NonNull
  public final SeekBar playerBar;

  @NonNull
  public final TextView playerBarCurrent;

  @NonNull
  public final TextView playerBarFinal;

  @NonNull
  public final PhotoViewFixedViewPager playerImageSlider;

  @NonNull
  public final ImageView playerListStories;

  @NonNull
  public final View playerNodgeView;

  @NonNull
  public final ImageView playerScreen15Forward;

  @NonNull
  public final ImageView playerScreen15Reverse;

  @NonNull
  public final ProgressBar playerScreenLoading;

  @NonNull
  public final ImageView playerScreenMap;

  @NonNull
  public final ImageView playerScreenNext;

  @NonNull
  public final ImageView playerScreenPause;

  @NonNull
  public final ImageView playerScreenPlay;

  @NonNull
  public final ViewFlipper playerScreenPlayPause;

  @NonNull
  public final ImageView playerScreenPrevious;

  @NonNull
  public final ForeverMarqueeTextView playerScreenSubTitle;

  @NonNull
  public final ForeverMarqueeTextView playerScreenTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Both variables stay null until the subclass setters run, and the getters return whatever is
   * held, possibly null.
   */
  @Bindable
  protected PlayerFragment mFragment;

  @Bindable
  protected PlayerFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view is stored as given, so arguments
   * must arrive in the listed order; the plain View parameters, such as view1, view2 and
   * playerNodgeView, accept any view, so a swap among them would still compile.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline5, Guideline guideline7, ImageView imageView, ImageView imageView2,
      LinearLayout mainView, PageIndicatorView pageIndicatorView, SeekBar playerBar,
      TextView playerBarCurrent, TextView playerBarFinal, PhotoViewFixedViewPager playerImageSlider,
      ImageView playerListStories, View playerNodgeView, ImageView playerScreen15Forward,
      ImageView playerScreen15Reverse, ProgressBar playerScreenLoading, ImageView playerScreenMap,
      ImageView playerScreenNext, ImageView playerScreenPause, ImageView playerScreenPlay,
      ViewFlipper playerScreenPlayPause, ImageView playerScreenPrevious,
      ForeverMarqueeTextView playerScreenSubTitle, ForeverMarqueeTextView playerScreenTitle,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.mainView = mainView;
    this.pageIndicatorView = pageIndicatorView;
    this.playerBar = playerBar;
    this.playerBarCurrent = playerBarCurrent;
    this.playerBarFinal = playerBarFinal;
    this.playerImageSlider = playerImageSlider;
    this.playerListStories = playerListStories;
    this.playerNodgeView = playerNodgeView;
    this.playerScreen15Forward = playerScreen15Forward;
    this.playerScreen15Reverse = playerScreen15Reverse;
    this.playerScreenLoading = playerScreenLoading;
    this.playerScreenMap = playerScreenMap;
    this.playerScreenNext = playerScreenNext;
    this.playerScreenPause = playerScreenPause;
    this.playerScreenPlay = playerScreenPlay;
    this.playerScreenPlayPause = playerScreenPlayPause;
    this.playerScreenPrevious = playerScreenPrevious;
    this.playerScreenSubTitle = playerScreenSubTitle;
    this.playerScreenTitle = playerScreenTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The subclass stores the value in mFragment; getFragment only reads it back.
   */
  public abstract void setFragment(@Nullable PlayerFragment fragment);

  @Nullable
  public PlayerFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PlayerFragmentViewModel viewModel);

  @Nullable
  public PlayerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones, so both paths share a
    // single inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters; with true, the inflated
    // views are also added to root.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without a container's layout
    // parameters.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_player layout, or the cast fails.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
