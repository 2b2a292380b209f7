/*
 * Connects the landing screen's three appearance toggles and its next button to a
 * LandingThirdFragment. The constructor locates eight views, wraps each toggle and the button in a
 * callback object that carries a numeric source id, and calls invalidateAll so that the first
 * executeBindings pass attaches those listeners. When the user toggles or taps, the matching
 * _internalCallback method switches on the source id and forwards the event to the fragment that
 * mFragment holds at that moment. mDirtyFlags is guarded by synchronized(this); bit 0x1 marks a
 * new fragment and bit 0x2 a full rebind.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.symetia.piri.R;

@SuppressWarnings("unchecked")
public class FragmentLandingThirdBindingImpl extends FragmentLandingThirdBinding implements com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener, com.symetia.piri.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: the image, title and radio group are found by
     * id at slots 5, 6 and 7, and slots 0 to 4 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landingThirdImage, 5);
        sViewsWithIds.put(R.id.landingThirdTitle, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
    }
    /**
     * Each listener is created once and kept for the binding's lifetime; the second constructor
     * argument is the source id that the _internalCallback methods switch on.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;

    /**
     * Asks mapBindings for 8 slots, indices 0 to 7, before delegating to the private constructor.
     */
    public FragmentLandingThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLandingThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.darkMode.setTag(null);
        this.followSystem.setTag(null);
        this.landingFirstNext.setTag(null);
        this.lightMode.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 3);
        // Source ids are 1 for lightMode, 2 for darkMode, 3 for followSystem and 4 for the next
        // button, which matches the views each listener is given in executeBindings.
        mCallback28 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback26 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 2);
        // Must follow the listener assignments, because the rebind it schedules installs them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, because that bit already makes executeBindings do all of its
     * work.
     */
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

    /**
     * Only variable id 8 is accepted and cast to LandingThirdFragment, so a value of another type
     * throws ClassCastException; any other id returns false to show that nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.symetia.piri.landing.LandingThirdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.symetia.piri.landing.LandingThirdFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit; notifyPropertyChanged then reports the same id 8 that
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setFragment arriving mid-pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.landing.LandingThirdFragment fragment = mFragment;



        // Only the full-rebind bit attaches listeners; a fragment change alone (0x1) needs nothing
        // here because the callbacks read mFragment when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            // The null InverseBindingListener leaves the checked state without two-way binding, so
            // only mCallback26 reacts.
            CompoundButtonBindingAdapter.setListeners(this.darkMode, mCallback26, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.followSystem, mCallback27, (androidx.databinding.InverseBindingListener)null);
            this.landingFirstNext.setOnClickListener(mCallback28);
            CompoundButtonBindingAdapter.setListeners(this.lightMode, mCallback25, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Example: checking darkMode fires mCallback26 with source id 2, so case 2 calls
        // fragment.onDarkMode(true).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.landing.LandingThirdFragment fragment = mFragment;



                // Reads mFragment once into a local and skips the call when no fragment is set, so
                // events before setFragment are dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onLightMode(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.landing.LandingThirdFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onDarkMode(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.landing.LandingThirdFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAuto(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Only the next button uses this path, so sourceId is not checked and every click goes to
     * onNext.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.landing.LandingThirdFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
