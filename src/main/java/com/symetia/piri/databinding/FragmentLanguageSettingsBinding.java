/*
 * Declares the binding for the fragment_language_settings layout. It keeps the seven views the
 * layout exposes and a bindable LanguageSettingsFragment, and leaves setFragment to a subclass.
 * Its static inflate and bind methods pass the layout id to ViewDataBinding, which creates and
 * returns the matching implementation.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.more.LanguageSettingsFragment;

public abstract class FragmentLanguageSettingsBinding extends ViewDataBinding {

  /**
   * The fragment whose handlers the layout's listeners call; it is read through getFragment and
   * written by the subclass's setFragment.
   */
  @Bindable
  protected LanguageSettingsFragment mFragment;

  public final TextView english;

  public final ImageView englishArrow;

  public final View lineView0;

  public final TextView menuSettings;

  public final TextView title;

  public final TextView turkish;

  public final ImageView turkishArrow;

  /**
   * The views arrive already located by the subclass, in the order of these parameters;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentLanguageSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView english, ImageView englishArrow, View lineView0,
      TextView menuSettings, TextView title, TextView turkish, ImageView turkishArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.english = english;
    this.englishArrow = englishArrow;
    this.lineView0 = lineView0;
    this.menuSettings = menuSettings;
    this.title = title;
    this.turkish = turkish;
    this.turkishArrow = turkishArrow;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable LanguageSettingsFragment Fragment);

  @Nullable
  public LanguageSettingsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root serves as the parent, and the new view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageSettingsBinding>inflateInternal(inflater, R.layout.fragment_language_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageSettingsBinding>inflateInternal(inflater, R.layout.fragment_language_settings, null, false, component);
  }

  public static FragmentLanguageSettingsBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentLanguageSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLanguageSettingsBinding)bind(component, view, R.layout.fragment_language_settings);
  }
}
