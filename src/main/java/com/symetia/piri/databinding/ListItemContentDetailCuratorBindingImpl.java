/*
 * Binds a content detail section with up to three curator entries, each a clickable layout with an
 * image, a name, a subtitle and a divider line. setViewModel stores a ContentDetailViewModel and
 * flags it. A full rebind attaches three click listeners, one per entry layout, each built with a
 * source id. On a click, _internalCallbackOnClick reads the current view model and calls
 * curatorClick with the entry's zero-based position, so swapping the view model needs no new
 * listeners.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the curator rows. A click on row n calls curatorClick(n) on the view model; the adapter fills the rows.
 */
public class ListItemContentDetailCuratorBindingImpl extends ListItemContentDetailCuratorBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentDetailTitle, 4);
        sViewsWithIds.put(R.id.lineView1, 5);
        sViewsWithIds.put(R.id.contentDetailCuratorImage, 6);
        sViewsWithIds.put(R.id.contentDetailCuratorName, 7);
        sViewsWithIds.put(R.id.contentDetailCuratorSubTitle, 8);
        sViewsWithIds.put(R.id.lineView2, 9);
        sViewsWithIds.put(R.id.contentDetailCuratorImage2, 10);
        sViewsWithIds.put(R.id.contentDetailCuratorName2, 11);
        sViewsWithIds.put(R.id.contentDetailCuratorSubTitle2, 12);
        sViewsWithIds.put(R.id.lineView3, 13);
        sViewsWithIds.put(R.id.contentDetailCuratorImage3, 14);
        sViewsWithIds.put(R.id.contentDetailCuratorName3, 15);
        // Slots 4 to 16 come from ids. Slots 0 to 3 are the tagged views (the root, the first
        // entry layout, and entry layouts 2 and 3), for 17 in all.
        sViewsWithIds.put(R.id.contentDetailCuratorSubTitle3, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The clickable layout of the first entry; the layouts of entries 2 and 3 are fields of the
     * parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemContentDetailCuratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemContentDetailCuratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the parent's parameter order: images, layouts 2 and 3, names, subtitles,
        // title, lines. Each slot must match its index in sViewsWithIds or its tag order.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the tagged views have their tags cleared; views found by id keep theirs.
        this.contentDetailCuratorLayout2.setTag(null);
        this.contentDetailCuratorLayout3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback229 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the listener setup in executeBindings.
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
        // 13 is the id that setViewModel passes to notifyPropertyChanged, and both must stay
        // equal.
        if (13 == variableId) {
            setViewModel((com.symetia.piri.contentDetail.ContentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symetia.piri.contentDetail.ContentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests. A new view model therefore
            // schedules a rebind that re-attaches nothing, and clicks pick up the new value when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        com.symetia.piri.contentDetail.ContentDetailViewModel viewModel = mViewModel;
        // Listeners are attached only on a full rebind. Because they hold no view model, a change
        // of view model does not require attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback228);
            this.contentDetailCuratorLayout2.setOnClickListener(mCallback229);
            this.contentDetailCuratorLayout3.setOnClickListener(mCallback230);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on contentDetailCuratorLayout2 fires mCallback229, which was built with
        // id 2, so case 2 calls curatorClick(1).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.contentDetail.ContentDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading mViewModel once means the null check and the call use the same reference
                // even if setViewModel runs meanwhile. With no view model set, the click is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Positions are zero-based: the first entry maps to 0.
                    viewModel.curatorClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.contentDetail.ContentDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Second entry, position 1.
                    viewModel.curatorClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.contentDetail.ContentDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Third entry, position 2. Any other source id matches no case and does
                    // nothing.
                    viewModel.curatorClick(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
