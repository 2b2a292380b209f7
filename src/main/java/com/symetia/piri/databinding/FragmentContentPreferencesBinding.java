/*
 * Holds the content preferences screen's id'd views as public fields together with the fragment
 * and view model variables, and creates the binding either by inflating
 * fragment_content_preferences or by attaching to a view already inflated from it. Subclasses
 * implement the two setters and the view updates; the getters return the stored variables
 * unchanged.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_content_preferences.
 */
public abstract class FragmentContentPreferencesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button landingContinue;

    @NonNull
    public final android.widget.RadioButton landingEnglish;

    @NonNull
    public final android.widget.RadioButton landingTurkish;

    @NonNull
    public final android.view.View lineView0;

    @NonNull
    public final android.widget.TextView menuSettings;

    @NonNull
    public final android.widget.TextView textView1;

    /**
     * Null until setFragment assigns it.
     */
    @Bindable
    protected com.symetia.piri.more.ContentPreferenceFragment mFragment;

    /**
     * Null until setViewModel assigns it; kept apart from mFragment so each can be replaced on its
     * own.
     */
    @Bindable
    protected com.symetia.piri.more.ContentPreferenceViewModel mViewModel;

    /**
     * Views arrive already found in the layout and are stored once; these fields are final and are
     * not reassigned afterwards.
     */
    protected FragmentContentPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button landingContinue
        , android.widget.RadioButton landingEnglish
        , android.widget.RadioButton landingTurkish
        , android.view.View lineView0
        , android.widget.TextView menuSettings
        , android.widget.TextView textView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.landingContinue = landingContinue;
        this.landingEnglish = landingEnglish;
        this.landingTurkish = landingTurkish;
        this.lineView0 = lineView0;
        this.menuSettings = menuSettings;
        this.textView1 = textView1;
    }

    public abstract void setFragment(@Nullable com.symetia.piri.more.ContentPreferenceFragment fragment);

    @Nullable
    public com.symetia.piri.more.ContentPreferenceFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.symetia.piri.more.ContentPreferenceViewModel viewModel);

    @Nullable
    public com.symetia.piri.more.ContentPreferenceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentContentPreferencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back on the default component from DataBindingUtil, which is null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentPreferencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root when attachToRoot is true; otherwise root only supplies layout
        // parameters and the caller adds the view.
        return ViewDataBinding.<FragmentContentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_content_preferences, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContentPreferencesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For use when no parent is at hand; the resulting root view is left detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentPreferencesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means layout parameters on the root element are not generated.
        return ViewDataBinding.<FragmentContentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_content_preferences, null, false, component);
    }
    @NonNull
    public static FragmentContentPreferencesBinding bind(@NonNull android.view.View view) {
        // Attaches to an existing view of fragment_content_preferences instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentPreferencesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentContentPreferencesBinding)bind(component, view, R.layout.fragment_content_preferences);
    }
}
