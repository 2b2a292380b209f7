/*
 * Binds a campaign row: it locates the card, image and text views, and whenever the campaign item
 * changes it loads the image URL into the image and writes the title text. Dirty bits record what
 * changed and executeBindings consumes them. The row observes no LiveData, so only setCampaign or
 * invalidateAll trigger updates.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCampaignBindingImpl extends ListItemCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because all three come from binding tags, so the id map is
        // null.
        sViewsWithIds = null;
    }

    public ListItemCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the card at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.campaignImage.setTag(null);
        this.campaignText.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the campaign bit 0x1 it forms the 0x3
                // mask used in executeBindings.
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
        // The 3 matches the id passed to notifyPropertyChanged in setCampaign. Any other id
        // returns false.
        if (3 == variableId) {
            setCampaign((com.symetia.piri.restAPI.responses.CampaignResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable com.symetia.piri.restAPI.responses.CampaignResponse.Data Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        com.symetia.piri.restAPI.responses.CampaignResponse.Data campaign = mCampaign;
        java.lang.String campaignTitleText = null;
        com.symetia.piri.restAPI.responses.HomeResponse.Title campaignTitle = null;
        java.lang.String campaignImageUrlText = null;
        com.symetia.piri.restAPI.responses.HomeResponse.Title campaignImageUrl = null;

        // Either dirty bit, 0x1 or 0x2, triggers the full read. Every step is null-guarded, so a
        // null campaign, imageUrl or title yields a null string rather than an exception.
        if ((dirtyFlags & 0x3L) != 0) {



                if (campaign != null) {
                    // read campaign.imageUrl
                    campaignImageUrl = campaign.getImageUrl();
                    // read campaign.title
                    campaignTitle = campaign.getTitle();
                }


                if (campaignImageUrl != null) {
                    // read campaign.imageUrl.text
                    campaignImageUrlText = campaignImageUrl.getText();
                }
                if (campaignTitle != null) {
                    // read campaign.title.text
                    campaignTitleText = campaignTitle.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together. A null URL or title is passed straight to the
            // adapters, and their handling of null decides what the row shows.
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.campaignImage, campaignImageUrlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignText, campaignTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaign
        flag 1 (0x2L): null
    flag mapping end*/
}
