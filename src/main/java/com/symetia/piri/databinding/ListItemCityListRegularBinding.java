/*
 * Abstract binding for list_item_city_list_regular, holding a TextView and a ViewFlipper, with
 * static inflate and bind factories. Each non-deprecated factory passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal
 * or bind with R.layout.list_item_city_list_regular and casts the result to this type.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_city_list_regular.
 */
public abstract class ListItemCityListRegularBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cityAndCountry;

    /**
     * Exposed for callers to drive; nothing in this binding changes which child the flipper shows.
     */
    @NonNull
    public final android.widget.ViewFlipper cityAndCountryFlipper;

    protected ListItemCityListRegularBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cityAndCountry
        , android.widget.ViewFlipper cityAndCountryFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityAndCountry = cityAndCountry;
        this.cityAndCountryFlipper = cityAndCountryFlipper;
    }

    @NonNull
    public static ListItemCityListRegularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityListRegularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params, and the caller adds the
        // view later.
        return ViewDataBinding.<ListItemCityListRegularBinding>inflateInternal(inflater, R.layout.list_item_city_list_regular, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCityListRegularBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityListRegularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent leaves the root's layout_ attributes without params.
        return ViewDataBinding.<ListItemCityListRegularBinding>inflateInternal(inflater, R.layout.list_item_city_list_regular, null, false, component);
    }
    @NonNull
    public static ListItemCityListRegularBinding bind(@NonNull android.view.View view) {
        // getDefaultComponent may return null when none was set; the nullable component parameter
        // accepts that.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityListRegularBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to come from list_item_city_list_regular.
        return (ListItemCityListRegularBinding)bind(component, view, R.layout.list_item_city_list_regular);
    }
}
