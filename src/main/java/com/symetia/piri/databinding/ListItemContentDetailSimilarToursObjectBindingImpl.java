/*
 * Binds one ContentSimilarContents item to a row layout: the item's thumbnail URL goes to a
 * rounded image view, its title to one text view, and its location's city-and-country string to
 * another. setContent stores the item, sets bit 0x1 in a dirty mask and asks the base class for a
 * rebind. The base class later calls executeBindings, which takes and clears the mask under this
 * object's lock and, if bit 0x1 or 0x2 is set, reads the item and writes all three views.
 * invalidateAll sets bit 0x2, so the first pass writes every view even if no item has been set
 * yet.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class ListItemContentDetailSimilarToursObjectBindingImpl extends ListItemContentDetailSimilarToursObjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // collectionBackground has no binding expression, so it is found by its id and given slot
        // 4 of the bindings array; the other four views are found through their tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.collectionBackground, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists until the first binding pass clears the mask.
     */
    private long mDirtyFlags = -1L;

    public ListItemContentDetailSimilarToursObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each of views 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemContentDetailSimilarToursObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange can always
        // return false; the array slots are cast in the order the base-class constructor expects.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Only the four tagged views are cleared; collectionBackground was found by id and keeps
        // whatever tag it had.
        this.collectionDetail.setTag(null);
        this.collectionImage.setTag(null);
        this.collectionItem.setTag(null);
        this.collectionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, is enough here because 0x2 alone passes the 0x3 test in
            // executeBindings and makes it rewrite every view.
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
     * that is not a ContentSimilarContents fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "content" variable
        if (5 == variableId) {
            setContent((com.symetia.piri.models.content.ContentSimilarContents) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is stored before the flag is set and the rebind is requested, so the deferred pass
     * always reads the new value; notifyPropertyChanged(5) informs listeners of the content
     * property.
     */
    public void setContent(@Nullable com.symetia.piri.models.content.ContentSimilarContents Content) {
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
        java.lang.String contentThumbnailUrl = null;
        java.lang.String contentTitle = null;
        java.lang.String contentLocationCityAndCountry = null;
        com.symetia.piri.models.content.ContentSimilarContents content = mContent;
        com.symetia.piri.models.content.ContentLocation contentLocation = null;

        // 0x3 covers both bits: after setContent the mask is 0x1 and after invalidateAll it is
        // 0x2, and either makes this test true.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all three strings stay null, so the views are written with null
            // values.
            if (content != null) {
                // read content.thumbnailUrl
                contentThumbnailUrl = content.getThumbnailUrl();
                // read content.title
                contentTitle = content.getTitle();
                // read content.location
                contentLocation = content.getLocation();
            }


            // A null location leaves only the city-and-country string null; the title and
            // thumbnail read above are still written.
            if (contentLocation != null) {
                // read content.location.cityAndCountry
                contentLocationCityAndCountry = contentLocation.getCityAndCountry();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three writes share one condition, so a change to the item always refreshes all
            // three views together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionDetail, contentLocationCityAndCountry);
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.collectionImage, contentThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTitle, contentTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
