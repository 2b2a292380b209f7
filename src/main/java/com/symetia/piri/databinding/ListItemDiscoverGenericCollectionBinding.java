/*
 * Wraps one inflated collection row in the discover list: seven views are held as final fields,
 * plus one bindable MainContent item. Callers get an instance from inflate, which builds
 * list_item_discover_generic_collection, or from bind, which wraps a view that is already
 * inflated. The non-deprecated overloads pass the default binding component into the deprecated
 * ones, which do the work. Row data goes in through the abstract setItem, and getItem returns
 * whatever was last stored.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.symetia.piri.R;
import com.symetia.piri.models.content.MainContent;

public abstract class ListItemDiscoverGenericCollectionBinding extends ViewDataBinding {

    /**
     * The view references are fixed when the object is built and never change when the item
     * changes, so a holder can cache them for as long as it keeps this binding.
     */
    public final ViewFlipper collectionsAction;
    public final ImageView deleteContent;
    public final ViewFlipper lineFlipper;
    public final ConstraintLayout mainLayout;
    public final RoundedImageView searchCollectionImage;
    public final TextView searchCollectionLocation;
    public final TextView searchCollectionName;
    /**
     * Holds the current row data and may be null; setItem in the concrete class is what assigns
     * it, so getItem is null until that runs.
     */
    @Bindable
    protected MainContent mItem;

    /**
     * The subclass must pass views in this exact order; swapping two arguments of the same type,
     * such as the two ViewFlippers or the two TextViews, compiles but points fields at the wrong
     * views.
     */
    protected ListItemDiscoverGenericCollectionBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, ViewFlipper collectionsAction, ImageView deleteContent, ViewFlipper lineFlipper,
                                                       ConstraintLayout mainLayout, RoundedImageView searchCollectionImage, TextView searchCollectionLocation,
                                                       TextView searchCollectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionsAction = collectionsAction;
        this.deleteContent = deleteContent;
        this.lineFlipper = lineFlipper;
        this.mainLayout = mainLayout;
        this.searchCollectionImage = searchCollectionImage;
        this.searchCollectionLocation = searchCollectionLocation;
        this.searchCollectionName = searchCollectionName;
    }

    public abstract void setItem(@Nullable MainContent item);

    @Nullable
    public MainContent getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemDiscoverGenericCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the row stays detached
        // until the caller adds it; with true it is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDiscoverGenericCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemDiscoverGenericCollectionBinding>inflateInternal(inflater, R.layout.list_item_discover_generic_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDiscoverGenericCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row's root layout parameters from the XML are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDiscoverGenericCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<ListItemDiscoverGenericCollectionBinding>inflateInternal(inflater, R.layout.list_item_discover_generic_collection, null, false, component);
    }

    public static ListItemDiscoverGenericCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDiscoverGenericCollectionBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        // The cast assumes view is the root of list_item_discover_generic_collection.
        return (ListItemDiscoverGenericCollectionBinding)bind(component, view, R.layout.list_item_discover_generic_collection);
    }
}
