/*
 * Connects the campaign detail layout to a CampaignDetailFragment and a CampaignResponse.Data
 * campaign. executeBindings walks campaign.title.text and campaign.button.text.text with a null
 * check at each step. It writes the two strings into menuSettings and buttonDetail whenever the
 * campaign changes or a full invalidation runs. The back image and buttonDetail report clicks
 * through the OnClickListener callback with source ids 1 and 2. Both callbacks read the current
 * fragment when the click happens. Setting the fragment only records it, because no view displays
 * fragment data.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the campaign detail: title and button text come from the campaign, back and button clicks go to the fragment.
 */
public class FragmentCampaignDetailBindingImpl extends FragmentCampaignDetailBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views have no binding tag, so they are located by id into slots 4–10 of the
        // view array.
        sViewsWithIds.put(R.id.lineView0, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.campaignDetailImage, 8);
        sViewsWithIds.put(R.id.campaignDetailText, 9);
        sViewsWithIds.put(R.id.lineView1, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots hold the tagged root (0), the back image (1), menuSettings (2) and
        // buttonDetail (3), plus the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // menuSettings and buttonDetail belong to the base class but carry binding tags, so their
        // tags are cleared here as for the root and the back image.
        this.menuSettings.setTag(null);
        this.buttonDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback208 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback209 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-setup flag; both masks used below include it, so one pass
                // attaches the listeners and fills both texts.
                mDirtyFlags = 0x4L;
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
        // Id 8 is the fragment and id 3 is the campaign; any other id returns false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.campaigns.CampaignDetailFragment) variable);
        }
        else if (3 == variableId) {
            setCampaign((com.symetia.piri.restAPI.responses.CampaignResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.campaigns.CampaignDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so a new fragment causes no view
            // work; the click callbacks read it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setCampaign(@Nullable com.symetia.piri.restAPI.responses.CampaignResponse.Data Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so the next pass re-reads the title and button texts.
            mDirtyFlags |= 0x2L;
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
            // The flags are snapshotted and cleared under the lock; a campaign set while this pass
            // runs gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.campaigns.CampaignDetailFragment fragment = mFragment;
        com.symetia.piri.restAPI.responses.CampaignResponse.Data campaign = mCampaign;
        com.symetia.piri.restAPI.responses.HomeResponse.Title campaignTitle = null;
        java.lang.String campaignTitleText = null;
        com.symetia.piri.restAPI.responses.CampaignResponse.Button campaignButton = null;
        com.symetia.piri.restAPI.responses.HomeResponse.Title campaignButtonText = null;
        java.lang.String campaignButtonTextText = null;

        // 0x6 is 0x4|0x2. Example: a campaign with a title but a null button gives the title text
        // and leaves campaignButtonTextText null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (campaign != null) {
                    // read campaign.title
                    campaignTitle = campaign.getTitle();
                }
                if (campaignTitle != null) {
                    // read campaign.title.text
                    campaignTitleText = campaignTitle.getText();
                }
                if (campaign != null) {
                    // read campaign.button
                    campaignButton = campaign.getButton();
                }
                if (campaignButton != null) {
                    // read campaign.button.text
                    campaignButtonText = campaignButton.getText();
                }
                // The button label is nested twice: the button's text is itself a
                // HomeResponse.Title whose text field holds the string.
                if (campaignButtonText != null) {
                    // read campaign.button.text.text
                    campaignButtonTextText = campaignButtonText.getText();
                }
        }
        // The listeners are attached only on a full invalidation, not on each campaign change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback208);
            this.buttonDetail.setOnClickListener(mCallback209);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The campaign title goes into the view named menuSettings; a null anywhere in the
            // chain passes null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuSettings, campaignTitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The button label uses the same mask as the title, so the two always refresh
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDetail, campaignButtonTextText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the image in slot 1 and calls onBack; nothing happens when no fragment
            // is set.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.campaigns.CampaignDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
                }
                break;
            }
            // Source 2 is buttonDetail and calls onButtonClick on the fragment current at click
            // time.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.campaigns.CampaignDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): campaign
        flag 2 (0x4L): null
    flag mapping end*/
}
