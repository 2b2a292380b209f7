/*
 * Binds a ContentCreator to a guide search row: its image URL goes to the rounded image and its
 * name goes to the text view. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings swaps the bits out under the object lock and, if either bit is set,
 * writes both views. The line flipper is found by id only and is not written here.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.models.content.ContentCreator;

public class ListItemSearchGuideBindingImpl extends ListItemSearchGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The flipper has no binding tag, so it is found by id and put in slot 3, after the tagged
        // slots 0 to 2.
        sViewsWithIds.put(R.id.lineFlipper, 3);
    }

    public ListItemSearchGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the tagged root, image and name, plus the flipper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSearchGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the three tagged views are cleared once they are mapped.
        this.mainLayout.setTag(null);
        this.searchStoryImage.setTag(null);
        this.searchStoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and overwrites any pending item bit; the 0x3 test still passes
                // either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed.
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
        // Only id 10 is accepted; anything else returns false and leaves the item as it was.
        if (10 == variableId) {
            setItem((ContentCreator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ContentCreator Item) {
        // Stores the item, marks bit 0x1, notifies property 10 and then requests a rebind, in that
        // order.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock keeps a concurrent setItem's bit from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingExpressionStringUtilMItemImageUrl = null;
        com.symetia.piri.models.content.ContentCreator mItem = this.mItem;
        java.lang.String androidxDatabindingExpressionStringUtilMItemName = null;

        // Example: flags 0x1 (item set) give 0x1 & 0x3 = 0x1, so both values are read. A null item
        // sends null to both the image adapter and the text view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mItem != null) {
                    androidxDatabindingExpressionStringUtilMItemImageUrl = mItem.getImageUrl();
                    androidxDatabindingExpressionStringUtilMItemName = mItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.searchStoryImage, androidxDatabindingExpressionStringUtilMItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchStoryName, androidxDatabindingExpressionStringUtilMItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
