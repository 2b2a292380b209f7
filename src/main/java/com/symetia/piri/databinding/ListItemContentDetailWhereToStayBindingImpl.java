/*
 * Fills a where-to-stay card from a ContentSuggestion item and a SuggestionDialogViewModel. The
 * item's title and description go to two text views, and the view model's observable distance text
 * goes to a third. The view-model and data setters store their value, set a bit in mDirtyFlags and
 * request a rebind. A change in the observed LiveData sets its own bit through onFieldChange.
 * executeBindings takes and clears the bits and recomputes only the groups they cover: data under
 * mask 0x18 and view model under mask 0x15.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class ListItemContentDetailWhereToStayBindingImpl extends ListItemContentDetailWhereToStayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are found by id at slots 4 to 9. Slots 0 to 3 (card root, score, title,
        // description) come from binding tags, so mapBindings is asked for ten slots.
        sViewsWithIds.put(R.id.contentDetailWhereToStayEndGuideline, 4);
        sViewsWithIds.put(R.id.contentDetailWhereToStayBarrierText, 5);
        sViewsWithIds.put(R.id.contentWhereToStayAvailabilityGuideline, 6);
        sViewsWithIds.put(R.id.guideLineEnd, 7);
        sViewsWithIds.put(R.id.contentDetailWhereToStayMap, 8);
        sViewsWithIds.put(R.id.contentDetailWhereToStayImage, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ListItemContentDetailWhereToStayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemContentDetailWhereToStayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.gms.maps.MapView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.contentDetailWhereToStayDescription.setTag(null);
        this.contentDetailWhereToStayScore.setTag(null);
        this.contentDetailWhereToStayTitle.setTag(null);
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 marks a full refresh and lies in both masks, so the first bind evaluates
                // both groups.
                mDirtyFlags = 0x10L;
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
        // Ids 13 and 6 match the ids that setViewModel and setData pass to notifyPropertyChanged.
        // Any id other than 7, 13 or 6 returns false.
        if (7 == variableId) {
            setDialog((com.symetia.piri.dialogs.SuggestionDialog) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.dialogs.SuggestionDialogViewModel) variable);
        }
        else if (6 == variableId) {
            setData((com.symetia.piri.models.content.ContentSuggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.symetia.piri.dialogs.SuggestionDialog Dialog) {
        // Marks no flag and requests no rebind, since executeBindings never reads mDialog.
        this.mDialog = Dialog;
    }

    @Override
    public void setViewModel(@Nullable com.symetia.piri.dialogs.SuggestionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in mask 0x15 but not in 0x18, so a new view model refreshes only the
            // distance text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.symetia.piri.models.content.ContentSuggestion Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 3 lies in mask 0x18 but not in 0x15. For example, 0x8 & 0x15 is 0 while 0x8 &
            // 0x18 is 0x8, so new data refreshes only the title and description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the distance-text LiveData registered in executeBindings; returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistanceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistanceText, int fieldId) {
        // Only field id 0 counts. It sets bit 0, which lies in mask 0x15, so the next pass
        // re-reads the distance value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistanceTextGetValue = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        com.symetia.piri.dialogs.SuggestionDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistanceText = null;
        com.symetia.piri.models.content.ContentSuggestion data = mData;

        // 0x15 covers bit 4 (full refresh), bit 2 (view model) and bit 0 (distance value changed).
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.distanceText
                    viewModelDistanceText = viewModel.getDistanceText();
                }
                // Runs even when the LiveData is null: it moves slot 0's observation to the
                // current LiveData, and passing null stops observing the earlier one.
                updateLiveDataRegistration(0, viewModelDistanceText);


                if (viewModelDistanceText != null) {
                    // read viewModel.distanceText.getValue()
                    viewModelDistanceTextGetValue = viewModelDistanceText.getValue();
                }
        }
        // 0x18 covers bit 4 (full refresh) and bit 3 (data); a null item leaves the title and
        // description null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailWhereToStayDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailWhereToStayTitle, dataTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The view field named for a score receives the distance text. It gets null when the
            // view model, its LiveData or the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailWhereToStayScore, viewModelDistanceTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distanceText
        flag 1 (0x2L): dialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
