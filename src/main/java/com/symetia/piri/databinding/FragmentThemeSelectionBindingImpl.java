/*
 * Binds the theme selection layout to a fragment so that a back image and three radio buttons
 * forward their events to it. The constructor maps the inflated views into an array and passes the
 * named ones to the base class. It then creates four listener objects, each tagged with a source
 * id, and marks everything dirty so the first executeBindings attaches them. The callbacks read
 * mFragment at the moment an event fires, so setFragment only needs to record the value; events
 * that arrive while it is null are dropped.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class FragmentThemeSelectionBindingImpl extends FragmentThemeSelectionBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land in slots 5 to 7 of the bindings array, which the base
        // constructor receives as menuSettings, lineView0 and textView1. Slots 0 to 4 hold the
        // views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuSettings, 5);
        sViewsWithIds.put(R.id.lineView0, 6);
        sViewsWithIds.put(R.id.textView1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback130;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback131;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback129;
    private final android.view.View.OnClickListener mCallback128;

    public FragmentThemeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover every index, 0 through 7, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentThemeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the runtime used to locate the bound views, so they no longer sit on the
        // widgets.
        this.darkMode.setTag(null);
        this.followSystem.setTag(null);
        this.lightMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback131 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback130 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 3);
        // Narrows the all-ones starting value to the full-rebind bit 0x2 and schedules the first
        // pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The fragment is bound under variable id 8. Any other id returns false so the caller
        // knows nothing was set.
        if (8 == variableId) {
            setFragment((com.symetia.piri.more.ThemeSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.more.ThemeSelectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the fragment change, but executeBindings acts only on 0x2, so this
            // rebind updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (its local field count is 0), so every change report is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets new bits and queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.symetia.piri.more.ThemeSelectionFragment fragment = mFragment;

        if ((dirtyFlags & 0x2L) != 0) {

            // For example, checking dark mode fires mCallback130 with source id 3, which calls
            // onDarkMode with the new checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.darkMode, mCallback130, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.followSystem, mCallback131, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lightMode, mCallback129, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback128);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.symetia.piri.more.ThemeSelectionFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Without a fragment the back click has no target and is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onBack();
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.symetia.piri.more.ThemeSelectionFragment fragment = mFragment;
        // The boolean passed on is the button's new checked state, so each fragment method runs
        // both when its button gains the check and when it loses it.
        switch(sourceId) {
            case 2:
                if ((fragment) != (null)) {
                    fragment.onLightMode(callbackArg_1);
                }
                break;
            case 3:
                if ((fragment) != (null)) {
                    fragment.onDarkMode(callbackArg_1);
                }
                break;
            case 4:
                if ((fragment) != (null)) {
                    fragment.onAuto(callbackArg_1);
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
