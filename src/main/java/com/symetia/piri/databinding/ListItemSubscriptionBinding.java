/*
 * Holds the four views of a subscription row: the ConstraintLayout container, two text views and a
 * price text. Callers obtain it by inflating list_item_subscription or by binding an existing
 * view. The non-deprecated factories add DataBindingUtil's default component and delegate to the
 * deprecated ones, which give ViewDataBinding the layout id. Callers fill the texts directly
 * through the public fields, because this class has no bindable variable.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_subscription.
 */
public abstract class ListItemSubscriptionBinding extends ViewDataBinding {

    /**
     * The price text of the row.
     */
    @NonNull
    public final android.widget.TextView priceIntroSubscribe;

    /**
     * The row's ConstraintLayout container, the root of the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout startSubscription;

    /**
     * The first text view of the row.
     */
    @NonNull
    public final android.widget.TextView textView1;

    /**
     * The second text view of the row.
     */
    @NonNull
    public final android.widget.TextView textView2;

    /**
     * The views arrive in the order price, container, first text, second text, and each is stored
     * under the matching field.
     */
    protected ListItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView priceIntroSubscribe
        , androidx.constraintlayout.widget.ConstraintLayout startSubscription
        , android.widget.TextView textView1
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceIntroSubscribe = priceIntroSubscribe;
        this.startSubscription = startSubscription;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @NonNull
    public static ListItemSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false uses root only for the row's layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_subscription through ViewDataBinding and returns it typed as this
        // binding.
        return ViewDataBinding.<ListItemSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_subscription, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSubscriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the container's layout_ attributes cannot be turned into layout params.
        return ViewDataBinding.<ListItemSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_subscription, null, false, component);
    }
    @NonNull
    public static ListItemSubscriptionBinding bind(@NonNull android.view.View view) {
        // Binds a subscription row that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSubscriptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view against the subscription layout id and casts it.
        return (ListItemSubscriptionBinding)bind(component, view, R.layout.list_item_subscription);
    }
}
