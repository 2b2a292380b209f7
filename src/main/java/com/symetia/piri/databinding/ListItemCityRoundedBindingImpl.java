/*
 * Concrete binding for a city tile. setContent stores a SearchContent and flags it.
 * executeBindings then loads the content's thumbnail URL into collectionImage, its title into
 * collectionTitle, and the city-and-country string of its location into collectionDetail. Bit 0x1
 * marks new content and bit 0x2 a full rebind, and either one makes all three views refresh. Null
 * content, or content without a location, yields null values instead of a crash.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds one city content tile: thumbnail, title and city-and-country line.
 */
public class ListItemCityRoundedBindingImpl extends ListItemCityRoundedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all four slots come from tags in the layout, so mapBindings gets
        // size 4 and a null id map.
        sViewsWithIds = null;
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemCityRoundedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCityRoundedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the slots go 3, 1, 0, 2. A changed layout
        // must keep each slot and its cast in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view has its tag cleared once it is mapped; collectionItem is also the root.
        this.collectionItem.setTag(null);
        this.collectionImage.setTag(null);
        this.collectionTitle.setTag(null);
        this.collectionDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it passes the 0x3 mask, so the first pass fills all three
                // views.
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
        // Id 5 must equal the id that setContent passes to notifyPropertyChanged.
        if (5 == variableId) {
            setContent((com.symetia.piri.models.content.SearchContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.symetia.piri.models.content.SearchContent Content) {
        // Only the flag update is locked; executeBindings reads mContent after taking the flags.
        this.mContent = Content;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.models.content.SearchContent content = mContent;
        java.lang.String contentThumbnailUrl = null;
        java.lang.String contentTitle = null;
        com.symetia.piri.models.content.ContentLocation contentLocation = null;
        java.lang.String contentLocationCityAndCountry = null;

        // Example: after setContent alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, which is also nonzero. Either path refreshes all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.thumbnailUrl
                    contentThumbnailUrl = content.getThumbnailUrl();
                }
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                }
                if (content != null) {
                    // read content.location
                    contentLocation = content.getLocation();
                }
                // contentLocation stays null when content is null or has no location, so the city
                // line receives null.
                if (contentLocation != null) {
                    // read content.location.cityAndCountry
                    contentLocationCityAndCountry = contentLocation.getCityAndCountry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with null when there is no content or no thumbnail URL.
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.collectionImage, contentThumbnailUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTitle, contentTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the location's city-and-country string, or null if either level is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionDetail, contentLocationCityAndCountry);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
