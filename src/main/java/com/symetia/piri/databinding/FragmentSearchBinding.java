/*
 * Declares the typed view handles and bindable variables for the search screen layout, plus static
 * entry points that create or attach a binding for R.layout.fragment_search. Callers get an
 * instance through inflate or bind, which all delegate to ViewDataBinding with that layout id. A
 * concrete subclass supplies setFragment and setViewModel and does the actual wiring. The view
 * fields are fixed by the constructor and never reassigned.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    /**
     * Non-null handles to the layout's views; a subclass passes each one in from its mapped
     * bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptySearch;

    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.ProgressBar nonBlockingLoading;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView popularSearchesRecyclerView;

    @NonNull
    public final android.widget.ImageView searchClear;

    @NonNull
    public final android.widget.TextView searchErrorMessage;

    @NonNull
    public final android.widget.ViewFlipper searchFlipper;

    @NonNull
    public final android.widget.ImageView searchIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;

    @NonNull
    public final android.widget.EditText searchSearchView;

    @NonNull
    public final android.widget.Button sendSuggestion;

    @NonNull
    public final android.widget.TextView textView2;

    @Bindable
    protected com.symetia.piri.search.SearchFragment mFragment;

    @Bindable
    protected com.symetia.piri.search.SearchFragmentViewModel mViewModel;

    /**
     * The view arguments must arrive in exactly this order; _localFieldCount tells the base class
     * how many observed slots to track.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout emptySearch
        , android.widget.ImageView imageView1
        , android.widget.ProgressBar nonBlockingLoading
        , androidx.recyclerview.widget.RecyclerView popularSearchesRecyclerView
        , android.widget.ImageView searchClear
        , android.widget.TextView searchErrorMessage
        , android.widget.ViewFlipper searchFlipper
        , android.widget.ImageView searchIcon
        , androidx.recyclerview.widget.RecyclerView searchRecyclerView
        , android.widget.EditText searchSearchView
        , android.widget.Button sendSuggestion
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptySearch = emptySearch;
        this.imageView1 = imageView1;
        this.nonBlockingLoading = nonBlockingLoading;
        this.popularSearchesRecyclerView = popularSearchesRecyclerView;
        this.searchClear = searchClear;
        this.searchErrorMessage = searchErrorMessage;
        this.searchFlipper = searchFlipper;
        this.searchIcon = searchIcon;
        this.searchRecyclerView = searchRecyclerView;
        this.searchSearchView = searchSearchView;
        this.sendSuggestion = sendSuggestion;
        this.textView2 = textView2;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the getter returns the
     * stored value as is.
     */
    public abstract void setFragment(@Nullable com.symetia.piri.search.SearchFragment Fragment);

    @Nullable
    public com.symetia.piri.search.SearchFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.symetia.piri.search.SearchFragmentViewModel ViewModel);

    @Nullable
    public com.symetia.piri.search.SearchFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument overload using DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_search into root, attaching it only when attachToRoot is
        // true, and returns the binding for the new views.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    @NonNull
    public static FragmentSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
