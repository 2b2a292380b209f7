/*
 * Fills a story search row from one Story: the thumbnail URL goes to the rounded image, and the
 * title and the location's city and country go to the two text views. setItem stores the story,
 * raises one dirty bit and requests a rebind. invalidateAll raises the other bit. executeBindings
 * takes a snapshot of the flags, reads the story's values (or nulls) once, and pushes them to the
 * three views whenever either bit is set. The premium icon and the line flipper are only located
 * here, never set.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds one story search row: thumbnail, title and city-and-country line come from the story.
 */
public class ListItemSearchStoriesBindingImpl extends ListItemSearchStoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the row includes no other layouts.
        sIncludes = null;
        // Only the premium icon and the line flipper are found by id, as slots 4 and 5. Slots 0 to
        // 3 hold the views that this binding writes to, located without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.premiumIcon, 4);
        sViewsWithIds.put(R.id.lineFlipper, 5);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemSearchStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots mapBindings fills, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSearchStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on slots 0 to 3 are cleared once the views are found, which leaves the tags of
        // the bound views empty.
        this.mainLayout.setTag(null);
        this.searchStoryImage.setTag(null);
        this.searchStoryName.setTag(null);
        this.searchStoryLocation.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass happens after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. That loses nothing,
                // because executeBindings treats 0x2 and 0x1 the same under mask 0x3.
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
        // Only id 10 is routed to setItem; any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
        if (10 == variableId) {
            setItem((com.symetia.piri.models.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.symetia.piri.models.Story Item) {
        // The field is written before the bit is raised, so the pass that sees the bit also reads
        // the new story.
        this.mItem = Item;
        synchronized(this) {
            // ORs instead of assigning, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10, the same id that setVariable routes here.
        notifyPropertyChanged(10);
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
            // The flags are taken and zeroed in one locked step, so a setItem arriving while the
            // views are being updated raises a fresh bit and triggers another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.models.Story item = mItem;
        java.lang.String itemThumbnailUrl = null;
        java.lang.String itemTitle = null;
        com.symetia.piri.models.content.ContentLocation itemContentLocation = null;
        java.lang.String itemContentLocationCityAndCountry = null;

        // 0x3 covers both bits. After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the story is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                }
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if (item != null) {
                    // read item.contentLocation
                    itemContentLocation = item.getContentLocation();
                }
                // Guards the nested read separately: a story with a null location still gives a
                // title and thumbnail, while the city and country value stays null.
                if (itemContentLocation != null) {
                    // read item.contentLocation.cityAndCountry
                    itemContentLocationCityAndCountry = itemContentLocation.getCityAndCountry();
                }
        }
        // The three checks repeat the same mask, so one change in flags refreshes the image and
        // both texts together, including null values when there is no story.
        if ((dirtyFlags & 0x3L) != 0) {

            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.searchStoryImage, itemThumbnailUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchStoryName, itemTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchStoryLocation, itemContentLocationCityAndCountry);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
