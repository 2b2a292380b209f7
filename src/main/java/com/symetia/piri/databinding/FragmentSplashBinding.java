/*
 * Declares the splash fragment's binding, which exposes only its ConstraintLayout root, plus
 * static factories for the fragment_splash layout. The inflate forms without a component, and
 * bind(view), add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads give the layout id to ViewDataBinding to inflate or bind.
 * FragmentSplashBindingImpl supplies the root through the protected constructor.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_splash.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

    /**
     * In FragmentSplashBindingImpl this is slot 0 from mapBindings, the same view the base class
     * holds as its root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootView
    ) {
        // _localFieldCount sizes the base's table of observed fields. The subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent. With a
        // null root nothing is attached.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view gets no container layout params and stays
        // detached.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }
    @NonNull
    public static FragmentSplashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from fragment_splash. The cast
        // relies on that.
        return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
    }
}
