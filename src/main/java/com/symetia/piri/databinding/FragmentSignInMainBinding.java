/*
 * Holds typed references to the views of the main sign-in layout and to its SignInMainFragment
 * variable, and provides static inflate and bind factories for R.layout.fragment_sign_in_main. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which delegate to ViewDataBinding. Subclasses supply setFragment.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignInMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final Button mainSignInFacebookLogin;
    @NonNull
    public final Button mainSignInFastLogin;
    @NonNull
    public final Button mainSignInLogin;
    @NonNull
    public final Button mainSignInSignUp;
    @NonNull
    public final Button mainSignInSkip;
    /**
     * The layout's top ConstraintLayout, which the subclass passes in from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @Bindable
    protected com.symetia.piri.authenication.SignInMainFragment mFragment;
    /**
     * The views arrive already found and cast; the subclass shown passes 0 as _localFieldCount.
     */
    protected FragmentSignInMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background, Button mainSignInFacebookLogin, Button mainSignInFastLogin,
        Button mainSignInLogin, Button mainSignInSignUp, Button mainSignInSkip,
        androidx.constraintlayout.widget.ConstraintLayout rootView, TextView textView1,
        TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.mainSignInFacebookLogin = mainSignInFacebookLogin;
        this.mainSignInFastLogin = mainSignInFastLogin;
        this.mainSignInLogin = mainSignInLogin;
        this.mainSignInSignUp = mainSignInSignUp;
        this.mainSignInSkip = mainSignInSkip;
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
    public abstract void setFragment(@Nullable com.symetia.piri.authenication.SignInMainFragment Fragment);
    @Nullable
    public com.symetia.piri.authenication.SignInMainFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentSignInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignInMainBinding>inflateInternal(inflater, com.symetia.piri.R.layout.fragment_sign_in_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignInMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the inflated root comes back unattached.
        return ViewDataBinding.<FragmentSignInMainBinding>inflateInternal(inflater, com.symetia.piri.R.layout.fragment_sign_in_main, null, false, component);
    }
    @NonNull
    public static FragmentSignInMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view inflated from fragment_sign_in_main.
        return (FragmentSignInMainBinding) bind(component, view, com.symetia.piri.R.layout.fragment_sign_in_main);
    }
}
