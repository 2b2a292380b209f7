/*
 * Copies fields of a MainContent item into the collection row, using a two-bit dirty mask to
 * decide when to do it. The constructor collects the views through mapBindings, stores this
 * binding on the root and marks the row stale. setItem stores the item, sets bit 0 and schedules a
 * rebind. executeBindings later writes the title, the thumbnail URL and the location's
 * city-and-country text into three views. The only state the methods share is mItem and
 * mDirtyFlags, and every method here reads or writes the mask under the instance lock.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public class ListItemDiscoverGenericCollectionBindingImpl extends ListItemDiscoverGenericCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the id-only views to slots 4, 5 and 6 of the array that mapBindings fills; slots
        // 0 to 3 hold the root, the image and the two text views, which makes 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collectionsAction, 4);
        sViewsWithIds.put(R.id.deleteContent, 5);
        sViewsWithIds.put(R.id.lineFlipper, 6);
    }

    public ListItemDiscoverGenericCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemDiscoverGenericCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange has
        // nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ViewFlipper) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other code.
        this.mainLayout.setTag(null);
        this.searchCollectionImage.setTag(null);
        this.searchCollectionLocation.setTag(null);
        this.searchCollectionName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first pass still runs and binds
        // null values even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending item bit, which does no harm:
                // executeBindings treats 0x1 and 0x2 the same way.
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
        // Id 10 is the one that setItem announces through notifyPropertyChanged. Any other id is
        // reported as false, and a value that is not a MainContent fails the cast.
        if (10 == variableId) {
            setItem((com.symetia.piri.models.content.MainContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.symetia.piri.models.content.MainContent Item) {
        // Only the reference is stored. Later changes inside the item are not observed and show up
        // only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first. requestRebind then schedules executeBindings rather than
        // running it, so several setItem calls before the next frame bind only the last item.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot of the mask and clearing it under the lock means a setItem that
        // arrives during this pass sets a fresh bit and causes another pass; the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.models.content.MainContent item = mItem;
        java.lang.String itemLocationCityAndCountry = null;
        java.lang.String itemTitle = null;
        java.lang.String itemThumbnailUrl = null;
        com.symetia.piri.models.content.ContentLocation itemLocation = null;

        // Either bit selects the same work. For example, construction followed by setItem leaves
        // 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero, so every read below runs once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four locals null. A non-null item with a null location
                // still gets its title and thumbnail, and only the location text stays null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                    // read item.location
                    itemLocation = item.getLocation();
                }


                if (itemLocation != null) {
                    // read item.location.cityAndCountry
                    itemLocationCityAndCountry = itemLocation.getCityAndCountry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these three views are written; collectionsAction, deleteContent and lineFlipper
            // are exposed to callers but never touched by this method.
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.searchCollectionImage, itemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchCollectionLocation, itemLocationCityAndCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchCollectionName, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
