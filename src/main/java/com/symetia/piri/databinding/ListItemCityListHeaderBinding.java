/*
 * Abstract binding type for the list_item_city_list_header layout. It holds the header TextView
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The non-deprecated overloads only add DataBindingUtil's default component and delegate
 * to the deprecated ones, which do the actual inflating or binding and cast the result to this
 * type.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_city_list_header.
 */
public abstract class ListItemCityListHeaderBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the concrete binding supplies it from the mapped views.
     */
    @NonNull
    public final android.widget.TextView headerCityList;

    protected ListItemCityListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerCityList
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCityList = headerCityList;
    }

    @NonNull
    public static ListItemCityListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and with attachToRoot true the inflated view is also added
        // to root.
        return ViewDataBinding.<ListItemCityListHeaderBinding>inflateInternal(inflater, R.layout.list_item_city_list_header, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCityListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's own layout_ attributes get no params until the caller adds
        // the view to a container.
        return ViewDataBinding.<ListItemCityListHeaderBinding>inflateInternal(inflater, R.layout.list_item_city_list_header, null, false, component);
    }
    @NonNull
    public static ListItemCityListHeaderBinding bind(@NonNull android.view.View view) {
        // getDefaultComponent may be null when none was set, which the nullable component
        // parameter accepts.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityListHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes that view was inflated from
        // list_item_city_list_header.
        return (ListItemCityListHeaderBinding)bind(component, view, R.layout.list_item_city_list_header);
    }
}
