/*
 * Holds the icon and the text of the recommended-search header row and offers two ways to get a
 * binding: inflate list_item_recommended_search_header, or bind a view already inflated from it.
 * The plain factories add DataBindingUtil's default component and call the deprecated overloads,
 * which pass the layout id on to ViewDataBinding. The subclass supplies both views from the mapped
 * layout.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_recommended_search_header.
 */
public abstract class ListItemRecommendedSearchHeaderBinding extends ViewDataBinding {

    /**
     * The header icon; it is never null, because the subclass reads it from slot 1 of the mapped
     * views.
     */
    @NonNull
    public final android.widget.ImageView popularSearchesImage;

    /**
     * The header caption, read from slot 2 of the mapped views.
     */
    @NonNull
    public final android.widget.TextView popularSearchesText;

    /**
     * The image view and text view arrive in this order, after mapBindings has found them in the
     * inflated tree.
     */
    protected ListItemRecommendedSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView popularSearchesImage
        , android.widget.TextView popularSearchesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popularSearchesImage = popularSearchesImage;
        this.popularSearchesText = popularSearchesText;
    }

    @NonNull
    public static ListItemRecommendedSearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the header is added to root; otherwise root only provides
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemRecommendedSearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the header layout through ViewDataBinding and returns it typed as this binding.
        return ViewDataBinding.<ListItemRecommendedSearchHeaderBinding>inflateInternal(inflater, R.layout.list_item_recommended_search_header, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemRecommendedSearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemRecommendedSearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the header's top-level layout_ attributes get no layout params to
        // fill.
        return ViewDataBinding.<ListItemRecommendedSearchHeaderBinding>inflateInternal(inflater, R.layout.list_item_recommended_search_header, null, false, component);
    }
    @NonNull
    public static ListItemRecommendedSearchHeaderBinding bind(@NonNull android.view.View view) {
        // Used when the header view already exists, such as a recycled row.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemRecommendedSearchHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding for view using the header layout id, then casts it.
        return (ListItemRecommendedSearchHeaderBinding)bind(component, view, R.layout.list_item_recommended_search_header);
    }
}
