/*
 * Wires the campaign list layout to its CampaignsFragment. Its only behavior is a click listener
 * on the image view at slot 1, which calls the fragment's onBack. The constructor collects the
 * views into an array, stores them, creates the listener and marks everything dirty;
 * executeBindings then attaches the listener. A long of dirty bits, guarded by synchronizing on
 * this, records pending work. The fragment is looked up at click time, so changing it later needs
 * no view update.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the campaign list screen. Only the back icon is bound.
 */
public class FragmentCampaingsBindingImpl extends FragmentCampaingsBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is found by id rather than by a binding tag. The value is its slot in the
        // array mapBindings fills, so the RecyclerView lands at index 2.
        sViewsWithIds.put(R.id.campaignsRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCampaingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root LinearLayout, 1 for the clickable ImageView, and 2 for the
        // RecyclerView mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCampaingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // Must run after the listener is created, because the rebind it requests attaches
        // mCallback210 to the image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. After construction the initial all-ones value
                // becomes 0x2, the only bit executeBindings checks.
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
        // 8 is the variable id this binding accepts for the fragment. Any other id returns false
        // so the caller knows it was not consumed. A value that is not a CampaignsFragment throws
        // ClassCastException on the cast.
        if (8 == variableId) {
            setFragment((com.symetia.piri.campaigns.CampaignsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.campaigns.CampaignsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind this triggers leaves the
            // views alone. For example, flags 0x1 & 0x2 is 0, so no listener is reset. The new
            // fragment still takes effect because the click handler reads mFragment on every
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers zero local fields and so no observable
        // can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setFragment or invalidateAll that races
            // with this pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.symetia.piri.campaigns.CampaignsFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback210);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built. 1 is the image view's listener,
        // and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.campaigns.CampaignsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // The null check runs on the local copy; with no fragment set, a click does
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
