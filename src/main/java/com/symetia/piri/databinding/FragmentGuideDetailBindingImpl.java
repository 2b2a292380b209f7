/*
 * Connects the guide detail layout to a GuideDetailFragment by routing back button clicks to its
 * onBack method. The constructor resolves eight views through mapBindings, creates one click
 * callback with source id 1 and marks the binding dirty. The first executeBindings pass then
 * attaches that callback to the back button. Clicks come back through _internalCallbackOnClick,
 * which reads mFragment at click time, so changing the fragment later needs no new listener.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the guide detail screen. Only the back button is bound.
 */
public class FragmentGuideDetailBindingImpl extends FragmentGuideDetailBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are found by id; slot 1, the back button, has no entry here and is found by
        // its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.guideTitle, 2);
        sViewsWithIds.put(R.id.blankView, 3);
        sViewsWithIds.put(R.id.guideImage, 4);
        sViewsWithIds.put(R.id.guideName, 5);
        sViewsWithIds.put(R.id.guideSubTitle, 6);
        sViewsWithIds.put(R.id.guideDetailMainRecyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGuideDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the back button and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGuideDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback222 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before attaching the listener; the
                // all-ones starting value contains it too.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 8 is the id this layout uses for the fragment variable, the same one setFragment passes
        // to notifyPropertyChanged; any other id returns false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.guideDetail.GuideDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so the listener is not reattached; it
     * needs no update because clicks read mFragment directly.
     */
    public void setFragment(@Nullable com.symetia.piri.guideDetail.GuideDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.guideDetail.GuideDetailFragment fragment = mFragment;
        // True only on a pass after construction or invalidateAll; a pass caused only by
        // setFragment skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(mCallback222);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the callback was built with in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.guideDetail.GuideDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // When no fragment is set, or it was set to null, the click is dropped.
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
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
