/*
 * Holds typed references to the views of the settings layout and to the SettingsFragment variable,
 * and offers static factories that inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.fragment_settings to the ViewDataBinding helpers. A concrete subclass must implement
 * setFragment, and the view fields are final and set once in the constructor.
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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView account;
    @NonNull
    public final TextView changeTheme;
    @NonNull
    public final TextView contentPreferences;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final View line0;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View lineView0;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TextView menuSettings;
    @NonNull
    public final TextView password;
    @NonNull
    public final LinearLayout subscription;
    @NonNull
    public final TextView subscriptionText;
    @NonNull
    public final TextView themeText;
    @Bindable
    protected com.symetia.piri.more.SettingsFragment mFragment;
    /**
     * _localFieldCount is the number of observable fields the binding tracks; the views arrive
     * already found and cast by the subclass.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView account, TextView changeTheme, TextView contentPreferences,
        TextView languageText, View line0, View line2, View line3, View line4, View line5,
        View lineView0, TextView logout, TextView menuSettings, TextView password,
        LinearLayout subscription, TextView subscriptionText, TextView themeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.changeTheme = changeTheme;
        this.contentPreferences = contentPreferences;
        this.languageText = languageText;
        this.line0 = line0;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.lineView0 = lineView0;
        this.logout = logout;
        this.menuSettings = menuSettings;
        this.password = password;
        this.subscription = subscription;
        this.subscriptionText = subscriptionText;
        this.themeText = themeText;
    }
    /**
     * The implementation shown stores the fragment, sets a dirty bit and requests a rebind; null
     * is allowed.
     */
    public abstract void setFragment(@Nullable com.symetia.piri.more.SettingsFragment Fragment);
    @Nullable
    public com.symetia.piri.more.SettingsFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings through ViewDataBinding, which creates the binding that
        // matches that layout.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, com.symetia.piri.R.layout.fragment_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the overload above but with no parent and no attachment, so the root view
        // comes back detached.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, com.symetia.piri.R.layout.fragment_settings, null, false, component);
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, and is meant for a view from fragment_settings.
        return (FragmentSettingsBinding) bind(component, view, com.symetia.piri.R.layout.fragment_settings);
    }
}
