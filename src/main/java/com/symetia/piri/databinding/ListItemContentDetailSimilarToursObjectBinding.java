/*
 * Abstract binding for one similar-tour item in list_item_content_detail_similar_tours_object. It
 * exposes five views, among them a RoundedImageView from the makeramen library and a LinearLayout
 * that holds the item, along with a bindable ContentSimilarContents value. setContent is abstract,
 * so how the value reaches the views is decided by the concrete subclass, while getContent just
 * returns the stored field. The static inflate overloads create the item's views and binding
 * together, and the bind overloads wrap an existing view. Overloads that omit a component use
 * DataBindingUtil's default component.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_content_detail_similar_tours_object.
 */
public abstract class ListItemContentDetailSimilarToursObjectBinding extends ViewDataBinding {

    /**
     * Each view field is final, set once by the constructor, and annotated non-null.
     */
    @NonNull
    public final android.widget.ImageView collectionBackground;

    @NonNull
    public final android.widget.TextView collectionDetail;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView collectionImage;

    @NonNull
    public final android.widget.LinearLayout collectionItem;

    @NonNull
    public final android.widget.TextView collectionTitle;

    @Bindable
    protected com.symetia.piri.models.content.ContentSimilarContents mContent;

    /**
     * Stores the five views in parameter order after ViewDataBinding records the component, root
     * and number of observed local fields.
     */
    protected ListItemContentDetailSimilarToursObjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView collectionBackground
        , android.widget.TextView collectionDetail
        , com.makeramen.roundedimageview.RoundedImageView collectionImage
        , android.widget.LinearLayout collectionItem
        , android.widget.TextView collectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionBackground = collectionBackground;
        this.collectionDetail = collectionDetail;
        this.collectionImage = collectionImage;
        this.collectionItem = collectionItem;
        this.collectionTitle = collectionTitle;
    }

    /**
     * The implementation decides which views depend on the value and schedules their update.
     */
    public abstract void setContent(@Nullable com.symetia.piri.models.content.ContentSimilarContents content);

    @Nullable
    public com.symetia.piri.models.content.ContentSimilarContents getContent() {
        // Null before the first setContent call or after setContent(null).
        return mContent;
    }

    @NonNull
    public static ListItemContentDetailSimilarToursObjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailSimilarToursObjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_content_detail_similar_tours_object into root, attaching only if
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<ListItemContentDetailSimilarToursObjectBinding>inflateInternal(inflater, R.layout.list_item_content_detail_similar_tours_object, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemContentDetailSimilarToursObjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailSimilarToursObjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; a list adapter typically uses the
        // three-argument form so the item gets layout params from its parent.
        return ViewDataBinding.<ListItemContentDetailSimilarToursObjectBinding>inflateInternal(inflater, R.layout.list_item_content_detail_similar_tours_object, null, false, component);
    }
    @NonNull
    public static ListItemContentDetailSimilarToursObjectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailSimilarToursObjectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works only for a view from this layout; another layout's binding fails the cast.
        return (ListItemContentDetailSimilarToursObjectBinding)bind(component, view, R.layout.list_item_content_detail_similar_tours_object);
    }
}
