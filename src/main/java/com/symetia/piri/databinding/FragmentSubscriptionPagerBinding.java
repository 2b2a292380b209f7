/*
 * Declares the subscription pager layout's binding: a ViewPager and a PageIndicatorView held in
 * public final fields, plus static factories that inflate or bind fragment_subscription_pager. The
 * inflate forms without a component, and bind(view), add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the layout id to ViewDataBinding. A
 * subclass supplies both views once, through the protected constructor.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_subscription_pager.
 */
public abstract class FragmentSubscriptionPagerBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, the second parameter after the counts.
     */
    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;

    /**
     * Assigned once in the constructor, after the indicator.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager subscriptionViewPager;

    /**
     * The indicator comes before the pager, so a subclass must pass them in that order.
     */
    protected FragmentSubscriptionPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rd.PageIndicatorView pageIndicatorView
        , androidx.viewpager.widget.ViewPager subscriptionViewPager
    ) {
        // _localFieldCount sizes the base's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicatorView = pageIndicatorView;
        this.subscriptionViewPager = subscriptionViewPager;
    }

    @NonNull
    public static FragmentSubscriptionPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubscriptionPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent. With a
        // null root nothing is attached.
        return ViewDataBinding.<FragmentSubscriptionPagerBinding>inflateInternal(inflater, R.layout.fragment_subscription_pager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSubscriptionPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubscriptionPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view gets no container layout params and stays
        // detached.
        return ViewDataBinding.<FragmentSubscriptionPagerBinding>inflateInternal(inflater, R.layout.fragment_subscription_pager, null, false, component);
    }
    @NonNull
    public static FragmentSubscriptionPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubscriptionPagerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from
        // fragment_subscription_pager. The cast relies on that.
        return (FragmentSubscriptionPagerBinding)bind(component, view, R.layout.fragment_subscription_pager);
    }
}
