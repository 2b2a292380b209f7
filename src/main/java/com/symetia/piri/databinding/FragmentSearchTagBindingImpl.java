/*
 * Connects the search-tag layout to a SearchTagFragment and a SearchFragmentViewModel. The
 * constructor locates every view, creates two click listeners and marks everything dirty.
 * executeBindings later attaches those listeners to genericBackPressed and the button in slot 2. A
 * click lands in _internalCallbackOnClick, which reads the fragment held at that moment and calls
 * onBackPressed or sendSuggestion on it, doing nothing while it is null. mDirtyFlags is the state
 * shared by the setters, invalidateAll and executeBindings, and every access to it synchronizes on
 * this.
 */
package com.symetia.piri.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.generated.callback.OnClickListener;

public class FragmentSearchTagBindingImpl extends FragmentSearchTagBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, each id mapping to its slot in the
        // bindings array; slots 3 to 11 come from here, and the lower slots come from views tagged
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchTagText, 3);
        sViewsWithIds.put(R.id.lineView1, 4);
        sViewsWithIds.put(R.id.searchFlipper, 5);
        sViewsWithIds.put(R.id.nonBlockingLoading, 6);
        sViewsWithIds.put(R.id.searchRecyclerView, 7);
        sViewsWithIds.put(R.id.emptySearch, 8);
        sViewsWithIds.put(R.id.imageView1, 9);
        sViewsWithIds.put(R.id.searchErrorMessage, 10);
        sViewsWithIds.put(R.id.textView2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    // State variables
    private long mDirtyFlags = -1L;

    public FragmentSearchTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 12 covers slots 0 to 11, one past the largest slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSearchTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (View) bindings[4]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[10]
            , (ViewFlipper) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        // Clears the tags that were used to locate the tagged views; setRootTag then stores this
        // binding on the root.
        this.genericBackPressed.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // click callbacks, identified by source id
        mCallback175 = new OnClickListener(this, 2);
        mCallback174 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-refresh bit; it replaces any pending bits rather than adding to
            // them, and executeBindings only acts when 0x4 is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set only by setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 goes to setFragment and id 13 to setViewModel; any other id leaves the binding
            // unchanged and returns false.
            if (8 == variableId) {
                setFragment((com.symetia.piri.search.SearchTagFragment) variable);
            }
            else if (13 == variableId) {
                setViewModel((com.symetia.piri.search.SearchFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.symetia.piri.search.SearchTagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks bit 0x1. executeBindings sees this change but attaches nothing new, because
            // the listeners read mFragment on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symetia.piri.search.SearchFragmentViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the local field count passed to
        // the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running at the same time
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.search.SearchTagFragment Fragment = mFragment;
        // Example: right after construction dirtyFlags is 4, so 4 & 7 and 4 & 4 are both nonzero
        // and the listeners are attached. After only setFragment it is 1, which passes this test
        // but fails the next one, so nothing is reassigned.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x4L) != 0) {

                this.genericBackPressed.setOnClickListener(mCallback174);
                this.mboundView2.setOnClickListener(mCallback175);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.search.SearchTagFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.search.SearchTagFragment Fragment = mFragment;

                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    Fragment.sendSuggestion();
                }
                break;
            }
        }
    }
}
