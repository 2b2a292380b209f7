/*
 * Abstract binding for the list_item_home_affiliate layout, exposing one CardView and a bindable
 * Showcase. setShowcase is abstract, so a concrete subclass decides how the showcase reaches the
 * card, while getShowcase returns whatever was last stored. The inflate overloads create the card
 * layout and its binding together, and the bind overloads attach a binding to an already inflated
 * view. Overloads without a component pass DataBindingUtil's default component on.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_home_affiliate.
 */
public abstract class ListItemHomeAffiliateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView affiliateItem;

    @Bindable
    protected com.symetia.piri.models.Showcase mShowcase;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores the card
     * view.
     */
    protected ListItemHomeAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView affiliateItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.affiliateItem = affiliateItem;
    }

    public abstract void setShowcase(@Nullable com.symetia.piri.models.Showcase showcase);

    @Nullable
    public com.symetia.piri.models.Showcase getShowcase() {
        // Null until setShowcase is called with a non-null value.
        return mShowcase;
    }

    @NonNull
    public static ListItemHomeAffiliateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeAffiliateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_home_affiliate into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ListItemHomeAffiliateBinding>inflateInternal(inflater, R.layout.list_item_home_affiliate, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemHomeAffiliateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeAffiliateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<ListItemHomeAffiliateBinding>inflateInternal(inflater, R.layout.list_item_home_affiliate, null, false, component);
    }
    @NonNull
    public static ListItemHomeAffiliateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeAffiliateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from list_item_home_affiliate, or the cast to this binding type
        // fails.
        return (ListItemHomeAffiliateBinding)bind(component, view, R.layout.list_item_home_affiliate);
    }
}
