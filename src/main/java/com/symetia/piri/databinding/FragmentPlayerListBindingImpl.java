/*
 * Binds the story-list layout to a PlayerFragmentListBottom and its view model. It does the same
 * dirty-bit cycle as the player binding, on a smaller scale: setters and the title LiveData set
 * bits, and executeBindings applies them. It shows the title text and wires one back button, which
 * calls the fragment's onBackPressed.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

/**
 * The class acts as its own click listener target, so the single OnClickListener built below calls
 * _internalCallbackOnClick on this object.
 */
public class FragmentPlayerListBindingImpl extends FragmentPlayerListBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views with ids but no expressions take slots 3–5. The expression-bound root,
        // back button and title take slots 0–2, and those are the ones whose tags are cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerListMap, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.playerListRecyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public FragmentPlayerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = three expression-bound slots plus three id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the title LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerListBack.setTag(null);
        this.playerListTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass flag. It falls inside both the 0xd mask and the listener
                // mask, so one pass sets the title and the back listener.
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
        if (8 == variableId) {
            setFragment((com.symetia.piri.mediaPlayer.PlayerFragmentListBottom) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.mediaPlayer.PlayerFragmentListBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.mediaPlayer.PlayerFragmentListBottom Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment bit 0x2 is not in 0xd (0x1|0x4|0x8), so changing the fragment updates
            // no view. The back click reads mFragment when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.mediaPlayer.PlayerFragmentListBottomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x4 is in 0xd, so a new view model re-reads the title and moves
            // the observer to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value; anything else returns false
        // without marking.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive during the pass
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.symetia.piri.mediaPlayer.PlayerFragmentListBottom fragment = mFragment;
        com.symetia.piri.mediaPlayer.PlayerFragmentListBottomViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // The outer and inner tests use the same 0xd mask, so the inner test always passes once
        // the outer one does.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // A null LiveData, from a missing view model or a null getter result, is still
                    // registered, which leaves slot 0 with nothing observed.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.playerListBack.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerListTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.onBackPressed()
                // fragment
        com.symetia.piri.mediaPlayer.PlayerFragmentListBottom fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // When no fragment is set, the back click does nothing.
        if (fragmentJavaLangObjectNull) {




            fragment.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null flag
    flag mapping end*/
}
