/*
 * Binds a ContentSuggestion item's title to the title text view of its row layout. setContent
 * stores the item, sets bit 0x1 in a dirty mask and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under this object's lock and, when either bit is set,
 * writes the title. The rounded image view has no binding expression here, so its picture must be
 * set elsewhere.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class ListItemContentDetailSuggestionsNewObjectBindingImpl extends ListItemContentDetailSuggestionsNewObjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image view has no binding expression, so it is found by id and takes slot 2; the
        // title (1) and root (0) are found through tags.
        sViewsWithIds.put(R.id.storyContentDetailImage, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass clears the
     * mask.
     */
    private long mDirtyFlags = -1L;

    public ListItemContentDetailSuggestionsNewObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each of views 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemContentDetailSuggestionsNewObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Only the two tagged views are cleared; the image view was found by id.
        this.storyContentDetailTitle.setTag(null);
        this.storyItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, is enough here because 0x2 alone passes the 0x3 test and makes
            // the pass rewrite the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, telling the caller this layout has no such variable; a value
     * that is not a ContentSuggestion fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "content" variable
        if (5 == variableId) {
            setContent((com.symetia.piri.models.content.ContentSuggestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is stored before the flag is set and the rebind is requested, so the deferred pass
     * reads the new value; notifyPropertyChanged(5) informs listeners of the content property.
     */
    public void setContent(@Nullable com.symetia.piri.models.content.ContentSuggestion Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing the mask under the lock means a setContent that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentTitle = null;
        com.symetia.piri.models.content.ContentSuggestion content = mContent;

        // 0x3 covers both bits: mask 0x1 after setContent and 0x2 after invalidateAll each make
        // this true.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves the title null, and that null is written to the text view.
            if (content != null) {
                // read content.title
                contentTitle = content.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyContentDetailTitle, contentTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
