/*
 * Exposes the five views of the list_item_notification layout as public final fields: the root
 * ConstraintLayout, a marker view, the message and date texts and a dismiss image. The layout has
 * no bindable variable, so callers fill and wire these views directly. The static inflate and bind
 * overloads create or attach the binding; those without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_notification.
 */
public abstract class ListItemNotificationBinding extends ViewDataBinding {

    /**
     * There is no expression for this view, so any click handling has to be set on it by the
     * caller.
     */
    @NonNull
    public final android.widget.ImageView dismissNotification;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    /**
     * A plain View rather than a TextView; callers can change only its view-level properties, such
     * as visibility.
     */
    @NonNull
    public final android.view.View newLabel;

    @NonNull
    public final android.widget.TextView notificationDate;

    @NonNull
    public final android.widget.TextView notificationText;

    /**
     * The subclass supplies the views in this parameter order, which differs from their slot
     * indices in its mapping table.
     */
    protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dismissNotification
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.view.View newLabel
        , android.widget.TextView notificationDate
        , android.widget.TextView notificationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissNotification = dismissNotification;
        this.mainLayout = mainLayout;
        this.newLabel = newLabel;
        this.notificationDate = notificationDate;
        this.notificationText = notificationText;
    }

    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root or only measured against
        // its layout params.
        return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached.
        return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, null, false, component);
    }
    @NonNull
    public static ListItemNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemNotificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view having been inflated from list_item_notification.
        return (ListItemNotificationBinding)bind(component, view, R.layout.list_item_notification);
    }
}
