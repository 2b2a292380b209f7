/*
 * Declares the typed binding for the list_item_home_circular layout. It exposes the root
 * LinearLayout, a bindable Story kept in mContent and static factories that inflate or attach the
 * layout. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_home_circular.
 */
public abstract class ListItemHomeCircularBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout storyItem;

    /**
     * The subclass reads this in executeBindings. Assigning it directly instead of through
     * setContent sets no dirty bit, so no view changes until something else triggers a rebind.
     */
    @Bindable
    protected com.symetia.piri.models.Story mContent;

    protected ListItemHomeCircularBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout storyItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storyItem = storyItem;
    }

    /**
     * The implementation stores the story, marks it dirty, notifies property observers and
     * schedules a rebind.
     */
    public abstract void setContent(@Nullable com.symetia.piri.models.Story content);

    @Nullable
    public com.symetia.piri.models.Story getContent() {
        return mContent;
    }

    @NonNull
    public static ListItemHomeCircularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeCircularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater uses root for the new view's layout params; with attachToRoot true the
        // view is also added to root.
        return ViewDataBinding.<ListItemHomeCircularBinding>inflateInternal(inflater, R.layout.list_item_home_circular, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemHomeCircularBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeCircularBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is unattached and has no parent
        // layout params.
        return ViewDataBinding.<ListItemHomeCircularBinding>inflateInternal(inflater, R.layout.list_item_home_circular, null, false, component);
    }
    @NonNull
    public static ListItemHomeCircularBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeCircularBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view having been inflated from list_item_home_circular.
        return (ListItemHomeCircularBinding)bind(component, view, R.layout.list_item_home_circular);
    }
}
