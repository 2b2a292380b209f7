/*
 * Declares the typed binding for the fragment_notifications layout. It exposes the header text
 * view and the RecyclerView, holds a bindable NotificationsFragment, and offers static inflate and
 * bind factories that all resolve through ViewDataBinding with R.layout.fragment_notifications.
 * setFragment is left to FragmentNotificationsBindingImpl, which stores the fragment and requests
 * a rebind.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView menuNotifications;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationsRecyclerView;
    /**
     * The subclass's back-click callback reads this field when the click happens, not when it is
     * set.
     */
    @Bindable
    protected com.symetia.piri.more.NotificationsFragment mFragment;

    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView menuNotifications
        , androidx.recyclerview.widget.RecyclerView notificationsRecyclerView
    ) {
        // _localFieldCount is passed up unchanged; FragmentNotificationsBindingImpl passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuNotifications = menuNotifications;
        this.notificationsRecyclerView = notificationsRecyclerView;
    }
    public abstract void setFragment(@Nullable com.symetia.piri.more.NotificationsFragment Fragment);
    @Nullable
    public com.symetia.piri.more.NotificationsFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component arrives as an Object and goes to inflateInternal unchanged; the
        // non-deprecated overloads supply DataBindingUtil's default component instead.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the view gets no container layout parameters and is
        // not attached anywhere.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }

    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_notifications layout.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
