/*
 * Gives typed access to the seven views of the fragment_guide_detail layout and holds the
 * GuideDetailFragment that the layout's click handling calls into. The fragment is kept in the
 * @Bindable field mFragment. The concrete binding implements setFragment and must also schedule a
 * rebind, while getFragment simply returns the field. The static inflate and bind factories fill
 * in DataBindingUtil's default component and pass the layout id to ViewDataBinding.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_guide_detail.
 */
public abstract class FragmentGuideDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.view.View blankView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView guideDetailMainRecyclerView;

    /**
     * Typed as RoundedImageView from the makeramen library, so the layout has to declare that
     * class for this view.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView guideImage;

    @NonNull
    public final android.widget.TextView guideName;

    @NonNull
    public final android.widget.TextView guideSubTitle;

    @NonNull
    public final android.widget.TextView guideTitle;

    /**
     * Null until setFragment is called; readers must allow for that.
     */
    @Bindable
    protected com.symetia.piri.guideDetail.GuideDetailFragment mFragment;

    /**
     * All seven views must be resolved before this runs; the fields cannot be changed afterwards.
     */
    protected FragmentGuideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.view.View blankView
        , androidx.recyclerview.widget.RecyclerView guideDetailMainRecyclerView
        , com.makeramen.roundedimageview.RoundedImageView guideImage
        , android.widget.TextView guideName
        , android.widget.TextView guideSubTitle
        , android.widget.TextView guideTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.blankView = blankView;
        this.guideDetailMainRecyclerView = guideDetailMainRecyclerView;
        this.guideImage = guideImage;
        this.guideName = guideName;
        this.guideSubTitle = guideSubTitle;
        this.guideTitle = guideTitle;
    }

    /**
     * Null is accepted and clears the fragment, after which click handling does nothing.
     */
    public abstract void setFragment(@Nullable com.symetia.piri.guideDetail.GuideDetailFragment fragment);

    @Nullable
    public com.symetia.piri.guideDetail.GuideDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated tree.
     */
    @NonNull
    public static FragmentGuideDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGuideDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_guide_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGuideDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGuideDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_guide_detail, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from fragment_guide_detail.
     */
    @NonNull
    public static FragmentGuideDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGuideDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentGuideDetailBinding)bind(component, view, R.layout.fragment_guide_detail);
    }
}
