/*
 * Connects the help layout to a HelpFragment: three views get click listeners that call the
 * fragment's onBack, faq and contactUs methods. The constructor resolves five views through
 * mapBindings, builds three callbacks with source ids 1, 2 and 3, and marks the binding dirty. The
 * first executeBindings pass then attaches the callbacks to the image and the two text views. Each
 * click lands in _internalCallbackOnClick, which picks the method by source id and reads mFragment
 * at that moment, so setting a new fragment never requires reattaching listeners.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the help screen: back, frequently asked questions and contact rows go to the fragment.
 */
public class FragmentHelpBindingImpl extends FragmentHelpBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the settings text is found by id, in slot 4; slots 1 to 3 carry click bindings and
        // are found by their tags, which the constructor clears.
        sViewsWithIds.put(R.id.menuSettings, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three clickable views and the settings text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback224 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback225 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes executeBindings attach the three listeners.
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
        // 8 is this layout's id for the fragment variable, matching setFragment's
        // notifyPropertyChanged call; other ids return false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.more.HelpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested by executeBindings, so this causes a rebind that changes no view; the
     * callbacks already read the new fragment on the next click.
     */
    public void setFragment(@Nullable com.symetia.piri.more.HelpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        com.symetia.piri.more.HelpFragment fragment = mFragment;
        // All three listeners are set together, only on a pass after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback223);
            this.mboundView2.setOnClickListener(mCallback224);
            this.mboundView3.setOnClickListener(mCallback225);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on the second text view arrives with sourceId 2 and calls faq(); an id
        // outside 1 to 3 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.HelpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set, the back click is dropped.
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.HelpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // Like the back click, this is dropped when mFragment is null.
                if (fragmentJavaLangObjectNull) {

                    fragment.faq();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.more.HelpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // The same null rule applies to the contact row.
                if (fragmentJavaLangObjectNull) {

                    fragment.contactUs();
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
