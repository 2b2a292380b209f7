/*
 * Binds activity_main: it keeps the player title and subtitle in step with the view model's
 * LiveData and sends six clicks to the activity. All pending work is a bit set in mDirtyFlags,
 * guarded by synchronized(this). Setters and LiveData changes set bits and request a rebind, and
 * executeBindings takes and clears the bits, then touches only the views those bits cover. Each
 * click listener is built with a source id and calls back into _internalCallbackOnClick, which
 * reads mActivity at click time. Because of that, the listeners attached once still reach whatever
 * activity was set last.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives array slots 9 to 27 to views that only need to be found by id. Slots 0 to 8 are
        // the root and the views with bindings, found without this table; the constructor clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorView, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.bottomPlayerSeekBar, 11);
        sViewsWithIds.put(R.id.bottomMediaPlayer, 12);
        sViewsWithIds.put(R.id.playerLogo, 13);
        sViewsWithIds.put(R.id.activityPlay, 14);
        sViewsWithIds.put(R.id.activityPlayerLoading, 15);
        sViewsWithIds.put(R.id.activityPause, 16);
        sViewsWithIds.put(R.id.bottomNavigationLine, 17);
        sViewsWithIds.put(R.id.bottomNavigationBar, 18);
        sViewsWithIds.put(R.id.navigationHomeIcon, 19);
        sViewsWithIds.put(R.id.navigationHomeText, 20);
        sViewsWithIds.put(R.id.navigationSearchIcon, 21);
        sViewsWithIds.put(R.id.navigationSearchText, 22);
        sViewsWithIds.put(R.id.navigationDiscoverIcon, 23);
        sViewsWithIds.put(R.id.navigationDiscoverText, 24);
        sViewsWithIds.put(R.id.unreadNotificationCount, 25);
        sViewsWithIds.put(R.id.navigationMoreIcon, 26);
        sViewsWithIds.put(R.id.navigationMoreText, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Each of the six listeners carries its own source id: 144 has 1, 145 has 2, 146 has 3, 147
     * has 4, 148 has 5 and 149 has 6. _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback145;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 28 slots. That is one more than the highest
        // slot, 27, in sViewsWithIds, so every index cast below must stay under 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is the title LiveData and slot 1 the subtitle LiveData, matching
        // the cases in onFieldChange. Each cast picks a slot for the matching constructor
        // parameter, for example activityPause from slot 16 and playerTitle from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.SeekBar) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ViewFlipper) bindings[3]
            , (com.symetia.piri.support.ForeverMarqueeTextView) bindings[2]
            , (com.symetia.piri.support.ForeverMarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find the bound views while mapping. setRootTag then marks the
        // root with this binding so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.navigationDiscover.setTag(null);
        this.navigationHome.setTag(null);
        this.navigationMore.setTag(null);
        this.navigationSearch.setTag(null);
        this.playerNext.setTag(null);
        this.playerPlayPause.setTag(null);
        this.playerSubtitle.setTag(null);
        this.playerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        mCallback146 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback144 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.symetia.piri.generated.callback.OnClickListener(this, 6);
        mCallback147 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback145 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        // Sets the 0x10 bit so the first executeBindings attaches the click listeners and reads
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in; nothing is lost because 0x10 is
                // part of every mask executeBindings tests. For example, 0x10 & 0x15 = 0x10, so
                // the title is re-read as well as the listeners being attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 9 and 2 stand for handler and activity. Any other id returns false, meaning
        // the variable was not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 9: handler
        if (9 == variableId) {
            setHandler((com.symetia.piri.MainActivityViewModel) variable);
        }
        // 2: activity
        else if (2 == variableId) {
            setActivity((com.symetia.piri.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.symetia.piri.MainActivityViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is in both the 0x15 and 0x16 masks, so a new handler causes both LiveData to be
            // read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.symetia.piri.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so no view changes. The click callbacks
            // read mActivity directly when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the title, 1 for
        // the subtitle. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerCurrentListeningTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHandlerCurrentListeningSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerCurrentListeningTitle(androidx.lifecycle.MutableLiveData<java.lang.String> HandlerCurrentListeningTitle, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the LiveData value itself changed, so only the title bit is
                    // set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerCurrentListeningSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> HandlerCurrentListeningSubTitle, int fieldId) {
        // 0: any property changed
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
        // Takes and clears the bits under the lock in one step. A change that arrives while views
        // are being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerCurrentListeningTitleGetValue = null;
        com.symetia.piri.MainActivityViewModel handler = mHandler;
        java.lang.String handlerCurrentListeningSubTitleGetValue = null;
        com.symetia.piri.MainActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> handlerCurrentListeningTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> handlerCurrentListeningSubTitle = null;

        // 0x17 combines title, subtitle, handler and the initial bit. Only the activity bit 0x8
        // skips the LiveData reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: after setHandler the flags are 0x4, and 0x4 & 0x15 is not zero, so the
            // title is read. A subtitle-only change, 0x2, gives 0x2 & 0x15 = 0, and the title is
            // skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (handler != null) {
                        // read handler.currentListeningTitle
                        handlerCurrentListeningTitle = handler.getCurrentListeningTitle();
                    }
                    // With a null handler this registers null, which drops any earlier
                    // observation. A non-null LiveData is observed, and its changes come back
                    // through onFieldChange with id 0.
                    updateLiveDataRegistration(0, handlerCurrentListeningTitle);


                    if (handlerCurrentListeningTitle != null) {
                        // read handler.currentListeningTitle.getValue()
                        handlerCurrentListeningTitleGetValue = handlerCurrentListeningTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (handler != null) {
                        // read handler.currentListeningSubTitle
                        handlerCurrentListeningSubTitle = handler.getCurrentListeningSubTitle();
                    }
                    // Same registration for the subtitle, under local field id 1.
                    updateLiveDataRegistration(1, handlerCurrentListeningSubTitle);


                    if (handlerCurrentListeningSubTitle != null) {
                        // read handler.currentListeningSubTitle.getValue()
                        handlerCurrentListeningSubTitleGetValue = handlerCurrentListeningSubTitle.getValue();
                    }
            }
        }
        // Only set by invalidateAll, so the listeners are attached on the first pass and after any
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.navigationDiscover.setOnClickListener(mCallback148);
            this.navigationHome.setOnClickListener(mCallback146);
            this.navigationMore.setOnClickListener(mCallback149);
            this.navigationSearch.setOnClickListener(mCallback147);
            this.playerNext.setOnClickListener(mCallback145);
            this.playerPlayPause.setOnClickListener(mCallback144);
        }
        // Uses the same mask as the subtitle read above. If the masks differed, the null left in
        // an unread local would be written to the view.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerSubtitle, handlerCurrentListeningSubTitleGetValue);
        }
        // Matches the 0x15 read mask for the same reason as the subtitle.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerTitle, handlerCurrentListeningTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.symetia.piri.MainActivity activity = mActivity;
        // Reads mActivity once per click. A click before setActivity, or after setActivity(null),
        // falls through without a call.
        boolean activityJavaLangObjectNull = false;



        // Source ids: 1 is the play/pause flipper, 2 next, 3 home, 4 search, 5 discover and 6
        // more, matching the listeners set in executeBindings.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onMediaPlayPause();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onDiscoverSelected();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onMediaNext();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onMoreSelected();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onHomeSelected();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onSearchSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.currentListeningTitle
        flag 1 (0x2L): handler.currentListeningSubTitle
        flag 2 (0x4L): handler
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
