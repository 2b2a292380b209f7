/*
 * Declares the typed binding for the user-rating dialog: the comment box, the detail image and the
 * rating bar, plus the dialog and view model that the layout reads. The inflate and bind overloads
 * pass R.layout.dialog_user_rating to ViewDataBinding, and DialogUserRatingBindingImpl provides
 * the setters and the update logic.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.dialogs.UserRatingDialog;
import com.symetia.piri.dialogs.UserRatingDialogViewModel;

public abstract class DialogUserRatingBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentComments;

  @NonNull
  public final ImageView contentDetailImage;

  @NonNull
  public final RatingBar contentDetailRating;

  /**
   * Target of the close and send clicks, read when each click happens.
   */
  @Bindable
  protected UserRatingDialog mDialog;

  /**
   * Supplies the comment text and receives the rating and text edits made in the views.
   */
  @Bindable
  protected UserRatingDialogViewModel mViewModel;

  /**
   * Only three views are public here; the subclass keeps the bound close image and send button in
   * private fields.
   */
  protected DialogUserRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentComments, ImageView contentDetailImage, RatingBar contentDetailRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentComments = contentComments;
    this.contentDetailImage = contentDetailImage;
    this.contentDetailRating = contentDetailRating;
  }

  public abstract void setDialog(@Nullable UserRatingDialog dialog);

  @Nullable
  public UserRatingDialog getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable UserRatingDialogViewModel viewModel);

  @Nullable
  public UserRatingDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserRatingBinding>inflateInternal(inflater, R.layout.dialog_user_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave attaching the root view to the caller.
    return ViewDataBinding.<DialogUserRatingBinding>inflateInternal(inflater, R.layout.dialog_user_rating, null, false, component);
  }

  public static DialogUserRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout, since the layout id decides which binding the base
    // method builds.
    return (DialogUserRatingBinding)bind(component, view, R.layout.dialog_user_rating);
  }
}
