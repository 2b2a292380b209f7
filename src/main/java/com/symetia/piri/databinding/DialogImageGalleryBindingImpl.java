/*
 * Connects the image gallery layout to an ImageGalleryDialog so that tapping the close ImageView
 * dismisses it. The constructor maps four views and passes the pager and the indicator to the base
 * class. It then calls invalidateAll, whose first pass attaches the click callback. Clicks reach
 * _internalCallbackOnClick with source id 1, which calls dismissDialog on the fragment set at that
 * moment. Setting the fragment only records it and notifies observers, since no view shows
 * fragment data.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the image gallery. The pager and indicator are filled by the dialog; the close icon dismisses it.
 */
public class DialogImageGalleryBindingImpl extends DialogImageGalleryBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and the indicator carry no binding tag, so they are located by id into slots 2
        // and 3.
        sViewsWithIds.put(R.id.imageGallerySlider, 2);
        sViewsWithIds.put(R.id.pageIndicatorView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root (0), the close image (1), the pager (2) and the indicator (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.symetia.piri.support.PhotoViewFixedViewPager) bindings[2]
            , (com.rd.PageIndicatorView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // This is called after mCallback207 is created so that the first pass has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is needed; the fragment bit 0x1 drives no view.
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
        // Id 8 is the fragment variable; other ids return false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.imageGallery.ImageGalleryDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.imageGallery.ImageGalleryDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps any pending 0x2 setup from invalidateAll.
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
            // The flags are read and cleared under the lock so changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.imageGallery.ImageGalleryDialog fragment = mFragment;
        // The listener is attached only on a full invalidation, because the callback reads
        // mFragment at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback207);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.imageGallery.ImageGalleryDialog fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // Without a fragment a tap on the close image does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.dismissDialog();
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
