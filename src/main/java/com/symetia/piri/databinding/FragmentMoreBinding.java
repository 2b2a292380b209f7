/*
 * Declares the typed binding for the fragment_more layout: public final references to its named
 * views, the bindable fragment variable, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_more. The bind overloads wrap a view that
 * is already inflated. The overloads without a component pass DataBindingUtil's default one.
 * FragmentMoreBindingImpl supplies setFragment and the actual binding and click dispatch.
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

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountRootView;
    @NonNull
    public final android.widget.TextView campaigns;
    @NonNull
    public final android.widget.TextView developerOptions;
    @NonNull
    public final android.widget.TextView inviteYourFriends;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.view.View line4;
    @NonNull
    public final android.view.View lineDeveloper;
    @NonNull
    public final android.widget.ImageView menuImage;
    @NonNull
    public final android.widget.TextView menuName;
    @NonNull
    public final android.widget.Button menuSigning;
    @NonNull
    public final android.widget.LinearLayout notifications;
    @NonNull
    public final android.widget.TextView subscribe;
    @NonNull
    public final android.widget.TextView unreadNotificationCount;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    /**
     * Set only through setFragment, so each change is flagged for rebinding; the subclass's click
     * callbacks read it at click time.
     */
    @Bindable
    protected com.symetia.piri.more.MoreFragment mFragment;

    /**
     * The subclass passes each view already cast from its mapped bindings array; _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout accountRootView
        , android.widget.TextView campaigns
        , android.widget.TextView developerOptions
        , android.widget.TextView inviteYourFriends
        , android.view.View line2
        , android.view.View line3
        , android.view.View line4
        , android.view.View lineDeveloper
        , android.widget.ImageView menuImage
        , android.widget.TextView menuName
        , android.widget.Button menuSigning
        , android.widget.LinearLayout notifications
        , android.widget.TextView subscribe
        , android.widget.TextView unreadNotificationCount
        , android.widget.ViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRootView = accountRootView;
        this.campaigns = campaigns;
        this.developerOptions = developerOptions;
        this.inviteYourFriends = inviteYourFriends;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.lineDeveloper = lineDeveloper;
        this.menuImage = menuImage;
        this.menuName = menuName;
        this.menuSigning = menuSigning;
        this.notifications = notifications;
        this.subscribe = subscribe;
        this.unreadNotificationCount = unreadNotificationCount;
        this.viewFlipper = viewFlipper;
    }
    /**
     * Implementations must store the fragment in mFragment, because getFragment only returns that
     * field.
     */
    public abstract void setFragment(@Nullable com.symetia.piri.more.MoreFragment Fragment);
    @Nullable
    public com.symetia.piri.more.MoreFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object here and handed on unchanged to inflateInternal.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view takes no layout parameters from a container and is
        // attached to nothing.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_more layout, since the base bind
        // resolves the binding by that layout id.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
