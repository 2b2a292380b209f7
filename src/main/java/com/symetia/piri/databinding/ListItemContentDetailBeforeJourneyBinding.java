/*
 * Wraps the list_item_content_detail_before_journey layout in a typed holder for four views: an
 * arrow image, a title text, a body text and a plain view named lineView. The inflate overloads
 * build the tree from the layout resource, and the bind overloads wrap an existing root. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated component-taking forms, which call into ViewDataBinding. The type declares no
 * bindable variable, so the public fields are its only handle on the views.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public abstract class ListItemContentDetailBeforeJourneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentDetailBeforeJourneyArrow;

  @NonNull
  public final TextView contentDetailBeforeJourneyText;

  @NonNull
  public final TextView contentDetailBeforeJourneyTitle;

  /**
   * Typed only as View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Arguments arrive in alphabetical field order, not in the order of the bindings array, and are
   * stored as given; _localFieldCount goes to ViewDataBinding for field tracking.
   */
  protected ListItemContentDetailBeforeJourneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contentDetailBeforeJourneyArrow,
      TextView contentDetailBeforeJourneyText, TextView contentDetailBeforeJourneyTitle,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailBeforeJourneyArrow = contentDetailBeforeJourneyArrow;
    this.contentDetailBeforeJourneyText = contentDetailBeforeJourneyText;
    this.contentDetailBeforeJourneyTitle = contentDetailBeforeJourneyTitle;
    this.lineView = lineView;
  }

  @NonNull
  public static ListItemContentDetailBeforeJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailBeforeJourneyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemContentDetailBeforeJourneyBinding>inflateInternal(inflater, R.layout.list_item_content_detail_before_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailBeforeJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailBeforeJourneyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new tree detached, without layout parameters from a
    // parent.
    return ViewDataBinding.<ListItemContentDetailBeforeJourneyBinding>inflateInternal(inflater, R.layout.list_item_content_detail_before_journey, null, false, component);
  }

  public static ListItemContentDetailBeforeJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailBeforeJourneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id choosing
    // this binding type.
    return (ListItemContentDetailBeforeJourneyBinding)bind(component, view, R.layout.list_item_content_detail_before_journey);
  }
}
