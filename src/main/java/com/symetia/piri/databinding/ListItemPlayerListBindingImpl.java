/*
 * Fills a player list row from a Story: the title goes to the name text and the duration to the
 * length text. setStory, or setVariable with id 12, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings clears the flags under the lock and writes those two views. The flipper, number
 * and distance views are only located here.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds one player list row: title and duration come from the story, the adapter sets number, distance and colours.
 */
public class ListItemPlayerListBindingImpl extends ListItemPlayerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id at slots 3 to 5; the root and the two bound texts are
        // found by tag at 0 to 2.
        sViewsWithIds.put(R.id.playerListFlipper, 3);
        sViewsWithIds.put(R.id.playerListContentNumber, 4);
        sViewsWithIds.put(R.id.playerListContentDistance, 5);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPlayerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled; the constructor then hands them to the superclass in its own
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewFlipper) bindings[3]
            );
        // Tags are cleared only on the three views located by tag, not on the id-mapped ones.
        this.playerListContentMain.setTag(null);
        this.playerListContentName.setTag(null);
        this.playerListContentLength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces a pending 0x1 with 0x2; either bit leads to the same rebind of
                // both texts.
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
        // Id 12 is the only one accepted; other ids return false and leave mStory unchanged.
        if (12 == variableId) {
            setStory((com.symetia.piri.models.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.symetia.piri.models.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 12 that setVariable checks.
        notifyPropertyChanged(12);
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
        com.symetia.piri.models.Story story = mStory;
        java.lang.String storyTitle = null;
        java.lang.String storyDuration = null;

        // Example: construction leaves 0x2, and a later setStory makes it 0x3. The mask 0x3
        // matches, so the title and the duration are read. A null story leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (story != null) {
                    // read story.title
                    storyTitle = story.getTitle();
                }
                if (story != null) {
                    // read story.duration
                    storyDuration = story.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed to setText as null; the call is not skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerListContentName, storyTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null duration is likewise passed on for the length text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerListContentLength, storyDuration);
        }
    }
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): null
    flag mapping end*/
}
