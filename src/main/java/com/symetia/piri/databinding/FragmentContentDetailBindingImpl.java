/*
 * Connects the content detail layout to a ContentDetailFragment through two click listeners. The
 * image view in slot 1 calls onBack and the one in slot 2 calls options. The constructor maps ten
 * views into an array, keeps the three it binds, creates both listeners with distinct source ids
 * and marks the bindings dirty; executeBindings then attaches both listeners in one pass. Dirty
 * bits kept in a long and guarded by synchronizing on this record what to rebind. Each click reads
 * the current fragment, so swapping the fragment changes behavior without touching the views.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the content detail screen. The back and options icons go to the fragment.
 */
public class FragmentContentDetailBindingImpl extends FragmentContentDetailBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views are found by id. Their values 3 to 9 are slots in the array, after the root
        // at 0 and the two tagged icons at 1 and 2.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.contentDetailImage, 4);
        sViewsWithIds.put(R.id.premiumFlag, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.contentDetailToolbar, 7);
        sViewsWithIds.put(R.id.tourName, 8);
        sViewsWithIds.put(R.id.contentDetailRecyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the CoordinatorLayout root, 1 and 2 for the two icons, and 3 to 9 for
        // the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the
        // RecyclerView is slot 9 but the third argument, and contentDetailToolbar is slot 7 but
        // the fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // Source id 2 tells the options icon apart from the back icon (id 1) when both call
        // _internalCallbackOnClick.
        mCallback214 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        // Called after both listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, the only bit executeBindings
                // reacts to.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x1 from setFragment, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the fragment, and other ids return false without side effects. A wrong
        // object type for id 8 throws ClassCastException.
        if (8 == variableId) {
            setFragment((com.symetia.piri.contentDetail.ContentDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.contentDetail.ContentDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks bit 0x1, which executeBindings does not test. A later pass with flags 0x1
            // computes 0x1 & 0x2 = 0 and leaves both listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches zero observable fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under one lock, so bits set during this pass are kept for
            // the next.
            mDirtyFlags = 0;
        }
        com.symetia.piri.contentDetail.ContentDetailFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback213);
            // Both icons are bound in the same branch, so every pass after invalidateAll
            // re-attaches them together.
            this.mboundView2.setOnClickListener(mCallback214);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes each click by the id given when its listener was built; an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.contentDetail.ContentDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.contentDetail.ContentDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // As with the back icon, a null fragment turns the options click into a no-op.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.options();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
