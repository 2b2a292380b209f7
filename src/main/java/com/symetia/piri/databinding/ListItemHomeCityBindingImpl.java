/*
 * Fills a city tile: the collection image loads the city's thumbnail URL and a text view shows the
 * text of the city's name. setCity, or setVariable with id 4, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings clears the flags under the lock, then reads the model and writes the two
 * views. The overlay view is only located, never written.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds one home city tile: thumbnail and name come from the city.
 */
public class ListItemHomeCityBindingImpl extends ListItemHomeCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the overlay is found by id, at index 3; the root and the two bound views are found
        // by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alphaLayer, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemHomeCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: the FrameLayout root at 0, the image at 1, the name text at 2 and
        // the overlay at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHomeCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Tags are cleared only on the views located by tag; the overlay at index 3 had none.
        this.rootView.setTag(null);
        this.collectionImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 with 0x2; either bit makes executeBindings rewrite
                // both views.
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
        // Id 4 routes to setCity. Every other id returns false.
        if (4 == variableId) {
            setCity((com.symetia.piri.restAPI.responses.HomeResponse.City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCity(@Nullable com.symetia.piri.restAPI.responses.HomeResponse.City City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        com.symetia.piri.restAPI.responses.HomeResponse.City city = mCity;
        java.lang.String cityThumbnailUrl = null;
        com.symetia.piri.restAPI.responses.HomeResponse.Title cityName = null;
        java.lang.String cityNameText = null;

        // After construction plus a setCity, the flags are 0x3, and 0x3 & 0x3 is nonzero, so the
        // thumbnail and the name are both read. With a null city, both stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (city != null) {
                    // read city.thumbnailUrl
                    cityThumbnailUrl = city.getThumbnailUrl();
                }
                if (city != null) {
                    // read city.name
                    cityName = city.getName();
                }
                // The name is a Title object, so a second null check guards the read of its text.
                if (cityName != null) {
                    // read city.name.text
                    cityNameText = cityName.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null or not, the URL is handed to loadFromImageUrl for the collection image.
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.collectionImage, cityThumbnailUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cityNameText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): null
    flag mapping end*/
}
