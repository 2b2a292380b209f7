/*
 * Gives typed access to the one id-mapped view of the fragment_help layout and holds the
 * HelpFragment that the layout's click handling calls into. The concrete binding implements
 * setFragment, and getFragment returns the stored field. The static factories fill in
 * DataBindingUtil's default component and pass the layout id to ViewDataBinding.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_help.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {

    /**
     * The only view exposed here; the clickable rows are kept private in the concrete binding.
     */
    @NonNull
    public final android.widget.TextView menuSettings;

    /**
     * Null until setFragment runs; click handling checks for that.
     */
    @Bindable
    protected com.symetia.piri.more.HelpFragment mFragment;

    protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView menuSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuSettings = menuSettings;
    }

    /**
     * Must store the value in mFragment and schedule a rebind, since getFragment reads that field.
     */
    public abstract void setFragment(@Nullable com.symetia.piri.more.HelpFragment fragment);

    @Nullable
    public com.symetia.piri.more.HelpFragment getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from fragment_help.
     */
    @NonNull
    public static FragmentHelpBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHelpBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
    }
}
