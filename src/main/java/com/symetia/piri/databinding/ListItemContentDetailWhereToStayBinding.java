/*
 * Declares the typed view holder for the where-to-stay list-item layout. It has a final field for
 * each view with an id, including a map view, and three bindable variables: a suggestion dialog,
 * its view model and a ContentSuggestion item. Subclasses receive the located views through the
 * constructor and implement the three setters. The getters return the stored fields, which stay
 * null until set. The static inflate methods build the view tree from the layout resource, while
 * bind wraps an existing tree. Overloads without a component argument pass the default binding
 * component.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.symetia.piri.R;
import com.symetia.piri.dialogs.SuggestionDialog;
import com.symetia.piri.dialogs.SuggestionDialogViewModel;
import com.symetia.piri.models.content.ContentSuggestion;

public abstract class ListItemContentDetailWhereToStayBinding extends ViewDataBinding {
  @NonNull
  public final Barrier contentDetailWhereToStayBarrierText;

  @NonNull
  public final TextView contentDetailWhereToStayDescription;

  @NonNull
  public final Guideline contentDetailWhereToStayEndGuideline;

  @NonNull
  public final ImageView contentDetailWhereToStayImage;

  @NonNull
  public final MapView contentDetailWhereToStayMap;

  @NonNull
  public final TextView contentDetailWhereToStayScore;

  @NonNull
  public final TextView contentDetailWhereToStayTitle;

  @NonNull
  public final Guideline contentWhereToStayAvailabilityGuideline;

  @NonNull
  public final Guideline guideLineEnd;

  /**
   * ListItemContentDetailWhereToStayBindingImpl stores this without marking a flag or scheduling a
   * rebind.
   */
  @Bindable
  protected SuggestionDialog mDialog;

  /**
   * Supplies the observable distance text; replacing it makes the binding re-read that text and
   * observe the new source.
   */
  @Bindable
  protected SuggestionDialogViewModel mViewModel;

  /**
   * The suggestion whose title and description are shown; may be null.
   */
  @Bindable
  protected ContentSuggestion mData;

  protected ListItemContentDetailWhereToStayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier contentDetailWhereToStayBarrierText,
      TextView contentDetailWhereToStayDescription, Guideline contentDetailWhereToStayEndGuideline,
      ImageView contentDetailWhereToStayImage, MapView contentDetailWhereToStayMap,
      TextView contentDetailWhereToStayScore, TextView contentDetailWhereToStayTitle,
      Guideline contentWhereToStayAvailabilityGuideline, Guideline guideLineEnd) {
    // The local field count is the number of observable slots; the implementation passes one,
    // which is used for the distance-text LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailWhereToStayBarrierText = contentDetailWhereToStayBarrierText;
    this.contentDetailWhereToStayDescription = contentDetailWhereToStayDescription;
    this.contentDetailWhereToStayEndGuideline = contentDetailWhereToStayEndGuideline;
    this.contentDetailWhereToStayImage = contentDetailWhereToStayImage;
    this.contentDetailWhereToStayMap = contentDetailWhereToStayMap;
    this.contentDetailWhereToStayScore = contentDetailWhereToStayScore;
    this.contentDetailWhereToStayTitle = contentDetailWhereToStayTitle;
    this.contentWhereToStayAvailabilityGuideline = contentWhereToStayAvailabilityGuideline;
    this.guideLineEnd = guideLineEnd;
  }

  /**
   * Implementations store the value; see mDialog for how this setter differs from the other two.
   */
  public abstract void setDialog(@Nullable SuggestionDialog dialog);

  @Nullable
  public SuggestionDialog getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable SuggestionDialogViewModel viewModel);

  @Nullable
  public SuggestionDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable ContentSuggestion data);

  @Nullable
  public ContentSuggestion getData() {
    return mData;
  }

  @NonNull
  public static ListItemContentDetailWhereToStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailWhereToStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ListItemContentDetailWhereToStayBinding>inflateInternal(inflater, R.layout.list_item_content_detail_where_to_stay, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailWhereToStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailWhereToStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ListItemContentDetailWhereToStayBinding>inflateInternal(inflater, R.layout.list_item_content_detail_where_to_stay, null, false, component);
  }

  public static ListItemContentDetailWhereToStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailWhereToStayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this view under this layout resource and casts it to this type.
    return (ListItemContentDetailWhereToStayBinding)bind(component, view, R.layout.list_item_content_detail_where_to_stay);
  }
}
