/*
 * Connects the language settings layout to a LanguageSettingsFragment through three click
 * listeners: a back image, the English row and the Turkish row. The constructor locates nine views
 * and keeps the root and the back image as private fields, because the base class exposes neither.
 * It then calls invalidateAll so that the first executeBindings pass attaches the listeners. Each
 * click reaches _internalCallbackOnClick with a source id and is forwarded to the fragment held in
 * mFragment at that moment. mDirtyFlags is guarded by synchronized(this), with bit 0x1 for a new
 * fragment and 0x2 for a full rebind.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

@SuppressWarnings("unchecked")
public class FragmentLanguageSettingsBindingImpl extends FragmentLanguageSettingsBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Five views are found by id at slots 4 to 8; slots 0 to 3 (the root, the back image, english
     * and turkish) are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuSettings, 4);
        sViewsWithIds.put(R.id.lineView0, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.englishArrow, 7);
        sViewsWithIds.put(R.id.turkishArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at slot 1 whose click leads to onBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public FragmentLanguageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots, matching indices 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tag that mapBindings used to find each tagged view.
        this.english.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.turkish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for the back image, 2 for english and 3 for turkish, matching the views
        // each listener is given in executeBindings.
        mCallback95 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings acts on.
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
        // Variable id 8 is the fragment; a value of another type throws ClassCastException, and
        // any other id returns false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.more.LanguageSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.symetia.piri.more.LanguageSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 8 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during the pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.more.LanguageSettingsFragment fragment = mFragment;



        // A fragment change alone sets only 0x1 and attaches nothing, because the listeners look
        // up mFragment when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.english.setOnClickListener(mCallback96);
            this.mboundView1.setOnClickListener(mCallback95);
            this.turkish.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping turkish fires mCallback97 with source id 3, so case 3 calls
        // fragment.turkish with the tapped view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.LanguageSettingsFragment fragment = mFragment;



                // A click before setFragment, or after the fragment is set to null, is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBack(); 
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.LanguageSettingsFragment fragment = mFragment;
                // fragment.english(callbackArg_0)



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Passes the tapped view, unlike onBack, which takes no argument.
                    fragment.english(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.LanguageSettingsFragment fragment = mFragment;
                // fragment.turkish(callbackArg_0)



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.turkish(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
