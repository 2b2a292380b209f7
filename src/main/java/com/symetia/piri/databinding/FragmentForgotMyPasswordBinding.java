/*
 * Holds the forgot-password screen's id'd views, including both the e-mail input layout and the
 * edit text inside it, as public fields together with the fragment and view model variables. The
 * binding is created either by inflating fragment_forgot_my_password or by attaching to a view
 * already inflated from it; subclasses implement the setters and the view updates.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_forgot_my_password.
 */
public abstract class FragmentForgotMyPasswordBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout accountEmailEditText;

    /**
     * The edit text inside the accountEmailEditText layout; text-change listeners go on this
     * field, not on the layout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText accountEmailEditTextArea;

    @NonNull
    public final android.widget.ImageView background;

    @NonNull
    public final android.widget.TextView menuTitle;

    /**
     * Null until setFragment assigns it; getFragment returns it as stored.
     */
    @Bindable
    protected com.symetia.piri.authenication.ForgotMyPasswordFragment mFragment;

    @Bindable
    protected com.symetia.piri.authenication.ForgotMyPasswordViewModel mViewModel;

    /**
     * The four views are resolved from the inflated layout before this runs and are final
     * afterwards.
     */
    protected FragmentForgotMyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout accountEmailEditText
        , com.google.android.material.textfield.TextInputEditText accountEmailEditTextArea
        , android.widget.ImageView background
        , android.widget.TextView menuTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEmailEditText = accountEmailEditText;
        this.accountEmailEditTextArea = accountEmailEditTextArea;
        this.background = background;
        this.menuTitle = menuTitle;
    }

    public abstract void setFragment(@Nullable com.symetia.piri.authenication.ForgotMyPasswordFragment fragment);

    @Nullable
    public com.symetia.piri.authenication.ForgotMyPasswordFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.symetia.piri.authenication.ForgotMyPasswordViewModel viewModel);

    @Nullable
    public com.symetia.piri.authenication.ForgotMyPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentForgotMyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgotMyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the caller must add the returned root view to root itself.
        return ViewDataBinding.<FragmentForgotMyPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_my_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentForgotMyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the root view detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgotMyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Layout parameters on the root element are not generated because no parent is passed.
        return ViewDataBinding.<FragmentForgotMyPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_my_password, null, false, component);
    }
    @NonNull
    public static FragmentForgotMyPasswordBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_forgot_my_password instead of creating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgotMyPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentForgotMyPasswordBinding)bind(component, view, R.layout.fragment_forgot_my_password);
    }
}
