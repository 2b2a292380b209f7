/*
 * Holds the typed handle for the fragment_skip_ad_first_page layout: an image and two text views
 * kept as final fields that the constructor sets once. It has no bound variables. Its static
 * inflate and bind methods all reach ViewDataBinding with that layout id, using the default
 * binding component unless the caller passes one.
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

public abstract class FragmentSkipAdFirstPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView skipAdImage;

  @NonNull
  public final TextView skipAdSubtitle;

  @NonNull
  public final TextView skipAdTitle;

  /**
   * _localFieldCount is the number of observable slots a subclass registers. The three views
   * arrive already located in the inflated tree.
   */
  protected FragmentSkipAdFirstPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView skipAdImage, TextView skipAdSubtitle, TextView skipAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipAdImage = skipAdImage;
    this.skipAdSubtitle = skipAdSubtitle;
    this.skipAdTitle = skipAdTitle;
  }

  /**
   * root supplies layout params, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSkipAdFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkipAdFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkipAdFirstPageBinding>inflateInternal(inflater, R.layout.fragment_skip_ad_first_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSkipAdFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkipAdFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkipAdFirstPageBinding>inflateInternal(inflater, R.layout.fragment_skip_ad_first_page, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to come from fragment_skip_ad_first_page.
   */
  @NonNull
  public static FragmentSkipAdFirstPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkipAdFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSkipAdFirstPageBinding)bind(component, view, R.layout.fragment_skip_ad_first_page);
  }
}
