/*
 * Declares the typed binding for the fragment_city_detail layout. It exposes the layout's image,
 * RecyclerView and settings text view as final fields, and holds the bindable CityDetailFragment
 * that the subclass calls on clicks. Instances come from the static inflate and bind methods,
 * which all use the same layout id. The fragment is supplied afterwards with setFragment.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_city_detail.
 */
public abstract class FragmentCityDetailBinding extends ViewDataBinding {

    /**
     * The three view fields are filled from the array the subclass builds, in the order of the
     * constructor parameters, and are non-null after construction.
     */
    @NonNull
    public final android.widget.ImageView campaignDetailImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityDetailMainRecyclerView;

    @NonNull
    public final android.widget.TextView menuSettings;

    /**
     * Written by the subclass's setFragment and read on each click; it stays null until then.
     */
    @Bindable
    protected com.symetia.piri.cities.CityDetailFragment mFragment;

    protected FragmentCityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView campaignDetailImage
        , androidx.recyclerview.widget.RecyclerView cityDetailMainRecyclerView
        , android.widget.TextView menuSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignDetailImage = campaignDetailImage;
        this.cityDetailMainRecyclerView = cityDetailMainRecyclerView;
        this.menuSettings = menuSettings;
    }

    public abstract void setFragment(@Nullable com.symetia.piri.cities.CityDetailFragment fragment);

    @Nullable
    public com.symetia.piri.cities.CityDetailFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentCityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload,
        // which inflates through inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCityDetailBinding>inflateInternal(inflater, R.layout.fragment_city_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCityDetailBinding>inflateInternal(inflater, R.layout.fragment_city_detail, null, false, component);
    }
    @NonNull
    public static FragmentCityDetailBinding bind(@NonNull android.view.View view) {
        // Attaches this binding to a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCityDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCityDetailBinding)bind(component, view, R.layout.fragment_city_detail);
    }
}
