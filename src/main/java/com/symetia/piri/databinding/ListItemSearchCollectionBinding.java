/*
 * Exposes the seven views of a search-collection row and carries one bindable SearchContent item
 * that a subclass turns into view content. The constructor only stores the views it is handed.
 * Callers get an instance from an inflate overload, which wraps list_item_search_collection, or
 * from bind on an existing view, and then provide content through setItem. The non-deprecated
 * factories add DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_search_collection.
 */
public abstract class ListItemSearchCollectionBinding extends ViewDataBinding {

    /**
     * The row's action image.
     */
    @NonNull
    public final android.widget.ImageView actionImage;

    /**
     * A ViewFlipper, whose displayed child is picked from outside this class.
     */
    @NonNull
    public final android.widget.ViewFlipper collectionsAction;

    /**
     * A second ViewFlipper for the row's line.
     */
    @NonNull
    public final android.widget.ViewFlipper lineFlipper;

    /**
     * The row's ConstraintLayout container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    /**
     * A RoundedImageView from the makeramen library, holding the collection picture.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView searchCollectionImage;

    /**
     * The location text of the collection.
     */
    @NonNull
    public final android.widget.TextView searchCollectionLocation;

    /**
     * The name text of the collection.
     */
    @NonNull
    public final android.widget.TextView searchCollectionName;

    @Bindable
    protected com.symetia.piri.models.content.SearchContent mItem;

    /**
     * The views must arrive in this declaration order, because each parameter is assigned to the
     * field of the same name.
     */
    protected ListItemSearchCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionImage
        , android.widget.ViewFlipper collectionsAction
        , android.widget.ViewFlipper lineFlipper
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , com.makeramen.roundedimageview.RoundedImageView searchCollectionImage
        , android.widget.TextView searchCollectionLocation
        , android.widget.TextView searchCollectionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.collectionsAction = collectionsAction;
        this.lineFlipper = lineFlipper;
        this.mainLayout = mainLayout;
        this.searchCollectionImage = searchCollectionImage;
        this.searchCollectionLocation = searchCollectionLocation;
        this.searchCollectionName = searchCollectionName;
    }

    /**
     * Left to the subclass, which decides how the item's values reach the views and when a rebind
     * is requested; the item may be null.
     */
    public abstract void setItem(@Nullable com.symetia.piri.models.content.SearchContent item);

    @Nullable
    public com.symetia.piri.models.content.SearchContent getItem() {
        // Reads mItem directly; nothing in this class writes it, so the value is whatever the
        // subclass stored, or null if nothing was stored.
        return mItem;
    }

    @NonNull
    public static ListItemSearchCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root, while false uses root only for the row's layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSearchCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_search_collection through ViewDataBinding and returns it as this
        // type.
        return ViewDataBinding.<ListItemSearchCollectionBinding>inflateInternal(inflater, R.layout.list_item_search_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSearchCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSearchCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return ViewDataBinding.<ListItemSearchCollectionBinding>inflateInternal(inflater, R.layout.list_item_search_collection, null, false, component);
    }
    @NonNull
    public static ListItemSearchCollectionBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated collection row, for example when a view is reused.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSearchCollectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding for view against this layout id and casts the result.
        return (ListItemSearchCollectionBinding)bind(component, view, R.layout.list_item_search_collection);
    }
}
