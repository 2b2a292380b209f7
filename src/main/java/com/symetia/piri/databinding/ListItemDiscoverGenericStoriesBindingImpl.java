/*
 * Fills the story row from a Story, using the same two-bit dirty scheme as the collection row. The
 * constructor pulls six views out of mapBindings, tags the root with this binding and marks
 * everything stale. setItem stores the story, sets bit 0 and asks for a rebind. On the rebind
 * pass, executeBindings clears the mask and writes the thumbnail, the content location text and
 * the title into three views. mItem and mDirtyFlags are the shared state, and every method here
 * accesses the mask inside synchronized blocks.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public class ListItemDiscoverGenericStoriesBindingImpl extends ListItemDiscoverGenericStoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the id-only views slots 4 and 5; slots 0 to 3 are the root, the image and the two
        // text views, making 6 in total.
        sViewsWithIds.put(R.id.premiumIcon, 4);
        sViewsWithIds.put(R.id.lineFlipper, 5);
    }

    public ListItemDiscoverGenericStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDiscoverGenericStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.mainLayout.setTag(null);
        this.searchStoryImage.setTag(null);
        this.searchStoryLocation.setTag(null);
        this.searchStoryName.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass runs even without a story and binds null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the mask here is harmless because bit 0 and bit 1 lead to the same
                // work in executeBindings.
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
        // Accepts only id 10, the id that setItem passes to notifyPropertyChanged. Other ids
        // return false, and a non-Story value fails the cast.
        if (10 == variableId) {
            setItem((com.symetia.piri.models.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.symetia.piri.models.Story Item) {
        // Only the reference is kept, and changes inside the story are not observed; they show up
        // only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules rather than binds, so repeated setItem calls before the next
        // frame end in a single pass that uses the latest story.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setItem during the pass leaves a
        // new bit behind and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.models.Story item = mItem;
        java.lang.String itemContentLocationCityAndCountry = null;
        java.lang.String itemTitle = null;
        java.lang.String itemThumbnailUrl = null;
        com.symetia.piri.models.content.ContentLocation itemContentLocation = null;

        // Example: after the constructor and one setItem the mask is 0x2 | 0x1 = 0x3; 0x3 & 0x3 is
        // non-zero, so the story fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null story leaves every local null. A story with no content location still
                // binds its title and thumbnail.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                    // read item.contentLocation
                    itemContentLocation = item.getContentLocation();
                }


                if (itemContentLocation != null) {
                    // read item.contentLocation.cityAndCountry
                    itemContentLocationCityAndCountry = itemContentLocation.getCityAndCountry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // premiumIcon and lineFlipper are not updated here; only the image and the two texts
            // depend on the story.
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.searchStoryImage, itemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchStoryLocation, itemContentLocationCityAndCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchStoryName, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
