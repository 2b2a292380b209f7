/*
 * Declares the abstract binding for the image gallery dialog layout. It exposes the image pager
 * and its page indicator to the owning dialog, and holds one bindable variable, the
 * ImageGalleryDialog fragment, whose setter the subclass implements. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_image_gallery.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for dialog_image_gallery.
 */
public abstract class DialogImageGalleryBinding extends ViewDataBinding {

    /**
     * No binding expression fills the pager; the subclass maps it by id to slot 2, and the dialog
     * is left to supply its content.
     */
    @NonNull
    public final com.symetia.piri.support.PhotoViewFixedViewPager imageGallerySlider;

    /**
     * This indicator is mapped by id to slot 3 and, like the pager, is not bound to any variable.
     */
    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;

    @Bindable
    protected com.symetia.piri.imageGallery.ImageGalleryDialog mFragment;

    protected DialogImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.symetia.piri.support.PhotoViewFixedViewPager imageGallerySlider
        , com.rd.PageIndicatorView pageIndicatorView
    ) {
        // The subclass passes 0 local fields, because this layout observes no LiveData or
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGallerySlider = imageGallerySlider;
        this.pageIndicatorView = pageIndicatorView;
    }

    public abstract void setFragment(@Nullable com.symetia.piri.imageGallery.ImageGalleryDialog fragment);

    @Nullable
    public com.symetia.piri.imageGallery.ImageGalleryDialog getFragment() {
        return mFragment;
    }

    @NonNull
    public static DialogImageGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogImageGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<DialogImageGalleryBinding>inflateInternal(inflater, R.layout.dialog_image_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static DialogImageGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogImageGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached; the caller adds the root view
        // itself.
        return ViewDataBinding.<DialogImageGalleryBinding>inflateInternal(inflater, R.layout.dialog_image_gallery, null, false, component);
    }
    @NonNull
    public static DialogImageGalleryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogImageGalleryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a dialog_image_gallery layout, because that layout id is
        // passed to the lookup.
        return (DialogImageGalleryBinding)bind(component, view, R.layout.dialog_image_gallery);
    }
}
