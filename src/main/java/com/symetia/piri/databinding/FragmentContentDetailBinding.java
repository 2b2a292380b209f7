/*
 * Declares the typed binding for the fragment_content_detail layout. Seven views, from the app bar
 * and toolbar to the detail image, premium flag, tour name and RecyclerView, are exposed as final
 * fields. The bindable ContentDetailFragment receives the click callbacks that the subclass wires
 * up. Instances are made through the static inflate and bind overloads, which all use the same
 * layout id, and the fragment is set afterwards with setFragment.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_content_detail.
 */
public abstract class FragmentContentDetailBinding extends ViewDataBinding {

    /**
     * All seven view fields are assigned once in the constructor from the subclass's view array
     * and are non-null afterwards. The constructor's parameter order must match the order of the
     * casts the subclass passes.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.ImageView contentDetailImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentDetailRecyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentDetailToolbar;

    @NonNull
    public final android.widget.TextView premiumFlag;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tourName;

    /**
     * Written by the subclass's setFragment and read at click time by both icon listeners; it
     * stays null until set.
     */
    @Bindable
    protected com.symetia.piri.contentDetail.ContentDetailFragment mFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding can track.
     */
    protected FragmentContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView contentDetailImage
        , androidx.recyclerview.widget.RecyclerView contentDetailRecyclerView
        , androidx.constraintlayout.widget.ConstraintLayout contentDetailToolbar
        , android.widget.TextView premiumFlag
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tourName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentDetailImage = contentDetailImage;
        this.contentDetailRecyclerView = contentDetailRecyclerView;
        this.contentDetailToolbar = contentDetailToolbar;
        this.premiumFlag = premiumFlag;
        this.toolbar = toolbar;
        this.tourName = tourName;
    }

    public abstract void setFragment(@Nullable com.symetia.piri.contentDetail.ContentDetailFragment fragment);

    @Nullable
    public com.symetia.piri.contentDetail.ContentDetailFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentContentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the overload that calls
        // inflateInternal with this layout's id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and no attach, the caller must place the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, null, false, component);
    }
    @NonNull
    public static FragmentContentDetailBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view that was inflated from fragment_content_detail.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentContentDetailBinding)bind(component, view, R.layout.fragment_content_detail);
    }
}
