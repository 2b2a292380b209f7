/*
 * Declares the abstract binding for the gift-code dialog layout. It exposes the promoVerifyFlipper
 * view and holds two bindable variables, dialog and viewModel; the concrete subclass implements
 * their setters so that each one marks dirty flags and requests a rebind. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_gift_code.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for dialog_gift_code.
 */
public abstract class DialogGiftCodeBinding extends ViewDataBinding {

    /**
     * This view has no bound expression; the subclass locates it by id into slot 5 of the mapped
     * view array.
     */
    @NonNull
    public final android.widget.ViewFlipper promoVerifyFlipper;

    @Bindable
    protected com.symetia.piri.dialogs.PromoCodeDialog mDialog;

    @Bindable
    protected com.symetia.piri.dialogs.PromoCodeDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass
     * passes 2.
     */
    protected DialogGiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewFlipper promoVerifyFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoVerifyFlipper = promoVerifyFlipper;
    }

    public abstract void setDialog(@Nullable com.symetia.piri.dialogs.PromoCodeDialog dialog);

    @Nullable
    public com.symetia.piri.dialogs.PromoCodeDialog getDialog() {
        return mDialog;
    }

    public abstract void setViewModel(@Nullable com.symetia.piri.dialogs.PromoCodeDialogViewModel viewModel);

    @Nullable
    public com.symetia.piri.dialogs.PromoCodeDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogGiftCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGiftCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGiftCodeBinding>inflateInternal(inflater, R.layout.dialog_gift_code, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGiftCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGiftCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view itself.
        return ViewDataBinding.<DialogGiftCodeBinding>inflateInternal(inflater, R.layout.dialog_gift_code, null, false, component);
    }
    @NonNull
    public static DialogGiftCodeBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a dialog_gift_code layout, because the call passes that
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGiftCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogGiftCodeBinding)bind(component, view, R.layout.dialog_gift_code);
    }
}
