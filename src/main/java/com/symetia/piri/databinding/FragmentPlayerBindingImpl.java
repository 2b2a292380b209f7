/*
 * Binds the player screen layout to a PlayerFragment and a PlayerFragmentViewModel. The
 * constructor collects 26 views through mapBindings, builds nine click listeners and marks the
 * whole layout dirty. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, and refreshes only the
 * text, visibility or listeners whose bits were set. A click comes back through its listener's
 * source id 1–9 into _internalCallbackOnClick, which calls the matching fragment method if a
 * fragment is set.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

/**
 * Implementing the Listener interface lets every OnClickListener built with `this` call back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 12–25 in the bindings array.
        // Slots 0–11 hold the twelve expression-bound views, which are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerImageSlider, 12);
        sViewsWithIds.put(R.id.guideline7, 13);
        sViewsWithIds.put(R.id.guideline5, 14);
        sViewsWithIds.put(R.id.playerNodgeView, 15);
        sViewsWithIds.put(R.id.pageIndicatorView, 16);
        sViewsWithIds.put(R.id.mainView, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.playerBarCurrent, 20);
        sViewsWithIds.put(R.id.playerBarFinal, 21);
        sViewsWithIds.put(R.id.playerBar, 22);
        sViewsWithIds.put(R.id.playerScreenPlay, 23);
        sViewsWithIds.put(R.id.playerScreenLoading, 24);
        sViewsWithIds.put(R.id.playerScreenPause, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: the 12 expression-bound slots (0–11) plus the 14
        // ids mapped above (12–25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the subTitle, title and mapVisibility
        // LiveData, registered as ids 0, 1 and 2. Each cast must match the view type stored at
        // that slot, and the slots are passed in the superclass parameter order, not in index
        // order. For example, slot 14 (guideline5) comes before slot 13.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (com.rd.PageIndicatorView) bindings[16]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.symetia.piri.support.PhotoViewFixedViewPager) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ViewFlipper) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.symetia.piri.support.ForeverMarqueeTextView) bindings[4]
            , (com.symetia.piri.support.ForeverMarqueeTextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // These twelve views carried tags so mapBindings could find them. Nulling the tags leaves
        // them unmarked once they sit in the bindings array.
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerListStories.setTag(null);
        this.playerScreen15Forward.setTag(null);
        this.playerScreen15Reverse.setTag(null);
        this.playerScreenMap.setTag(null);
        this.playerScreenNext.setTag(null);
        this.playerScreenPlayPause.setTag(null);
        this.playerScreenPrevious.setTag(null);
        this.playerScreenSubTitle.setTag(null);
        this.playerScreenTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback118 = new com.symetia.piri.generated.callback.OnClickListener(this, 6);
        mCallback116 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback114 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback120 = new com.symetia.piri.generated.callback.OnClickListener(this, 8);
        mCallback117 = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        mCallback115 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.symetia.piri.generated.callback.OnClickListener(this, 9);
        mCallback119 = new com.symetia.piri.generated.callback.OnClickListener(this, 7);
        // Sets only the 0x20 flag. Every mask tested in executeBindings (0x31, 0x32, 0x34, 0x20)
        // contains 0x20, so the first pass reads all three LiveData values and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced by 0x20, which
                // already covers every block in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Ids 8 and 13 are the same ids the setters pass to notifyPropertyChanged for fragment and
        // viewModel. Any other id returns false so the caller knows this layout has no such
        // variable. A value of the wrong type throws ClassCastException on the cast.
        if (8 == variableId) {
            setFragment((com.symetia.piri.mediaPlayer.PlayerFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.mediaPlayer.PlayerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.mediaPlayer.PlayerFragment Fragment) {
        // The fragment bit 0x8 is in none of the executeBindings masks (0x37 =
        // 0x1|0x2|0x4|0x10|0x20). A new fragment therefore changes no view; the click handlers
        // read mFragment only when a click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.mediaPlayer.PlayerFragmentViewModel ViewModel) {
        // The view model bit 0x10 is in the masks 0x31, 0x32 and 0x34. Replacing the view model
        // therefore re-reads all three LiveData fields and moves their observers to the new
        // objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMapVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value. Any other id leaves the flags
        // untouched and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMapVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMapVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while views are
        // being updated sets a fresh bit for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitleGetValue = null;
        // The pass works from local copies of both variables, so a setter running meanwhile cannot
        // swap objects between the read and the use.
        com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;
        com.symetia.piri.mediaPlayer.PlayerFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Integer viewModelMapVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMapVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMapVisibility = null;

        // 0x37 covers the three LiveData bits, the view model bit and the 0x20 flag. It leaves out
        // 0x8 because no displayed value depends on the fragment.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 = subTitle 0x1 + viewModel 0x10 + 0x20. For example, right after construction
            // dirtyFlags is 0x20, and 0x20 & 0x31 = 0x20, so the subtitle is read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    // The registration always runs, even with a null LiveData when there is no
                    // view model or the getter returns null. With null, nothing stays observed in
                    // slot 0; otherwise later value changes arrive at onChangeViewModelSubTitle.
                    updateLiveDataRegistration(0, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
            // 0x32 = title 0x2 + viewModel 0x10 + 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x34 = mapVisibility 0x4 + viewModel 0x10 + 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapVisibility
                        viewModelMapVisibility = viewModel.getMapVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelMapVisibility);


                    if (viewModelMapVisibility != null) {
                        // read viewModel.mapVisibility.getValue()
                        viewModelMapVisibilityGetValue = viewModelMapVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.mapVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMapVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapVisibilityGetValue);
            }
        }
        // Listeners are attached only on a full pass with 0x20 set, because the listener objects
        // are final and never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageView.setOnClickListener(mCallback113);
            this.imageView2.setOnClickListener(mCallback120);
            this.playerListStories.setOnClickListener(mCallback121);
            this.playerScreen15Forward.setOnClickListener(mCallback116);
            this.playerScreen15Reverse.setOnClickListener(mCallback118);
            this.playerScreenMap.setOnClickListener(mCallback114);
            this.playerScreenNext.setOnClickListener(mCallback115);
            this.playerScreenPlayPause.setOnClickListener(mCallback117);
            this.playerScreenPrevious.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.playerScreenMap.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMapVisibilityGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This runs only when the subtitle, the view model or the full-pass bit changed, so
            // title-only updates leave this view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerScreenSubTitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerScreenTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 imageView, 2 playerScreenMap, 3 playerScreenNext,
        // 4 playerScreen15Forward, 5 playerScreenPlayPause, 6 playerScreen15Reverse, 7
        // playerScreenPrevious, 8 imageView2, 9 playerListStories. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment.onBackPressed()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                // mFragment is read once into a local, so the null check and the call use the same
                // reference. A click made before setFragment, or after it was set to null, is
                // dropped without error.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment.openMaps()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openMaps();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment.playerNext()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.playerNext();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment.player15Forward()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.player15Forward();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment.playerPlayPause()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.playerPlayPause();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment.player15Reverse()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.player15Reverse();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment.playerPrevious()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.playerPrevious();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment.options()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.options();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment.openListView()
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.mediaPlayer.PlayerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openListView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subTitle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.mapVisibility
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null flag
    flag mapping end*/
}
