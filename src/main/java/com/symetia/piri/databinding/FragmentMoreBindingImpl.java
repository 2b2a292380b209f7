/*
 * Binds the fragment_more layout to a MoreFragment by turning eleven clickable views into calls on
 * that fragment. The layout observes no data, so its only bound work is attaching the click
 * listeners, and that happens only after a full invalidation. Each listener is a callback
 * OnClickListener carrying a source id from 1 to 11. _internalCallbackOnClick switches on that id,
 * reads the current fragment and calls the matching method. Replacing the fragment needs no view
 * rebinding, because the fragment is looked up at click time.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFlipper, 12);
        sViewsWithIds.put(R.id.menuImage, 13);
        sViewsWithIds.put(R.id.menuName, 14);
        sViewsWithIds.put(R.id.notifications, 15);
        sViewsWithIds.put(R.id.unreadNotificationCount, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.line2, 19);
        // Slots 12 to 20 hold views that have ids but no bindings; slots 0 to 11 come from tagged
        // views.
        sViewsWithIds.put(R.id.lineDeveloper, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView rateUsView;
    @NonNull
    private final android.widget.TextView settingsView;
    @NonNull
    private final android.widget.TextView notificationsView;
    @NonNull
    private final android.widget.TextView helpView;
    @NonNull
    private final android.widget.TextView aboutUsView;
    // listeners
    private com.symetia.piri.generated.callback.OnClickListener inviteYourFriendsClickListener;
    private com.symetia.piri.generated.callback.OnClickListener accountClickListener;
    private com.symetia.piri.generated.callback.OnClickListener notificationsClickListener;
    private com.symetia.piri.generated.callback.OnClickListener rateUsClickListener;
    private com.symetia.piri.generated.callback.OnClickListener helpClickListener;
    private com.symetia.piri.generated.callback.OnClickListener campaignsClickListener;
    private com.symetia.piri.generated.callback.OnClickListener getFreeSubClickListener;
    private com.symetia.piri.generated.callback.OnClickListener settingsClickListener;
    private com.symetia.piri.generated.callback.OnClickListener developerOptionsClickListener;
    private com.symetia.piri.generated.callback.OnClickListener loginClickListener;
    private com.symetia.piri.generated.callback.OnClickListener aboutUsClickListener;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20, all of which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ViewFlipper) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the tagged views; views found only by
        // id, at indices 12 to 20, are not touched.
        this.accountRootView.setTag(null);
        this.campaigns.setTag(null);
        this.developerOptions.setTag(null);
        this.inviteYourFriends.setTag(null);
        // The root ScrollView and five clickable text views have no public field in the base
        // class, so this class keeps its own references to them.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rateUsView = (android.widget.TextView) bindings[10];
        this.rateUsView.setTag(null);
        this.settingsView = (android.widget.TextView) bindings[3];
        this.settingsView.setTag(null);
        this.notificationsView = (android.widget.TextView) bindings[4];
        this.notificationsView.setTag(null);
        this.helpView = (android.widget.TextView) bindings[8];
        this.helpView.setTag(null);
        this.aboutUsView = (android.widget.TextView) bindings[9];
        this.aboutUsView.setTag(null);
        this.menuSigning.setTag(null);
        this.subscribe.setTag(null);
        setRootTag(root);
        // listeners
        this.inviteYourFriendsClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 6);
        this.accountClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        this.notificationsClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        this.rateUsClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 10);
        this.helpClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 8);
        this.campaignsClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 7);
        this.getFreeSubClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        this.settingsClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        this.developerOptionsClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 11);
        this.loginClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        this.aboutUsClickListener = new com.symetia.piri.generated.callback.OnClickListener(this, 9);
        // Starts with the invalidateAll bit set, so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just bit 0x2, the only bit that
                // executeBindings acts on.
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
        // Id 8 matches the id setFragment passes to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.more.MoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings acts only on bit 0x2, so bit 0x1 changes no view. For example, dirty 0x1
     * gives 0x1 & 0x2 = 0, and the pass only clears the flags. The callbacks read the new
     * mFragment on the next click.
     */
    public void setFragment(@Nullable com.symetia.piri.more.MoreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no change notice can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so changes recorded during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied here, but no view update reads it.
        com.symetia.piri.more.MoreFragment fragment = mFragment;

        // Listeners are attached only on a full invalidation; they dispatch by id against the
        // current fragment, so they never need replacing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.accountRootView.setOnClickListener(this.accountClickListener);
            this.campaigns.setOnClickListener(this.campaignsClickListener);
            this.developerOptions.setOnClickListener(this.developerOptionsClickListener);
            this.inviteYourFriends.setOnClickListener(this.inviteYourFriendsClickListener);
            this.rateUsView.setOnClickListener(this.rateUsClickListener);
            this.settingsView.setOnClickListener(this.settingsClickListener);
            this.notificationsView.setOnClickListener(this.notificationsClickListener);
            this.helpView.setOnClickListener(this.helpClickListener);
            this.aboutUsView.setOnClickListener(this.aboutUsClickListener);
            // The sign-in button uses source id 1 and the subscribe view uses id 5.
            this.menuSigning.setOnClickListener(this.loginClickListener);
            this.subscribe.setOnClickListener(this.getFreeSubClickListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mFragment once and drops the click when no fragment is set; ids
        // outside 1 to 11 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.account();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.settings();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.notifications();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.getFreeSub();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.inviteYourFriends();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.campaigns();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.help();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.aboutUs();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // rateUs and developerOptions receive the clicked view; the other nine
                    // fragment methods take no argument.
                    fragment.rateUs(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.MoreFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.developerOptions(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
