/*
 * Declares the typed binding for the list_item_home_city layout. It exposes the overlay view, the
 * rounded collection image and the FrameLayout root, plus a bindable HomeResponse.City held in
 * mCity. The static inflate and bind overloads create the binding from a LayoutInflater or attach
 * it to an existing view. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_home_city.
 */
public abstract class ListItemHomeCityBinding extends ViewDataBinding {

    /**
     * No binding expression writes to this view; the subclass finds it by its id alone.
     */
    @NonNull
    public final android.view.View alphaLayer;

    /**
     * The subclass loads the city's thumbnail URL into this view during each rebind.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView collectionImage;

    @NonNull
    public final android.widget.FrameLayout rootView;

    /**
     * Kept here for getCity. Only setCity marks it dirty, so a direct assignment leaves the views
     * showing the old city.
     */
    @Bindable
    protected com.symetia.piri.restAPI.responses.HomeResponse.City mCity;

    protected ListItemHomeCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View alphaLayer
        , com.makeramen.roundedimageview.RoundedImageView collectionImage
        , android.widget.FrameLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaLayer = alphaLayer;
        this.collectionImage = collectionImage;
        this.rootView = rootView;
    }

    /**
     * The implementation stores the city, sets dirty bit 0x1, notifies id 4 and schedules a
     * rebind.
     */
    public abstract void setCity(@Nullable com.symetia.piri.restAPI.responses.HomeResponse.City city);

    @Nullable
    public com.symetia.piri.restAPI.responses.HomeResponse.City getCity() {
        return mCity;
    }

    @NonNull
    public static ListItemHomeCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view
        // itself.
        return ViewDataBinding.<ListItemHomeCityBinding>inflateInternal(inflater, R.layout.list_item_home_city, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemHomeCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view's layout params from the XML are not applied
        // to any parent.
        return ViewDataBinding.<ListItemHomeCityBinding>inflateInternal(inflater, R.layout.list_item_home_city, null, false, component);
    }
    @NonNull
    public static ListItemHomeCityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeCityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view coming from list_item_home_city.
        return (ListItemHomeCityBinding)bind(component, view, R.layout.list_item_home_city);
    }
}
