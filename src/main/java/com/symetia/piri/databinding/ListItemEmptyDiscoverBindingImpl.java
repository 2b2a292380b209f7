/*
 * Binds a DiscoverGenericViewModel whose two MutableLiveData<Integer> values are passed to
 * TextView.setText(int) on the title and subtitle views. The flag bits are 0x1 for a title
 * LiveData change, 0x2 for a subtitle change, 0x4 for a replaced view model and 0x8 for a full
 * refresh. Each LiveData is observed as a local field (0 for title, 1 for subtitle), and
 * onFieldChange turns its updates into flag bits. executeBindings rereads both values, points the
 * observers at the view model's current LiveData objects, and writes only the views whose bits are
 * set.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the empty list message: title and subtitle are string resources held by the view model.
 */
public class ListItemEmptyDiscoverBindingImpl extends ListItemEmptyDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView1 is found by id; the two text views are found by their tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.imageView1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemEmptyDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: root 0, subtitle view 1, title view 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemEmptyDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, for the title and subtitle LiveData; slot 2 is passed before
        // slot 1 to match the base constructor's order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.discoverEmptyTitle.setTag(null);
        this.discoverEmptySubtitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules a rebind, so both texts are written once even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within both the title mask 0xd and the subtitle mask 0xe, so a full
                // refresh rewrites both views.
                mDirtyFlags = 0x8L;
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
        // Id 13 is the view model; other ids return false and change nothing, while a
        // non-DiscoverGenericViewModel value throws ClassCastException.
        if (13 == variableId) {
            setViewModel((com.symetia.piri.discover.DiscoverGenericViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets 0x4, and the rebind then re-registers observers on the new
     * view model's LiveData objects.
     */
    public void setViewModel(@Nullable com.symetia.piri.discover.DiscoverGenericViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData and 1 the subtitle LiveData, as registered in
        // executeBindings; any other id is not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageSubtitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageTitle, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; only that sets the bit
        // and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageSubtitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a LiveData update arriving during
            // this pass sets bits for the next one.
            mDirtyFlags = 0;
        }
        com.symetia.piri.discover.DiscoverGenericViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessageTitle = null;
        java.lang.Integer viewModelMessageTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessageSubtitle = null;
        java.lang.Integer viewModelMessageSubtitleGetValue = null;

        // 0xf covers every bit, so any pending change rereads both LiveData values even if only
        // one view is written below.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageTitle
                    viewModelMessageTitle = viewModel.getMessageTitle();
                }
                // Points local field 0 at the current title LiveData, or drops observation when it
                // is null. Updates arrive only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelMessageTitle);
                if (viewModelMessageTitle != null) {
                    // read viewModel.messageTitle.getValue()
                    viewModelMessageTitleGetValue = viewModelMessageTitle.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.messageSubtitle
                    viewModelMessageSubtitle = viewModel.getMessageSubtitle();
                }
                updateLiveDataRegistration(1, viewModelMessageSubtitle);
                if (viewModelMessageSubtitle != null) {
                    // read viewModel.messageSubtitle.getValue()
                    viewModelMessageSubtitleGetValue = viewModelMessageSubtitle.getValue();
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8. For example, a subtitle-only update gives 0x2, and 0x2 & 0xd is
        // 0, so the title is not rewritten, while 0x2 & 0xe is 0x2, so the subtitle is.
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Integer, whether from a missing view model, LiveData or
            // value, into 0 before it reaches setText(int).
            this.discoverEmptyTitle.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageTitleGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.discoverEmptySubtitle.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageSubtitleGetValue));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.messageTitle
        flag 1 (0x2L): viewModel.messageSubtitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
