/*
 * Wraps one discover list row: the layout's constraint container and its title text view, with no
 * bindable variable. Callers get an instance from inflate, which builds list_item_discover_list,
 * or from bind, which wraps an existing view. Each non-deprecated overload passes the default
 * binding component to the deprecated overload that does the work. Because there is no data
 * variable, any text in titleDiscoverList has to be set by callers directly on the exposed view.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public abstract class ListItemDiscoverListBinding extends ViewDataBinding {

    /**
     * Fixed at construction; a holder can keep this reference for as long as it keeps the binding.
     */
    public final ConstraintLayout discoverItem;
    public final TextView titleDiscoverList;

    /**
     * The order must match the subclass, with the container first and the title second.
     */
    protected ListItemDiscoverListBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ConstraintLayout discoverItem, TextView titleDiscoverList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverItem = discoverItem;
        this.titleDiscoverList = titleDiscoverList;
    }

    @NonNull
    public static ListItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false keeps the row detached and uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemDiscoverListBinding>inflateInternal(inflater, R.layout.list_item_discover_list, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the XML root's layout parameters are not resolved against
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ListItemDiscoverListBinding>inflateInternal(inflater, R.layout.list_item_discover_list, null, false, component);
    }

    public static ListItemDiscoverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDiscoverListBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // Assumes view is the root of list_item_discover_list.
        return (ListItemDiscoverListBinding)bind(component, view, R.layout.list_item_discover_list);
    }
}
