/*
 * Gives typed access to the theme selection screen's views and to its one bound variable, the
 * fragment that handles that screen's events. The static inflate overloads build the
 * fragment_theme_selection layout, and the bind overloads attach to a view that is already
 * inflated; both hand the layout id to the data binding runtime and return the concrete subclass.
 * That subclass implements setFragment, and getFragment returns whatever was last stored, which
 * may be null.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.more.ThemeSelectionFragment;

public abstract class FragmentThemeSelectionBinding extends ViewDataBinding {
  /**
   * The three radio-button references are assigned once in the constructor and never reassigned,
   * so a caller may hold them for the life of the binding.
   */
  @NonNull
  public final RadioButton darkMode;

  @NonNull
  public final RadioButton followSystem;

  @NonNull
  public final RadioButton lightMode;

  @NonNull
  public final View lineView0;

  @NonNull
  public final TextView menuSettings;

  @NonNull
  public final TextView textView1;

  /**
   * Only the subclass's setFragment writes this field. Null is allowed, and while it is null the
   * subclass drops button events.
   */
  @Bindable
  protected ThemeSelectionFragment mFragment;

  protected FragmentThemeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton darkMode, RadioButton followSystem, RadioButton lightMode, View lineView0,
      TextView menuSettings, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkMode = darkMode;
    this.followSystem = followSystem;
    this.lightMode = lightMode;
    this.lineView0 = lineView0;
    this.menuSettings = menuSettings;
    this.textView1 = textView1;
  }

  public abstract void setFragment(@Nullable ThemeSelectionFragment fragment);

  @Nullable
  public ThemeSelectionFragment getFragment() {
    return mFragment;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeSelectionBinding>inflateInternal(inflater, R.layout.fragment_theme_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeSelectionBinding>inflateInternal(inflater, R.layout.fragment_theme_selection, null, false, component);
  }

  /**
   * The view must be the root of a fragment_theme_selection layout, because the runtime's result
   * is cast straight to this type.
   */
  public static FragmentThemeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThemeSelectionBinding)bind(component, view, R.layout.fragment_theme_selection);
  }
}
