/*
 * Abstract binding for the list_item_content_detail_header layout: it holds seven of the layout's
 * views as public final fields and one bindable MainContent value. The static inflate methods
 * create the view tree and its binding in one step, and the bind methods attach a binding to a
 * view that already exists. Each overload that takes no component passes DataBindingUtil's default
 * component on. A concrete subclass must implement setContent, and it is the subclass that copies
 * content values into the views.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_content_detail_header.
 */
public abstract class ListItemContentDetailHeaderBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once, in the constructor, from views the subclass locates; the
     * annotations promise they are non-null.
     */
    @NonNull
    public final android.widget.ImageView contentDetailDownload;

    @NonNull
    public final android.widget.ImageView contentDetailFavorite;

    @NonNull
    public final android.widget.TextView contentDetailLocation;

    @NonNull
    public final android.widget.RatingBar contentDetailRating;

    @NonNull
    public final android.widget.TextView contentDetailRatingText;

    @NonNull
    public final android.widget.ViewFlipper contentStartListening;

    @NonNull
    public final android.widget.Button startDemo;

    @Bindable
    protected com.symetia.piri.models.content.MainContent mContent;

    /**
     * The binding component, root and count of observed local fields go to ViewDataBinding first;
     * the views are then stored in declaration order, so a subclass must pass them in this order.
     */
    protected ListItemContentDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView contentDetailDownload
        , android.widget.ImageView contentDetailFavorite
        , android.widget.TextView contentDetailLocation
        , android.widget.RatingBar contentDetailRating
        , android.widget.TextView contentDetailRatingText
        , android.widget.ViewFlipper contentStartListening
        , android.widget.Button startDemo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDetailDownload = contentDetailDownload;
        this.contentDetailFavorite = contentDetailFavorite;
        this.contentDetailLocation = contentDetailLocation;
        this.contentDetailRating = contentDetailRating;
        this.contentDetailRatingText = contentDetailRatingText;
        this.contentStartListening = contentStartListening;
        this.startDemo = startDemo;
    }

    /**
     * Left abstract so the subclass can store the value and also schedule a rebind of the views
     * that depend on it.
     */
    public abstract void setContent(@Nullable com.symetia.piri.models.content.MainContent content);

    @Nullable
    public com.symetia.piri.models.content.MainContent getContent() {
        // Returns null until setContent is called, or after it is called with null.
        return mContent;
    }

    @NonNull
    public static ListItemContentDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_item_content_detail_header into root, attaching
        // it only when attachToRoot is true, and returns the binding made for that layout.
        return ViewDataBinding.<ListItemContentDetailHeaderBinding>inflateInternal(inflater, R.layout.list_item_content_detail_header, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemContentDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ListItemContentDetailHeaderBinding>inflateInternal(inflater, R.layout.list_item_content_detail_header, null, false, component);
    }
    @NonNull
    public static ListItemContentDetailHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_content_detail_header; a view from
        // another layout gives a binding of another type.
        return (ListItemContentDetailHeaderBinding)bind(component, view, R.layout.list_item_content_detail_header);
    }
}
