/*
 * Declares the six option TextViews and the two bindable variables of the player options layout,
 * plus static inflate and bind entry points that create its binding. The views come from the
 * subclass constructor and stay fixed. The dialog and view model are swapped through abstract
 * setters, which the subclass implements to mark views dirty and request a rebind. The getters
 * return the last value set, or null before any set.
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
import com.symetia.piri.mediaPlayer.PlayerFragmentOptions;
import com.symetia.piri.mediaPlayer.PlayerFragmentOptionsViewModel;

public abstract class FragmentPlayerOptionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView optionContentDetail;
    @NonNull
    public final TextView optionDetails;
    @NonNull
    public final TextView optionDownload;
    @NonNull
    public final TextView optionRate;
    @NonNull
    public final TextView optionShare;
    @NonNull
    public final TextView optionSuggestions;
    /**
     * Receives option clicks in the subclass; stays null until setDialog.
     */
    @Bindable
    protected PlayerFragmentOptions mDialog;
    @Bindable
    protected PlayerFragmentOptionsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass registers. The subclass must
     * pass the views in this parameter order, picking each from a fixed index of its bindings
     * array.
     */
    protected FragmentPlayerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView optionContentDetail, TextView optionDetails, TextView optionDownload,
                                           TextView optionRate, TextView optionShare, TextView optionSuggestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionContentDetail = optionContentDetail;
        this.optionDetails = optionDetails;
        this.optionDownload = optionDownload;
        this.optionRate = optionRate;
        this.optionShare = optionShare;
        this.optionSuggestions = optionSuggestions;
    }

    public abstract void setDialog(@Nullable PlayerFragmentOptions Dialog);

    @Nullable
    public PlayerFragmentOptions getDialog() {
        return mDialog;
    }

    public abstract void setViewModel(@Nullable PlayerFragmentOptionsViewModel ViewModel);

    @Nullable
    public PlayerFragmentOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull Object component) {
        // With a null parent, LayoutInflater ignores the layout parameters of the layout's root.
        return ViewDataBinding.<FragmentPlayerOptionsBinding>inflateInternal(inflater,
            R.layout.fragment_player_options, null, false, component);
    }

    @NonNull
    public static FragmentPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent,
                                                       @NonNull Object component) {
        return ViewDataBinding.<FragmentPlayerOptionsBinding>inflateInternal(inflater,
            R.layout.fragment_player_options, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentPlayerOptionsBinding bind(@NonNull View view) {
        // view must be the root of fragment_player_options, since that layout id selects the
        // binding type that is cast here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerOptionsBinding bind(@NonNull View view,
                                                    @NonNull Object component) {
        return (FragmentPlayerOptionsBinding) bind(component, view, R.layout.fragment_player_options);
    }
}
