/*
 * Declares the views of the campaign detail layout and two bindable variables, a
 * CampaignDetailFragment and a CampaignResponse.Data campaign, which a concrete subclass binds to
 * those views. The static inflate and bind factories all resolve to
 * R.layout.fragment_campaign_detail and return the binding the data-binding runtime creates for
 * it. Callers then supply both variables through the abstract setters.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.symetia.piri.R;
import com.symetia.piri.campaigns.CampaignDetailFragment;
import com.symetia.piri.restAPI.responses.CampaignResponse;

public abstract class FragmentCampaignDetailBinding extends ViewDataBinding {

    /**
     * Every view field is handed in by the subclass constructor and is final, so it is fixed for
     * the life of the binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button buttonDetail;

    @NonNull
    public final ImageView campaignDetailImage;

    @NonNull
    public final TextView campaignDetailText;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final View lineView0;

    @NonNull
    public final View lineView1;

    @NonNull
    public final TextView menuSettings;

    /**
     * Written by the subclass's setFragment; getFragment returns null until that is called.
     */
    @Bindable
    protected CampaignDetailFragment mFragment;

    /**
     * Campaign data for the layout; it stays null until setCampaign is called.
     */
    @Bindable
    protected CampaignResponse.Data mCampaign;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves, passed straight to
     * ViewDataBinding.
     */
    protected FragmentCampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, Button buttonDetail, ImageView campaignDetailImage,
        TextView campaignDetailText, CollapsingToolbarLayout collapsingToolbarLayout,
        CoordinatorLayout coordinatorLayout, View lineView0, View lineView1, TextView menuSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonDetail = buttonDetail;
        this.campaignDetailImage = campaignDetailImage;
        this.campaignDetailText = campaignDetailText;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.lineView0 = lineView0;
        this.lineView1 = lineView1;
        this.menuSettings = menuSettings;
    }

    public abstract void setFragment(@Nullable CampaignDetailFragment fragment);

    @Nullable
    public CampaignDetailFragment getFragment() {
        return mFragment;
    }

    public abstract void setCampaign(@Nullable CampaignResponse.Data campaign);

    @Nullable
    public CampaignResponse.Data getCampaign() {
        return mCampaign;
    }

    /**
     * Uses the default binding component; root and attachToRoot have their usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit component; it is marked deprecated in favour of the overload
     * above.
     */
    @NonNull
    @Deprecated
    public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_campaign_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_campaign_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCampaignDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCampaignDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCampaignDetailBinding)bind(component, view, R.layout.fragment_campaign_detail);
    }
}
