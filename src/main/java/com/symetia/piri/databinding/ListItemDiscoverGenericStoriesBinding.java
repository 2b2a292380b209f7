/*
 * Wraps one inflated story row in the discover list: six views are held as final fields, plus one
 * bindable Story item. inflate builds list_item_discover_generic_stories, and bind wraps a view
 * that already exists. Each convenience overload supplies the default binding component and
 * delegates to the deprecated overload, which does the work. Data goes in through the abstract
 * setItem, and getItem reads back the last stored story.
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
import com.symetia.piri.models.Story;

public abstract class ListItemDiscoverGenericStoriesBinding extends ViewDataBinding {

    /**
     * These references are fixed when the object is built, so they stay valid however often the
     * story changes.
     */
    public final ViewFlipper lineFlipper;
    public final ConstraintLayout mainLayout;
    public final ImageView premiumIcon;
    public final RoundedImageView searchStoryImage;
    public final TextView searchStoryLocation;
    public final TextView searchStoryName;
    /**
     * The current story, or null until the concrete class assigns it in setItem.
     */
    @Bindable
    protected Story mItem;

    /**
     * The order of the view arguments must match what the subclass passes; three of them share the
     * TextView or ImageView types, so a mix-up would not be caught at compile time.
     */
    protected ListItemDiscoverGenericStoriesBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ViewFlipper lineFlipper, ConstraintLayout mainLayout, ImageView premiumIcon,
                                                    RoundedImageView searchStoryImage, TextView searchStoryLocation, TextView searchStoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineFlipper = lineFlipper;
        this.mainLayout = mainLayout;
        this.premiumIcon = premiumIcon;
        this.searchStoryImage = searchStoryImage;
        this.searchStoryLocation = searchStoryLocation;
        this.searchStoryName = searchStoryName;
    }

    public abstract void setItem(@Nullable Story item);

    @Nullable
    public Story getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemDiscoverGenericStoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the row to root immediately; false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDiscoverGenericStoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemDiscoverGenericStoriesBinding>inflateInternal(inflater, R.layout.list_item_discover_generic_stories, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDiscoverGenericStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout parameters of the XML root are not applied against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDiscoverGenericStoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ListItemDiscoverGenericStoriesBinding>inflateInternal(inflater, R.layout.list_item_discover_generic_stories, null, false, component);
    }

    public static ListItemDiscoverGenericStoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDiscoverGenericStoriesBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // Expects view to be the root of list_item_discover_generic_stories.
        return (ListItemDiscoverGenericStoriesBinding)bind(component, view, R.layout.list_item_discover_generic_stories);
    }
}
