/*
 * Abstract binding for dialog_force_update with a single bindable variable, the DialogForceUpdate
 * fragment, whose setFragment a subclass supplies. The factories that take no component use
 * DataBindingUtil's default component and pass the layout id to ViewDataBinding. The deprecated
 * overloads take the component explicitly.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for dialog_force_update.
 */
public abstract class DialogForceUpdateBinding extends ViewDataBinding {

    @Bindable
    protected com.symetia.piri.dialogs.DialogForceUpdate mFragment;

    protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable com.symetia.piri.dialogs.DialogForceUpdate fragment);

    @Nullable
    public com.symetia.piri.dialogs.DialogForceUpdate getFragment() {
        return mFragment;
    }

    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
    }
    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and not attached.
        return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
    }
    @NonNull
    public static DialogForceUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogForceUpdateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_force_update; the result is cast to this type.
        return (DialogForceUpdateBinding)bind(component, view, R.layout.dialog_force_update);
    }
}
