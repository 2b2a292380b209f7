/*
 * Declares the typed binding for the list_item_player_list layout. It exposes the row's
 * LinearLayout, a ViewFlipper, and four text views for number, name, length and distance, plus a
 * bindable Story held in mStory. The subclass writes only the name and length from the story; the
 * other views are left for callers to set. The static factories inflate or attach the layout, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_player_list.
 */
public abstract class ListItemPlayerListBinding extends ViewDataBinding {

    /**
     * No expression targets this text view, so its content comes only from callers.
     */
    @NonNull
    public final android.widget.TextView playerListContentDistance;

    /**
     * The subclass sets this text to the story's duration on each rebind.
     */
    @NonNull
    public final android.widget.TextView playerListContentLength;

    @NonNull
    public final android.widget.LinearLayout playerListContentMain;

    /**
     * The subclass sets this text to the story's title on each rebind.
     */
    @NonNull
    public final android.widget.TextView playerListContentName;

    /**
     * Not bound to the story; callers set it directly.
     */
    @NonNull
    public final android.widget.TextView playerListContentNumber;

    /**
     * No binding expression uses the flipper, so which child it shows is left to callers.
     */
    @NonNull
    public final android.widget.ViewFlipper playerListFlipper;

    /**
     * getStory returns this value. Only setStory marks it dirty, so writing the field directly
     * does not refresh the row.
     */
    @Bindable
    protected com.symetia.piri.models.Story mStory;

    protected ListItemPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView playerListContentDistance
        , android.widget.TextView playerListContentLength
        , android.widget.LinearLayout playerListContentMain
        , android.widget.TextView playerListContentName
        , android.widget.TextView playerListContentNumber
        , android.widget.ViewFlipper playerListFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerListContentDistance = playerListContentDistance;
        this.playerListContentLength = playerListContentLength;
        this.playerListContentMain = playerListContentMain;
        this.playerListContentName = playerListContentName;
        this.playerListContentNumber = playerListContentNumber;
        this.playerListFlipper = playerListFlipper;
    }

    /**
     * The implementation stores the story, notifies id 12 and schedules a rebind of the name and
     * length.
     */
    public abstract void setStory(@Nullable com.symetia.piri.models.Story story);

    @Nullable
    public com.symetia.piri.models.Story getStory() {
        return mStory;
    }

    @NonNull
    public static ListItemPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the row to root; false only uses root's layout params.
        return ViewDataBinding.<ListItemPlayerListBinding>inflateInternal(inflater, R.layout.list_item_player_list, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is returned unattached.
        return ViewDataBinding.<ListItemPlayerListBinding>inflateInternal(inflater, R.layout.list_item_player_list, null, false, component);
    }
    @NonNull
    public static ListItemPlayerListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemPlayerListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view coming from list_item_player_list.
        return (ListItemPlayerListBinding)bind(component, view, R.layout.list_item_player_list);
    }
}
