/*
 * Declares the typed binding for the fragment_city_list layout. It exposes the layout's
 * RecyclerView and holds the bindable CityListFragment that the subclass forwards clicks to. The
 * static inflate and bind methods all resolve to the same layout id, and setFragment supplies the
 * fragment afterwards.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_city_list.
 */
public abstract class FragmentCityListBinding extends ViewDataBinding {

    /**
     * Assigned once from the subclass's view array and non-null after construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityListRecyclerView;

    /**
     * Set by the subclass's setFragment and read on each click; it stays null until that call.
     */
    @Bindable
    protected com.symetia.piri.cities.CityListFragment mFragment;

    protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView cityListRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityListRecyclerView = cityListRecyclerView;
    }

    public abstract void setFragment(@Nullable com.symetia.piri.cities.CityListFragment fragment);

    @Nullable
    public com.symetia.piri.cities.CityListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentCityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component, then the four-argument overload inflates via
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCityListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so attaching the view is left to the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
    }
    @NonNull
    public static FragmentCityListBinding bind(@NonNull android.view.View view) {
        // Binds to a view already inflated from fragment_city_list instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCityListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
    }
}
