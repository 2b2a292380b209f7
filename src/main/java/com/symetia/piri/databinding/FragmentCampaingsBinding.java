/*
 * Declares the typed binding for the fragment_campaings layout. It exposes the layout's
 * RecyclerView as a final field and holds the bindable CampaignsFragment that the concrete
 * subclass uses to handle clicks. Callers get an instance from one of the static inflate or bind
 * methods, which all resolve to the same layout resource id. They then pass the fragment in with
 * setFragment.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_campaings.
 */
public abstract class FragmentCampaingsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view array the subclass collects, and non-null after
     * construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView campaignsRecyclerView;

    /**
     * Shared with the subclass, which writes it in setFragment and reads it when a click happens.
     * It stays null until setFragment is called.
     */
    @Bindable
    protected com.symetia.piri.campaigns.CampaignsFragment mFragment;

    protected FragmentCampaingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView campaignsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignsRecyclerView = campaignsRecyclerView;
    }

    public abstract void setFragment(@Nullable com.symetia.piri.campaigns.CampaignsFragment fragment);

    @Nullable
    public com.symetia.piri.campaigns.CampaignsFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentCampaingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument form, which
        // passes this layout's id to inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCampaingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCampaingsBinding>inflateInternal(inflater, R.layout.fragment_campaings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCampaingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCampaingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCampaingsBinding>inflateInternal(inflater, R.layout.fragment_campaings, null, false, component);
    }
    @NonNull
    public static FragmentCampaingsBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCampaingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCampaingsBinding)bind(component, view, R.layout.fragment_campaings);
    }
}
