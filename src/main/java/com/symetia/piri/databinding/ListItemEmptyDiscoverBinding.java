/*
 * Wraps the empty-state row of the discover list: a title, a subtitle and an image, plus one
 * bindable DiscoverGenericViewModel. inflate builds list_item_empty_discover, and bind wraps a
 * view that already exists. The convenience overloads supply the default binding component and
 * delegate to the deprecated overloads. The view model is assigned through the abstract
 * setViewModel, and getViewModel returns the stored reference, which stays null until a view model
 * is set.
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
import com.symetia.piri.discover.DiscoverGenericViewModel;

public abstract class ListItemEmptyDiscoverBinding extends ViewDataBinding {

    /**
     * These three references are set once in the constructor and never reassigned.
     */
    public final TextView discoverEmptySubtitle;
    public final TextView discoverEmptyTitle;
    public final ImageView imageView1;
    /**
     * Written by the concrete class through setViewModel; this class only reads it back in
     * getViewModel.
     */
    @Bindable
    protected DiscoverGenericViewModel mViewModel;

    /**
     * The two TextView arguments share a type, so passing them in the wrong order would compile
     * and swap the title and subtitle fields.
     */
    protected ListItemEmptyDiscoverBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextView discoverEmptySubtitle, TextView discoverEmptyTitle,
                                           ImageView imageView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverEmptySubtitle = discoverEmptySubtitle;
        this.discoverEmptyTitle = discoverEmptyTitle;
        this.imageView1 = imageView1;
    }

    public abstract void setViewModel(@Nullable DiscoverGenericViewModel viewModel);

    @Nullable
    public DiscoverGenericViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemEmptyDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemEmptyDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemEmptyDiscoverBinding>inflateInternal(inflater, R.layout.list_item_empty_discover, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemEmptyDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters of the XML root are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemEmptyDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ListItemEmptyDiscoverBinding>inflateInternal(inflater, R.layout.list_item_empty_discover, null, false, component);
    }

    public static ListItemEmptyDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemEmptyDiscoverBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast expects view to be the root of list_item_empty_discover.
        return (ListItemEmptyDiscoverBinding)bind(component, view, R.layout.list_item_empty_discover);
    }
}
