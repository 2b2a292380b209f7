/*
 * Binds a SearchContent item to one search-result row: its thumbnail URL goes to the rounded
 * image, the city-and-country string of its location goes to one text view, and its title goes to
 * another. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes those bits and clears them under the object lock, and pushes fresh values to all
 * three views together. The action image and the two flippers are only looked up by id and handed
 * to the base class; nothing here writes to them.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.models.content.SearchContent;

public class ListItemSearchCollectionBindingImpl extends ListItemSearchCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get slots 4 to 6 of the bindings array;
        // slots 0 to 3 hold the tagged root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collectionsAction, 4);
        sViewsWithIds.put(R.id.actionImage, 5);
        sViewsWithIds.put(R.id.lineFlipper, 6);
    }

    public ListItemSearchCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree; the slot numbers must agree with
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSearchCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ViewFlipper) bindings[4]
            , (android.widget.ViewFlipper) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used to find these views once they have been
        // mapped.
        this.mainLayout.setTag(null);
        this.searchCollectionImage.setTag(null);
        this.searchCollectionLocation.setTag(null);
        this.searchCollectionName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show the current item, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 test in executeBindings,
                // so a pending item bit need not be kept.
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
        // 10 is the id setItem announces through notifyPropertyChanged; any other id returns
        // false, and an object that is not a SearchContent fails the cast with ClassCastException.
        if (10 == variableId) {
            setItem((SearchContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 10 before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingExpressionStringUtilMItemThumbnailUrl = null;
        com.symetia.piri.models.content.ContentLocation mItemLocation = null;
        java.lang.String androidxDatabindingExpressionStringUtilMItemLocationGetCityAndCountry = null;
        com.symetia.piri.models.content.SearchContent mItem = this.mItem;
        java.lang.String androidxDatabindingExpressionStringUtilMItemTitle = null;

        // Example: after construction the flags are 0x2, and after setItem they are 0x3; either
        // way flags & 0x3 is nonzero, so all values are read again. A null item leaves all three
        // values null, and a null location leaves only the city-and-country text null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mItem != null) {
                    androidxDatabindingExpressionStringUtilMItemThumbnailUrl = mItem.getThumbnailUrl();
                    mItemLocation = mItem.getLocation();
                    androidxDatabindingExpressionStringUtilMItemTitle = mItem.getTitle();
                }

                if (mItemLocation != null) {
                    androidxDatabindingExpressionStringUtilMItemLocationGetCityAndCountry = mItemLocation.getCityAndCountry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three bound views are written whenever either bit is set, null values included.
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.searchCollectionImage, androidxDatabindingExpressionStringUtilMItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchCollectionLocation, androidxDatabindingExpressionStringUtilMItemLocationGetCityAndCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchCollectionName, androidxDatabindingExpressionStringUtilMItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
