/*
 * Concrete binding that shows a Story's title in the circular item. setContent stores the story,
 * sets dirty bit 0x1, announces the change and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under a lock. When either bit was set, it reads
 * the title from the current story and writes it to the title text. The image is mapped but never
 * bound.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.symetia.piri.R;
import com.symetia.piri.models.Story;

public class ListItemContentDetailCircularBindingImpl extends ListItemContentDetailCircularBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id; the root at slot 0 and the title at slot 1 are
        // located through their binding tags.
        sViewsWithIds.put(R.id.storyContentDetailImage, 2);
    }

    public ListItemContentDetailCircularBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemContentDetailCircularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags used during mapping on the title and the root item.
        this.storyContentDetailTitle.setTag(null);
        this.storyItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, which still passes the 0x3 mask in executeBindings, so the
                // title is rebound.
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
        // Id 5 is the only variable accepted; any other id stores nothing and returns false.
        if (5 == variableId) {
            setContent((Story) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable Story Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR adds the content bit while keeping a pending 0x2, so neither reason to rebind is
            // lost before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 5, the one setVariable routes here,
        // changed.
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
            // Copying and zeroing the flags together means a setContent that lands after this
            // point marks a fresh rebind rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Story content = mContent;
        java.lang.String contentTitle = null;
        // Example: after setContent(story) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is read; with a null story, contentTitle stays null and null is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through TextViewBindingAdapter rather than calling setText on the view
            // directly.
            TextViewBindingAdapter.setText(this.storyContentDetailTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
