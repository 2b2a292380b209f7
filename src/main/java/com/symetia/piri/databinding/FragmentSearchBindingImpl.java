/*
 * Binds the search screen's views to a SearchFragment and a SearchFragmentViewModel and keeps the
 * search field's text in step with the view model's query LiveData. The constructor collects the
 * views, creates five callbacks with source ids 1 to 5 and marks all work pending. executeBindings
 * attaches the listeners when bit 0x8 is set and, when the query or view model changes, rereads
 * viewModel.getQuery() and copies its value into the EditText. Typing flows back through the
 * before-text and on-text callbacks into the view model, while clicks reach the fragment or view
 * model through _internalCallbackOnClick. mDirtyFlags, guarded by synchronized(this), ties
 * setters, LiveData changes and the binding pass together.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener, com.symetia.piri.generated.callback.BeforeTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids of views with no binding expression, placed at slots 5 to 13 after the root at 0 and
        // the tagged views at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.searchFlipper, 6);
        sViewsWithIds.put(R.id.nonBlockingLoading, 7);
        sViewsWithIds.put(R.id.searchRecyclerView, 8);
        sViewsWithIds.put(R.id.emptySearch, 9);
        sViewsWithIds.put(R.id.imageView1, 10);
        sViewsWithIds.put(R.id.searchErrorMessage, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.popularSearchesRecyclerView, 13);
    }

    /**
     * Bits: 0x1 viewModel.query, 0x2 fragment, 0x4 viewModel, 0x8 listener wiring; -1 marks
     * everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback182;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged mCallback181;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots for indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is reserved for the viewModel.query LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ViewFlipper) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[12]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.searchClear.setTag(null);
        this.searchSearchView.setTag(null);
        this.sendSuggestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback185 = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        mCallback182 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        mCallback183 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.symetia.piri.generated.callback.BeforeTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 8, overwriting the -1 start; because 0xd includes 0x8, this one bit
                // still makes the next pass both wire listeners and read the query.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 8 (fragment) and 13 (view model); other ids return false and a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.symetia.piri.search.SearchFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.search.SearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither 0x8 nor 0xd, so a new fragment changes no view; clicks pick it up when
     * they fire.
     */
    public void setFragment(@Nullable com.symetia.piri.search.SearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside 0xd, so the next pass rereads the new view model's query, moves the
     * LiveData registration to it and refreshes the field text.
     */
    public void setViewModel(@Nullable com.symetia.piri.search.SearchFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the query LiveData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed; setting 0x1 and returning true makes the base
     * class schedule a rebind, while other field ids return false and leave the flags alone.
     */
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryGetValue = null;
        com.symetia.piri.search.SearchFragment fragment = mFragment;
        com.symetia.piri.search.SearchFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: a query update leaves dirtyFlags at 0x1; 0x1 & 0xd is
        // 1, so the text is refreshed, while 0x1 & 0x8 is 0 and the listeners stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.getQuery();
                }
                // Called even when viewModelQuery is null, so a LiveData left in slot 0 by an
                // earlier view model stops being observed.
                updateLiveDataRegistration(0, viewModelQuery);


                // With no view model or no query the value stays null, and that null is what
                // setText receives.
                if (viewModelQuery != null) {
                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
        }
        // Listeners are attached before setText further down, so on the first pass text written
        // from the query already passes through the new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback185);
            this.searchClear.setOnClickListener(mCallback183);
            // Before-text and on-text hooks feed the view model; with no after-text hook or
            // inverse listener, this binding never writes the field back into the query LiveData
            // itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchSearchView, mCallback181, mCallback182, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.sendSuggestion.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchSearchView, viewModelQueryGetValue);
        }
    }
    /**
     * Both variables are read once up front; case 3 goes to the view model, 4 and 5 to the
     * fragment, each skipped when its target is null, and unknown ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.search.SearchFragment fragment = mFragment;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.search.SearchFragmentViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearQuery();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.sendSuggestion();
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.makeYourTour();
                }
                break;
            }
        }
    }
    /**
     * Source 2 forwards only the new text; start, before and count are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.search.SearchFragmentViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Source 1 hands the view model the field's text as it is just before the edit, again without
     * the position arguments.
     */
    public final void _internalCallbackBeforeTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.search.SearchFragmentViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.beforeTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.query
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
