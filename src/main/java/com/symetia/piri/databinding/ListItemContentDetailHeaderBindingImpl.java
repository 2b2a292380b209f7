/*
 * Concrete header binding that shows a MainContent's title and its location's city and country,
 * using the two text views tagged for data. All other mapped views are only handed to the base
 * class. mDirtyFlags records pending work: bit 0x1 is set by setContent and bit 0x2 by
 * invalidateAll. Both bits trigger both text writes. Each change schedules a rebind.
 * executeBindings then takes and clears the flags under the object lock, reads the content once
 * and writes the text, so changes made while it runs are held for the next pass.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the content detail header: title and location come from the content, the adapter sets up the rest.
 */
public class ListItemContentDetailHeaderBindingImpl extends ListItemContentDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array. Slots 0 to 2 are missing here because they are
     * the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentDetailRating, 3);
        sViewsWithIds.put(R.id.contentDetailRatingText, 4);
        sViewsWithIds.put(R.id.contentDetailDownload, 5);
        sViewsWithIds.put(R.id.contentDetailFavorite, 6);
        sViewsWithIds.put(R.id.contentStartListening, 7);
        sViewsWithIds.put(R.id.startDemo, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title text view, written only by executeBindings and not exposed to callers.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 9-slot array, slots 0 to 8, used by the private
     * constructor below.
     */
    public ListItemContentDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not slot order; for example,
     * slot 5 comes first as contentDetailDownload. A local field count of 0 means no observables
     * are watched.
     */
    private ListItemContentDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewFlipper) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the views are mapped their tags are reset to null, and setRootTag stores this
        // binding on the root so that a later bind on the same root finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentDetailLocation.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first rebind, so the texts are set even if
        // setContent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already falls within the 0x3 mask, so any earlier
                // bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is content. For example, setVariable(5, c) stores c and returns true,
        // while any other id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException from the cast.
        if (5 == variableId) {
            setContent((com.symetia.piri.models.content.MainContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.symetia.piri.models.content.MainContent Content) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setContent made during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.models.content.MainContent content = mContent;
        java.lang.String contentTitle = null;
        com.symetia.piri.models.content.ContentLocation contentLocation = null;
        java.lang.String contentLocationCityAndCountry = null;

        // Mask 0x3 covers both bits. After setContent alone (0x1), or after invalidateAll alone
        // (0x2), both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null content leaves both title and location null, and the null values are
                // passed to the views as is.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                }
                if (content != null) {
                    // read content.location
                    contentLocation = content.getLocation();
                }
                // A MainContent without a location yields a null city-and-country, while the title
                // is still shown.
                if (contentLocation != null) {
                    // read content.location.cityAndCountry
                    contentLocationCityAndCountry = contentLocation.getCityAndCountry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailLocation, contentLocationCityAndCountry);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
