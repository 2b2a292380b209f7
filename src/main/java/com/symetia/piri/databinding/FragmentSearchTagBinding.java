/*
 * Declares the typed view handles and bindable variables for the tag search layout,
 * R.layout.fragment_search_tag, plus static inflate and bind entry points that return a binding
 * for it. It pairs a SearchTagFragment with the same SearchFragmentViewModel type the search
 * screen binding uses. Instances come only from inflate or bind, which delegate to ViewDataBinding
 * with this layout id. A concrete subclass supplies setFragment and setViewModel and wires the
 * views.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public abstract class FragmentSearchTagBinding extends ViewDataBinding {

    /**
     * Non-null view handles assigned once in the constructor from the subclass's mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptySearch;

    @NonNull
    public final android.widget.ImageView genericBackPressed;

    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.view.View lineView1;

    @NonNull
    public final android.widget.ProgressBar nonBlockingLoading;

    @NonNull
    public final android.widget.TextView searchErrorMessage;

    @NonNull
    public final android.widget.ViewFlipper searchFlipper;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;

    @NonNull
    public final android.widget.TextView searchTagText;

    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Held for the subclass's bindings and callbacks; the getters return them as last set, null
     * before any set.
     */
    @Bindable
    protected com.symetia.piri.search.SearchTagFragment mFragment;

    @Bindable
    protected com.symetia.piri.search.SearchFragmentViewModel mViewModel;

    /**
     * View arguments must follow this declared order; _localFieldCount fixes how many observed
     * slots the base class tracks.
     */
    protected FragmentSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout emptySearch
        , android.widget.ImageView genericBackPressed
        , android.widget.ImageView imageView1
        , android.view.View lineView1
        , android.widget.ProgressBar nonBlockingLoading
        , android.widget.TextView searchErrorMessage
        , android.widget.ViewFlipper searchFlipper
        , androidx.recyclerview.widget.RecyclerView searchRecyclerView
        , android.widget.TextView searchTagText
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptySearch = emptySearch;
        this.genericBackPressed = genericBackPressed;
        this.imageView1 = imageView1;
        this.lineView1 = lineView1;
        this.nonBlockingLoading = nonBlockingLoading;
        this.searchErrorMessage = searchErrorMessage;
        this.searchFlipper = searchFlipper;
        this.searchRecyclerView = searchRecyclerView;
        this.searchTagText = searchTagText;
        this.textView2 = textView2;
    }

    /**
     * Left to the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setFragment(@Nullable com.symetia.piri.search.SearchTagFragment Fragment);

    @Nullable
    public com.symetia.piri.search.SearchTagFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.symetia.piri.search.SearchFragmentViewModel ViewModel);

    @Nullable
    public com.symetia.piri.search.SearchFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentSearchTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_search_tag into root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentSearchTagBinding>inflateInternal(inflater, R.layout.fragment_search_tag, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentSearchTagBinding>inflateInternal(inflater, R.layout.fragment_search_tag, null, false, component);
    }
    @NonNull
    public static FragmentSearchTagBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSearchTagBinding)bind(component, view, R.layout.fragment_search_tag);
    }
}
