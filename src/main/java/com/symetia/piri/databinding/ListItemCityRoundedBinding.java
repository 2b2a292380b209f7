/*
 * Abstract binding for list_item_city_rounded. It exposes the tile's rounded image, two text views
 * and the LinearLayout item, and keeps the SearchContent shown in the tile in mContent. Subclasses
 * implement setContent to store the value and schedule a rebind. getContent returns whatever was
 * stored last, or null until then. The static factories inflate or bind the layout and cast the
 * result to this type.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_city_rounded.
 */
public abstract class ListItemCityRoundedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView collectionDetail;

    /**
     * RoundedImageView is an ImageView subclass, so image-loading helpers that take an ImageView
     * accept it.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView collectionImage;

    @NonNull
    public final android.widget.LinearLayout collectionItem;

    @NonNull
    public final android.widget.TextView collectionTitle;

    @Bindable
    protected com.symetia.piri.models.content.SearchContent mContent;

    protected ListItemCityRoundedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView collectionDetail
        , com.makeramen.roundedimageview.RoundedImageView collectionImage
        , android.widget.LinearLayout collectionItem
        , android.widget.TextView collectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionDetail = collectionDetail;
        this.collectionImage = collectionImage;
        this.collectionItem = collectionItem;
        this.collectionTitle = collectionTitle;
    }

    /**
     * Implementations must store content in mContent and request a rebind, since getContent reads
     * that field.
     */
    public abstract void setContent(@Nullable com.symetia.piri.models.content.SearchContent content);

    @Nullable
    public com.symetia.piri.models.content.SearchContent getContent() {
        // Returns the same reference that was last passed to setContent.
        return mContent;
    }

    @NonNull
    public static ListItemCityRoundedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityRoundedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the tile is added to it
        // right away.
        return ViewDataBinding.<ListItemCityRoundedBinding>inflateInternal(inflater, R.layout.list_item_city_rounded, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCityRoundedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityRoundedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must add the tile to a container before its layout_
        // attributes take effect.
        return ViewDataBinding.<ListItemCityRoundedBinding>inflateInternal(inflater, R.layout.list_item_city_rounded, null, false, component);
    }
    @NonNull
    public static ListItemCityRoundedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemCityRoundedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from list_item_city_rounded.
        return (ListItemCityRoundedBinding)bind(component, view, R.layout.list_item_city_rounded);
    }
}
