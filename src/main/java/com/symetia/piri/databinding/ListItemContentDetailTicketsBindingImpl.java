/*
 * Fills a tickets card from a ContentTickets item. The title, category and description go to text
 * views, and the image URL goes to an image-loading adapter. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and when
 * the data bit or the full-refresh bit is set it reads the four getters and writes every view. A
 * null item leaves all four values null, and they are still written.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class ListItemContentDetailTicketsBindingImpl extends ListItemContentDetailTicketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these views are found by id, at slots 5 to 9. Slots 0 to 4 (card root, image,
        // category, title, description) come from binding tags, which is why mapBindings is asked
        // for ten slots.
        sViewsWithIds.put(R.id.contentDetailTicketsEndGuideline, 5);
        sViewsWithIds.put(R.id.contentDetailTicketsBarrierText, 6);
        sViewsWithIds.put(R.id.contentTicketsAvailabilityGuideline, 7);
        sViewsWithIds.put(R.id.guideLineEnd, 8);
        sViewsWithIds.put(R.id.contentDetailTicketsScore, 9);
    }

    public ListItemContentDetailTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemContentDetailTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the tags mapBindings used to place these views; the score view, found by id,
        // keeps its tag.
        this.contentDetailTicketsCategory.setTag(null);
        this.contentDetailTicketsDescription.setTag(null);
        this.contentDetailTicketsImage.setTag(null);
        this.contentDetailTicketsRoot.setTag(null);
        this.contentDetailTicketsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh and lies inside the 0x3 mask, so the first bind
                // writes every view even before any data is set.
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
        // Only id 6, the same id setData passes to notifyPropertyChanged, is accepted; any other
        // id returns false.
        if (6 == variableId) {
            setData((com.symetia.piri.models.content.ContentTickets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable com.symetia.piri.models.content.ContentTickets Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter called during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataDescription = null;
        java.lang.String dataCategory = null;
        com.symetia.piri.models.content.ContentTickets data = mData;

        // 0x3 covers bit 0 (data) and bit 1 (full refresh). For example, after setData alone the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and all four values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.category
                    dataCategory = data.getCategory();
                }
        }
        // Uses the same mask, so the views are written exactly when values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailTicketsCategory, dataCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailTicketsDescription, dataDescription);
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.contentDetailTicketsImage, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailTicketsTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
