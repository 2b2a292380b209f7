/*
 * Holds the single text view of a recommended-search row and offers two ways to get a binding:
 * inflate the row layout, or bind a view already inflated from it. Each non-deprecated factory
 * fills in DataBindingUtil's default component and delegates to its deprecated twin, and only
 * those twins pass R.layout.list_item_recommended_search to the ViewDataBinding helpers.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_recommended_search.
 */
public abstract class ListItemRecommendedSearchBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and exposed directly, so callers write the row text
     * straight onto this view.
     */
    @NonNull
    public final android.widget.TextView recommendedSearchItem;

    /**
     * The local field count goes unchanged to ViewDataBinding and sets how many observable fields
     * the binding can track.
     */
    protected ListItemRecommendedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView recommendedSearchItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendedSearchItem = recommendedSearchItem;
    }

    @NonNull
    public static ListItemRecommendedSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the row is added to root, and when false
        // root only supplies layout params for the row's top view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemRecommendedSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout with the given component and returns the binding
        // typed as this class.
        return ViewDataBinding.<ListItemRecommendedSearchBinding>inflateInternal(inflater, R.layout.list_item_recommended_search, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemRecommendedSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the top view's layout_ attributes cannot become layout params, so list
        // rows should use the overload that takes the parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemRecommendedSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemRecommendedSearchBinding>inflateInternal(inflater, R.layout.list_item_recommended_search, null, false, component);
    }
    @NonNull
    public static ListItemRecommendedSearchBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemRecommendedSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view against this row's layout id and casts it to this type.
        return (ListItemRecommendedSearchBinding)bind(component, view, R.layout.list_item_recommended_search);
    }
}
