/*
 * Declares the typed binding for the user-comments dialog layout. It holds one final field per
 * view that has an id, plus the fragment and view model that the layout's expressions read. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.dialog_user_comments.
 * DialogUserCommentsBindingImpl supplies the abstract setters and the update logic. Views are
 * fixed at construction, while the fragment and view model can be replaced at any time through the
 * setters.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.dialogs.UserCommentsDialog;
import com.symetia.piri.dialogs.UserCommentsDialogViewModel;

public abstract class DialogUserCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuSettings;

  @NonNull
  public final Button rateAndReview;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final TextView ratingOverall;

  @NonNull
  public final LinearLayout sortBy;

  @NonNull
  public final TextView sortByText;

  @NonNull
  public final RatingBar userCommentsRating;

  @NonNull
  public final RecyclerView userCommentsRecyclerView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Read by the click callbacks at the moment a click arrives, so replacing it changes which
   * fragment handles later clicks.
   */
  @Bindable
  protected UserCommentsDialog mFragment;

  /**
   * Source of the three LiveData values shown in the dialog; replacing it through setViewModel
   * makes the next pass re-read all three.
   */
  @Bindable
  protected UserCommentsDialogViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount tells the base class
   * how many observable slots the subclass may register.
   */
  protected DialogUserCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuSettings, Button rateAndReview, TextView rateCount, TextView ratingOverall,
      LinearLayout sortBy, TextView sortByText, RatingBar userCommentsRating,
      RecyclerView userCommentsRecyclerView, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuSettings = menuSettings;
    this.rateAndReview = rateAndReview;
    this.rateCount = rateCount;
    this.ratingOverall = ratingOverall;
    this.sortBy = sortBy;
    this.sortByText = sortByText;
    this.userCommentsRating = userCommentsRating;
    this.userCommentsRecyclerView = userCommentsRecyclerView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setFragment(@Nullable UserCommentsDialog fragment);

  public abstract void setViewModel(@Nullable UserCommentsDialogViewModel viewModel);

  @Nullable
  public UserCommentsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public UserCommentsDialog getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component, so callers need not supply one; with attachToRoot false,
   * the parent only provides layout parameters.
   */
  @NonNull
  public static DialogUserCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserCommentsBinding>inflateInternal(inflater, R.layout.dialog_user_comments, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves adding the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserCommentsBinding>inflateInternal(inflater, R.layout.dialog_user_comments, null, false, component);
  }

  public static DialogUserCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from this layout; the cast holds because the layout id
    // decides which binding the base method builds.
    return (DialogUserCommentsBinding)bind(component, view, R.layout.dialog_user_comments);
  }
}
