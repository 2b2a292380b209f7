/*
 * Exposes the tickets screen's list and settings label as public view fields, holds the fragment
 * variable, and offers static factories that either inflate fragment_content_detail_tickets or
 * attach to a view already inflated from it. A concrete subclass supplies setFragment and the view
 * updates; callers use inflate or bind rather than the protected constructor.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_content_detail_tickets.
 */
public abstract class FragmentContentDetailTicketsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentDetailTicketsAdapter;

    @NonNull
    public final android.widget.TextView menuSettings;

    /**
     * Written by the subclass's setFragment; null until a fragment is assigned, and getFragment
     * returns it as stored.
     */
    @Bindable
    protected com.symetia.piri.contentDetail.ContentDetailTicketsFragment mFragment;

    /**
     * Receives views already located in the inflated layout; _localFieldCount tells the base class
     * how many observable fields the subclass tracks.
     */
    protected FragmentContentDetailTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView contentDetailTicketsAdapter
        , android.widget.TextView menuSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDetailTicketsAdapter = contentDetailTicketsAdapter;
        this.menuSettings = menuSettings;
    }

    public abstract void setFragment(@Nullable com.symetia.piri.contentDetail.ContentDetailTicketsFragment fragment);

    @Nullable
    public com.symetia.piri.contentDetail.ContentDetailTicketsFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentContentDetailTicketsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was
        // registered, then defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentDetailTicketsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<FragmentContentDetailTicketsBinding>inflateInternal(inflater, R.layout.fragment_content_detail_tickets, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContentDetailTicketsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentDetailTicketsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout parameters declared on the layout's root element are
        // not generated.
        return ViewDataBinding.<FragmentContentDetailTicketsBinding>inflateInternal(inflater, R.layout.fragment_content_detail_tickets, null, false, component);
    }
    @NonNull
    public static FragmentContentDetailTicketsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentDetailTicketsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_content_detail_tickets instead of
        // inflating a new one.
        return (FragmentContentDetailTicketsBinding)bind(component, view, R.layout.fragment_content_detail_tickets);
    }
}
