/*
 * Declares the views of the purchase selection layout and its two bindable variables, a fragment
 * and a view model, plus static inflate and bind entry points that create its binding. A subclass
 * passes every view to the constructor, which stores each in a final field for the binding's life.
 * The fragment and view model change only through abstract setters the subclass implements. The
 * getters return the last value set, or null before any set.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.purchase.PurchaseSelectionFragment;
import com.symetia.piri.purchase.PurchaseSelectionFragmentViewModel;

public abstract class FragmentPurchaseSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buyMaximum;
    @NonNull
    public final ConstraintLayout buyRegular;
    @NonNull
    public final ConstraintLayout buyTurkcell;
    @NonNull
    public final FrameLayout detailsContainer;
    @NonNull
    public final ConstraintLayout discountedIyf;
    @NonNull
    public final ViewFlipper flipper;
    /**
     * Guideline fields are ConstraintLayout guides that draw nothing and only serve as anchors for
     * other views.
     */
    @NonNull
    public final Guideline freeGuidelineIyf;
    @NonNull
    public final ConstraintLayout freeIyf;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guidelineBuy;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final Guideline iyfGuideline;
    @NonNull
    public final TextView priceBuyIyf;
    @NonNull
    public final TextView priceBuySingle;
    @NonNull
    public final TextView priceIntroSubscribe;
    @NonNull
    public final TextView pricesStartingFrom;
    @NonNull
    public final ConstraintLayout startSubscription;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    /**
     * Set only through setFragment; the subclass decides which views react to it.
     */
    @Bindable
    protected PurchaseSelectionFragment mFragment;
    /**
     * Set only through setViewModel; null until then.
     */
    @Bindable
    protected PurchaseSelectionFragmentViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. Many
     * share a type, so swapping two same-typed arguments passes the type check and silently binds
     * the wrong views.
     */
    protected FragmentPurchaseSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ConstraintLayout buyMaximum, ConstraintLayout buyRegular,
                                               ConstraintLayout buyTurkcell, FrameLayout detailsContainer,
                                               ConstraintLayout discountedIyf, ViewFlipper flipper,
                                               Guideline freeGuidelineIyf, ConstraintLayout freeIyf, Guideline guideline,
                                               Guideline guidelineBuy, ImageView imageView1, ImageView imageView3,
                                               ImageView imageView4, Guideline iyfGuideline, TextView priceBuyIyf,
                                               TextView priceBuySingle, TextView priceIntroSubscribe,
                                               TextView pricesStartingFrom, ConstraintLayout startSubscription,
                                               TextView textView, TextView textView1, TextView textView3,
                                               TextView textView4, TextView textView5, TextView textView6,
                                               TextView textView7) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyMaximum = buyMaximum;
        this.buyRegular = buyRegular;
        this.buyTurkcell = buyTurkcell;
        this.detailsContainer = detailsContainer;
        this.discountedIyf = discountedIyf;
        this.flipper = flipper;
        this.freeGuidelineIyf = freeGuidelineIyf;
        this.freeIyf = freeIyf;
        this.guideline = guideline;
        this.guidelineBuy = guidelineBuy;
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.iyfGuideline = iyfGuideline;
        this.priceBuyIyf = priceBuyIyf;
        this.priceBuySingle = priceBuySingle;
        this.priceIntroSubscribe = priceIntroSubscribe;
        this.pricesStartingFrom = pricesStartingFrom;
        this.startSubscription = startSubscription;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    public abstract void setFragment(@Nullable PurchaseSelectionFragment Fragment);

    @Nullable
    public PurchaseSelectionFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable PurchaseSelectionFragmentViewModel ViewModel);

    @Nullable
    public PurchaseSelectionFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPurchaseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses the default component and inflates with no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchaseSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull Object component) {
        // With a null parent, LayoutInflater ignores the layout parameters of the layout's root.
        return ViewDataBinding.<FragmentPurchaseSelectionBinding>inflateInternal(inflater,
            R.layout.fragment_purchase_selection, null, false, component);
    }

    @NonNull
    public static FragmentPurchaseSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchaseSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent,
                                                           @NonNull Object component) {
        // When attachToParent is true, the root is added to parent; the binding is returned either
        // way.
        return ViewDataBinding.<FragmentPurchaseSelectionBinding>inflateInternal(inflater,
            R.layout.fragment_purchase_selection, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentPurchaseSelectionBinding bind(@NonNull View view) {
        // view must be the root of fragment_purchase_selection. That layout id selects the binding
        // type, and the result is cast to it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurchaseSelectionBinding bind(@NonNull View view,
                                                        @NonNull Object component) {
        return (FragmentPurchaseSelectionBinding) bind(component, view, R.layout.fragment_purchase_selection);
    }
}
