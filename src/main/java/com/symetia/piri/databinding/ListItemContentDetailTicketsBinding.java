/*
 * Declares the typed view holder for the tickets list-item layout. It has one final field for each
 * view with an id and one bindable ContentTickets variable. Subclasses pass in the views already
 * located and cast, and implement setData so that a new value is stored in mData and a rebind is
 * scheduled. The static inflate methods build the view tree from the layout resource and return
 * its binding, while bind wraps a view tree that already exists. Overloads without a component
 * argument pass the default binding component.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.models.content.ContentTickets;

public abstract class ListItemContentDetailTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier contentDetailTicketsBarrierText;

  @NonNull
  public final TextView contentDetailTicketsCategory;

  @NonNull
  public final TextView contentDetailTicketsDescription;

  @NonNull
  public final Guideline contentDetailTicketsEndGuideline;

  @NonNull
  public final ImageView contentDetailTicketsImage;

  @NonNull
  public final CardView contentDetailTicketsRoot;

  @NonNull
  public final TextView contentDetailTicketsScore;

  @NonNull
  public final TextView contentDetailTicketsTitle;

  @NonNull
  public final Guideline contentTicketsAvailabilityGuideline;

  @NonNull
  public final Guideline guideLineEnd;

  /**
   * Holds the item being shown, which may be null. getData reads it, and so does the subclass when
   * it evaluates bindings.
   */
  @Bindable
  protected ContentTickets mData;

  protected ListItemContentDetailTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier contentDetailTicketsBarrierText,
      TextView contentDetailTicketsCategory, TextView contentDetailTicketsDescription,
      Guideline contentDetailTicketsEndGuideline, ImageView contentDetailTicketsImage,
      CardView contentDetailTicketsRoot, TextView contentDetailTicketsScore,
      TextView contentDetailTicketsTitle, Guideline contentTicketsAvailabilityGuideline,
      Guideline guideLineEnd) {
    // The local field count tells the base class how many observable fields this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailTicketsBarrierText = contentDetailTicketsBarrierText;
    this.contentDetailTicketsCategory = contentDetailTicketsCategory;
    this.contentDetailTicketsDescription = contentDetailTicketsDescription;
    this.contentDetailTicketsEndGuideline = contentDetailTicketsEndGuideline;
    this.contentDetailTicketsImage = contentDetailTicketsImage;
    this.contentDetailTicketsRoot = contentDetailTicketsRoot;
    this.contentDetailTicketsScore = contentDetailTicketsScore;
    this.contentDetailTicketsTitle = contentDetailTicketsTitle;
    this.contentTicketsAvailabilityGuideline = contentTicketsAvailabilityGuideline;
    this.guideLineEnd = guideLineEnd;
  }

  /**
   * Implementations store the value and request a rebind, so nothing changes on screen until
   * executeBindings runs.
   */
  public abstract void setData(@Nullable ContentTickets data);

  @Nullable
  public ContentTickets getData() {
    return mData;
  }

  @NonNull
  public static ListItemContentDetailTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ListItemContentDetailTicketsBinding>inflateInternal(inflater, R.layout.list_item_content_detail_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned binding's root view to a
    // container itself.
    return ViewDataBinding.<ListItemContentDetailTicketsBinding>inflateInternal(inflater, R.layout.list_item_content_detail_tickets, null, false, component);
  }

  public static ListItemContentDetailTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under this layout resource and casts it to this type.
    return (ListItemContentDetailTicketsBinding)bind(component, view, R.layout.list_item_content_detail_tickets);
  }
}
