/*
 * Abstract binding for the list_item_content_detail_similar_tours layout, holding a RecyclerView,
 * a title text view and a plain View as public final fields. It declares no bindable variable, so
 * the binding carries no data of its own, and the caller must fill the views, for example by
 * giving the RecyclerView an adapter. The inflate overloads create the view tree together with its
 * binding, and the bind overloads wrap a view that was already inflated. Each overload without a
 * component uses DataBindingUtil's default component.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_content_detail_similar_tours.
 */
public abstract class ListItemContentDetailSimilarToursBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentDetailSimilarToursRecyclerView;

    @NonNull
    public final android.widget.TextView contentDetailSimilarToursTitle;

    @NonNull
    public final android.view.View lineView;

    /**
     * Views are stored in the order given; a subclass must pass them matching the parameter list.
     */
    protected ListItemContentDetailSimilarToursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView contentDetailSimilarToursRecyclerView
        , android.widget.TextView contentDetailSimilarToursTitle
        , android.view.View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDetailSimilarToursRecyclerView = contentDetailSimilarToursRecyclerView;
        this.contentDetailSimilarToursTitle = contentDetailSimilarToursTitle;
        this.lineView = lineView;
    }

    @NonNull
    public static ListItemContentDetailSimilarToursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailSimilarToursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for list_item_content_detail_similar_tours, attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ListItemContentDetailSimilarToursBinding>inflateInternal(inflater, R.layout.list_item_content_detail_similar_tours, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemContentDetailSimilarToursBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailSimilarToursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent; the caller adds its root to a hierarchy.
        return ViewDataBinding.<ListItemContentDetailSimilarToursBinding>inflateInternal(inflater, R.layout.list_item_content_detail_similar_tours, null, false, component);
    }
    @NonNull
    public static ListItemContentDetailSimilarToursBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailSimilarToursBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from this layout; the cast fails for a binding of another type.
        return (ListItemContentDetailSimilarToursBinding)bind(component, view, R.layout.list_item_content_detail_similar_tours);
    }
}
