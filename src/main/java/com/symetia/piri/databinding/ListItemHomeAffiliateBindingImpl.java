/*
 * Fills an affiliate card from a Showcase: the image view gets the text of the showcase's imageUrl
 * and the text view gets the text of its title. setShowcase, or setVariable with id 11, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings then takes and clears the bits under the
 * object's lock and writes both views. The constructor finds the three views and calls
 * invalidateAll, so the first pass binds even if no showcase has been set.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds one affiliate card: image and title come from the showcase.
 */
public class ListItemHomeAffiliateBindingImpl extends ListItemHomeAffiliateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemHomeAffiliateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views. The constructor reads the card root at index 0 and the
        // image and text views at 1 and 2, so the id table and the include table can both be null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHomeAffiliateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the tags the lookup used on these views; the views themselves stay as found.
        this.affiliateItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so bind() can return it again for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. Either bit alone leads to
                // the same full rebind.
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
        // Only id 11 is handled. Any other id returns false, and nothing is stored.
        if (11 == variableId) {
            setShowcase((com.symetia.piri.models.Showcase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowcase(@Nullable com.symetia.piri.models.Showcase Showcase) {
        this.mShowcase = Showcase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id 11 that setVariable accepts. Observers hear of the change at once,
        // while the views update only when the scheduled rebind runs.
        notifyPropertyChanged(11);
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
        com.symetia.piri.models.Showcase showcase = mShowcase;
        com.symetia.piri.restAPI.responses.HomeResponse.Title showcaseImageUrl = null;
        java.lang.String showcaseImageUrlText = null;
        com.symetia.piri.restAPI.responses.HomeResponse.Title showcaseTitle = null;
        java.lang.String showcaseTitleText = null;

        // After construction (0x2) plus a setShowcase (0x1) the flags are 0x3, and 0x3 & 0x3 is
        // nonzero, so both views are rewritten. A second pass with the flags at 0 skips every
        // step.
        if ((dirtyFlags & 0x3L) != 0) {
                if (showcase != null) {
                    // read showcase.imageUrl
                    showcaseImageUrl = showcase.getImageUrl();
                }
                // A null showcase or a null imageUrl leaves the URL null. null is still passed to
                // loadFromImageUrl; the call is not skipped.
                if (showcaseImageUrl != null) {
                    // read showcase.imageUrl.text
                    showcaseImageUrlText = showcaseImageUrl.getText();
                }
                if (showcase != null) {
                    // read showcase.title
                    showcaseTitle = showcase.getTitle();
                }
                // A missing title also yields null, and setText receives that null for the text
                // view.
                if (showcaseTitle != null) {
                    // read showcase.title.text
                    showcaseTitleText = showcaseTitle.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.mboundView1, showcaseImageUrlText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, showcaseTitleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showcase
        flag 1 (0x2L): null
    flag mapping end*/
}
