/*
 * Holds the five text views of the dialog_bottom_user_ratings layout and one bindable
 * UserRatingSortBottomDialog. A subclass supplies the views through the protected constructor and
 * implements setDialog. The static inflate and bind methods pass
 * R.layout.dialog_bottom_user_ratings to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.dialogs.UserRatingSortBottomDialog;

public abstract class DialogBottomUserRatingsBinding extends ViewDataBinding {

    /**
     * Returned by getDialog. The subclass's click handlers call the sort methods on it when it is
     * non-null.
     */
    @Bindable
    protected UserRatingSortBottomDialog mDialog;
    @NonNull
    public final TextView highestRating;
    @NonNull
    public final TextView lowestRating;
    @NonNull
    public final TextView newest;
    @NonNull
    public final TextView oldest;
    @NonNull
    public final TextView title;

    /**
     * The subclass passes 0 for _localFieldCount because nothing in this layout is observed. The
     * views must come in this parameter order.
     */
    protected DialogBottomUserRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView highestRating, TextView lowestRating, TextView newest, TextView oldest,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highestRating = highestRating;
        this.lowestRating = lowestRating;
        this.newest = newest;
        this.oldest = oldest;
        this.title = title;
    }

    /**
     * Implementations store the dialog and request a rebind, but no view changes as a result,
     * since clicks read the dialog when they happen.
     */
    public abstract void setDialog(@Nullable UserRatingSortBottomDialog dialog);

    @Nullable
    public UserRatingSortBottomDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogBottomUserRatingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomUserRatingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the ratings dialog layout under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<DialogBottomUserRatingsBinding>inflateInternal(inflater, R.layout.dialog_bottom_user_ratings, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomUserRatingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomUserRatingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching it.
        return ViewDataBinding.<DialogBottomUserRatingsBinding>inflateInternal(inflater, R.layout.dialog_bottom_user_ratings, null, false, component);
    }

    public static DialogBottomUserRatingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomUserRatingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_bottom_user_ratings.
        return (DialogBottomUserRatingsBinding)bind(component, view, R.layout.dialog_bottom_user_ratings);
    }
}
