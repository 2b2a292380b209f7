/*
 * Gives typed access to the views of the fragment_intro_to_subscribe layout and holds the
 * FragmentIntroSubscription passed to it as a layout variable. One member, startSubscription, is
 * itself a binding for an included layout, so its views are reached through it rather than
 * directly. The concrete binding implements setFragment, and getFragment returns the stored field.
 * The static factories fill in DataBindingUtil's default component before passing the layout id to
 * ViewDataBinding.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_intro_to_subscribe.
 */
public abstract class FragmentIntroToSubscribeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView introToSubscribeDescription;

    @NonNull
    public final android.widget.TextView introToSubscribeHeader;

    @NonNull
    public final android.widget.FrameLayout pagerFragment;

    /**
     * A view from the layout named rootView; it is not necessarily the view getRoot() returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Nested binding for an included layout; its own views and variables are set through it.
     */
    @NonNull
    public final com.symetia.piri.databinding.ListItemSubscriptionBinding startSubscription;

    /**
     * Null until setFragment runs.
     */
    @Bindable
    protected com.symetia.piri.subscription.FragmentIntroSubscription mFragment;

    /**
     * All five members, including the nested binding, must be resolved before this runs.
     */
    protected FragmentIntroToSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView introToSubscribeDescription
        , android.widget.TextView introToSubscribeHeader
        , android.widget.FrameLayout pagerFragment
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , com.symetia.piri.databinding.ListItemSubscriptionBinding startSubscription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introToSubscribeDescription = introToSubscribeDescription;
        this.introToSubscribeHeader = introToSubscribeHeader;
        this.pagerFragment = pagerFragment;
        this.rootView = rootView;
        this.startSubscription = startSubscription;
    }

    /**
     * Must store the value in mFragment and schedule a rebind so that getFragment reflects it.
     */
    public abstract void setFragment(@Nullable com.symetia.piri.subscription.FragmentIntroSubscription fragment);

    @Nullable
    public com.symetia.piri.subscription.FragmentIntroSubscription getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentIntroToSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntroToSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroToSubscribeBinding>inflateInternal(inflater, R.layout.fragment_intro_to_subscribe, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIntroToSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntroToSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroToSubscribeBinding>inflateInternal(inflater, R.layout.fragment_intro_to_subscribe, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from fragment_intro_to_subscribe.
     */
    @NonNull
    public static FragmentIntroToSubscribeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntroToSubscribeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentIntroToSubscribeBinding)bind(component, view, R.layout.fragment_intro_to_subscribe);
    }
}
