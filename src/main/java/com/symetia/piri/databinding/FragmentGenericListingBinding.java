/*
 * Gives typed access to the four views of the fragment_generic_listing layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to the variant that takes one. That variant passes the layout id to ViewDataBinding to produce
 * the binding. The view fields are final and set once by the constructor, so they stay fixed for
 * the binding's life.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_generic_listing.
 */
public abstract class FragmentGenericListingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView genericBackPressed;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView genericRecyclerView;

    @NonNull
    public final android.widget.TextView menuSettings;

    @NonNull
    public final android.widget.ProgressBar nonBlockingLoading;

    /**
     * The four views must already be resolved when a subclass calls this; the local field count
     * goes straight to ViewDataBinding.
     */
    protected FragmentGenericListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView genericBackPressed
        , androidx.recyclerview.widget.RecyclerView genericRecyclerView
        , android.widget.TextView menuSettings
        , android.widget.ProgressBar nonBlockingLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genericBackPressed = genericBackPressed;
        this.genericRecyclerView = genericRecyclerView;
        this.menuSettings = menuSettings;
        this.nonBlockingLoading = nonBlockingLoading;
    }

    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentGenericListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGenericListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGenericListingBinding>inflateInternal(inflater, R.layout.fragment_generic_listing, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentGenericListingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGenericListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGenericListingBinding>inflateInternal(inflater, R.layout.fragment_generic_listing, null, false, component);
    }
    /**
     * Use this when the layout was inflated elsewhere; the view must be the root of a tree
     * inflated from fragment_generic_listing.
     */
    @NonNull
    public static FragmentGenericListingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGenericListingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentGenericListingBinding)bind(component, view, R.layout.fragment_generic_listing);
    }
}
