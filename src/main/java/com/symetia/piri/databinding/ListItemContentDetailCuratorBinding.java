/*
 * Wraps the list_item_content_detail_curator layout in a typed holder for a heading text, three
 * numbered sets of curator image, name and subtitle views, three plain line views and container
 * layouts for the second and third sets. One bindable variable, a ContentDetailViewModel, is held
 * in mViewModel. setViewModel is abstract, so storing and applying the model falls to a concrete
 * subclass, and getViewModel returns whatever was last stored. The inflate overloads build the
 * tree from the layout resource and the bind overloads wrap an already-inflated root. Overloads
 * without a component argument fill in DataBindingUtil's default component before delegating to
 * the deprecated component-taking forms.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.symetia.piri.R;
import com.symetia.piri.contentDetail.ContentDetailViewModel;

public abstract class ListItemContentDetailCuratorBinding extends ViewDataBinding {
  @Bindable
  protected ContentDetailViewModel mViewModel;

  /**
   * The image, name and subtitle fields without a suffix form the first set; those ending in 2 and
   * 3 form the second and third.
   */
  @NonNull
  public final RoundedImageView contentDetailCuratorImage;

  @NonNull
  public final RoundedImageView contentDetailCuratorImage2;

  @NonNull
  public final RoundedImageView contentDetailCuratorImage3;

  /**
   * Only the second and third sets have a container layout field; the first set's views are
   * reached one by one.
   */
  @NonNull
  public final LinearLayout contentDetailCuratorLayout2;

  @NonNull
  public final LinearLayout contentDetailCuratorLayout3;

  @NonNull
  public final TextView contentDetailCuratorName;

  @NonNull
  public final TextView contentDetailCuratorName2;

  @NonNull
  public final TextView contentDetailCuratorName3;

  @NonNull
  public final TextView contentDetailCuratorSubTitle;

  @NonNull
  public final TextView contentDetailCuratorSubTitle2;

  @NonNull
  public final TextView contentDetailCuratorSubTitle3;

  @NonNull
  public final TextView contentDetailTitle;

  /**
   * lineView1 to lineView3 are typed as plain View, so only generic View methods are available
   * without a cast.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  /**
   * Takes fifteen view arguments in alphabetical field order and stores each as given;
   * _localFieldCount is handed to ViewDataBinding for observable-field tracking.
   */
  protected ListItemContentDetailCuratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView contentDetailCuratorImage,
      RoundedImageView contentDetailCuratorImage2, RoundedImageView contentDetailCuratorImage3,
      LinearLayout contentDetailCuratorLayout2, LinearLayout contentDetailCuratorLayout3,
      TextView contentDetailCuratorName, TextView contentDetailCuratorName2,
      TextView contentDetailCuratorName3, TextView contentDetailCuratorSubTitle,
      TextView contentDetailCuratorSubTitle2, TextView contentDetailCuratorSubTitle3,
      TextView contentDetailTitle, View lineView1, View lineView2, View lineView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailCuratorImage = contentDetailCuratorImage;
    this.contentDetailCuratorImage2 = contentDetailCuratorImage2;
    this.contentDetailCuratorImage3 = contentDetailCuratorImage3;
    this.contentDetailCuratorLayout2 = contentDetailCuratorLayout2;
    this.contentDetailCuratorLayout3 = contentDetailCuratorLayout3;
    this.contentDetailCuratorName = contentDetailCuratorName;
    this.contentDetailCuratorName2 = contentDetailCuratorName2;
    this.contentDetailCuratorName3 = contentDetailCuratorName3;
    this.contentDetailCuratorSubTitle = contentDetailCuratorSubTitle;
    this.contentDetailCuratorSubTitle2 = contentDetailCuratorSubTitle2;
    this.contentDetailCuratorSubTitle3 = contentDetailCuratorSubTitle3;
    this.contentDetailTitle = contentDetailTitle;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
  }

  public abstract void setViewModel(@Nullable ContentDetailViewModel viewModel);

  @Nullable
  public ContentDetailViewModel getViewModel() {
    // Returns null before any model is set or after a null one is stored.
    return mViewModel;
  }

  @NonNull
  public static ListItemContentDetailCuratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailCuratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContentDetailCuratorBinding>inflateInternal(inflater, R.layout.list_item_content_detail_curator, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentDetailCuratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentDetailCuratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is created detached and gets no parent layout parameters, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ListItemContentDetailCuratorBinding>inflateInternal(inflater, R.layout.list_item_content_detail_curator, null, false, component);
  }

  public static ListItemContentDetailCuratorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and returns its binding instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentDetailCuratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the curator layout id selecting this binding type.
    return (ListItemContentDetailCuratorBinding)bind(component, view, R.layout.list_item_content_detail_curator);
  }
}
