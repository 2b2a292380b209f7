/*
 * Fills a round story item: the rounded image view loads the story's thumbnail URL and the text
 * view shows its title. setContent, or setVariable with id 5, stores the story, sets dirty bit 0x1
 * and schedules a rebind. executeBindings swaps the flags to zero under the lock and then writes
 * both views, passing null values through when the story is absent.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds one round story item: thumbnail and title come from the story.
 */
public class ListItemHomeCircularBindingImpl extends ListItemHomeCircularBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemHomeCircularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected. The constructor takes the LinearLayout root at index 0, the
        // image at 1 and the title at 2, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHomeCircularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.storyItem.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first frame binds the views even before any story is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 instead of adding to it; either bit triggers the
                // same full rebind.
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
        // Id 5 is the only id accepted. Other ids return false and leave mContent untouched.
        if (5 == variableId) {
            setContent((com.symetia.piri.models.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.symetia.piri.models.Story Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id 5 that setVariable checks, so observers of content are told before
        // the views are redrawn.
        notifyPropertyChanged(5);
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
        com.symetia.piri.models.Story content = mContent;
        java.lang.String contentThumbnailUrl = null;
        java.lang.String contentTitle = null;

        // Example: a setContent after construction leaves 0x2 | 0x1 = 0x3. The mask 0x3 matches,
        // so both the thumbnail and the title are read and pushed. Once the flags are cleared, a
        // further pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.thumbnailUrl
                    contentThumbnailUrl = content.getThumbnailUrl();
                }
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When content is null, contentThumbnailUrl stays null and loadFromImageUrl receives
            // null.
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.mboundView1, contentThumbnailUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
