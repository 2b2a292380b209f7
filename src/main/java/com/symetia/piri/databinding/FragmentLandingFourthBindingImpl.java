/*
 * Binding for the fourth landing screen that keeps the checked states of two radio buttons in step
 * with the view model's turkish and english LiveData values. It also routes user input back to the
 * view model and the fragment. Setters and LiveData changes only OR bits into mDirtyFlags and
 * request a rebind. Later, executeBindings takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Three listener objects carry numeric source ids and call
 * into the two _internalCallback methods, which read mViewModel or mFragment at event time and do
 * nothing while it is null.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class FragmentLandingFourthBindingImpl extends FragmentLandingFourthBinding implements com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener, com.symetia.piri.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView1 has no bound expression, so it is found by id and placed at index 4, the last
        // of the five slots that the constructor's mapBindings call allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 4);
    }
    /**
     * The listener objects are built once in the constructor and reused. Each carries the source
     * id that the callback switch statements dispatch on: 1 for Turkish, 2 for English, 3 for
     * continue.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback199;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public FragmentLandingFourthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array with the views it finds by binding
        // tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLandingFourthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each LiveData. Slot 0 is turkish
        // and slot 1 is english, matching the slots used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // This clears the tags that mapBindings used to locate these views, so they no longer stay
        // set on them.
        this.landingContinue.setTag(null);
        this.landingEnglish.setTag(null);
        this.landingTurkish.setTag(null);
        this.rootView.setTag(null);
        // This stores this binding on the root view so that it can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback199 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback200 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback198 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 1);
        // invalidateAll sets bit 0x10, which every mask in executeBindings includes. The first
        // pass therefore installs the listeners and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because bit 0x10 alone already forces
                // every update, so any earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not been consumed yet. That includes the all-ones
            // start value, which is present until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 8 and 13 are accepted. Any other id leaves both fields untouched and returns
        // false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.landing.LandingFourthFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.landing.LandingFourthFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.symetia.piri.landing.LandingFourthFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new fragment updates no
            // view. The click handler reads mFragment directly when the button is pressed.
            mDirtyFlags |= 0x4L;
        }
        // This is the same id 8 that setVariable maps to the fragment, so property-change
        // observers learn which variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symetia.piri.landing.LandingFourthFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in both the 0x19 and 0x1a masks. A new view model therefore makes
            // executeBindings re-fetch and re-register both LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTurkish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnglish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTurkish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTurkish, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the Turkish value dirty with bit 0x1. Any other id returns
            // false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnglish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnglish, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTurkish = null;
        java.lang.Boolean viewModelTurkishGetValue = null;
        com.symetia.piri.landing.LandingFourthFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTurkish1 = null;
        java.lang.Boolean viewModelEnglishGetValue = null;
        java.lang.Boolean viewModelEnglish = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnglish1 = null;
        com.symetia.piri.landing.LandingFourthFragmentViewModel viewModel = mViewModel;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10, leaving out the fragment bit 0x4. For example,
        // after setViewModel alone, dirtyFlags is 0x8, 0x8 & 0x1b is nonzero, and the block runs.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 is 0x1, 0x8 and 0x10 together: the Turkish value changed, the view model
                // changed, or a full refresh was requested.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.turkish
                            viewModelTurkish1 = viewModel.getTurkish();
                        }
                        // Registering under slot 0 replaces any LiveData observed there before.
                        // Passing null, when there is no view model, drops the observation.
                        updateLiveDataRegistration(0, viewModelTurkish1);


                        if (viewModelTurkish1 != null) {
                            // read viewModel.turkish.getValue()
                            viewModelTurkishGetValue = viewModelTurkish1.getValue();
                        }
                        // read ViewModel.turkish.getValue()
                        viewModelTurkish = viewModelTurkishGetValue;
                }
                // 0x1a is 0x2, 0x8 and 0x10 together, the English counterpart of the Turkish check
                // above.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.english
                            viewModelEnglish1 = viewModel.getEnglish();
                        }
                        updateLiveDataRegistration(1, viewModelEnglish1);


                        if (viewModelEnglish1 != null) {
                            // read viewModel.english.getValue()
                            viewModelEnglishGetValue = viewModelEnglish1.getValue();
                        }
                        // read ViewModel.english.getValue()
                        viewModelEnglish = viewModelEnglishGetValue;
                }
        }
        // The listeners only need attaching on a full refresh, which the constructor requests
        // through invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.landingContinue.setOnClickListener(mCallback200);
            // With a null third argument, no inverse-binding listener is added. A user's change
            // reaches the view model only through mCallback199 or mCallback198.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.landingEnglish, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback199, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.landingTurkish, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback198, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a null Boolean into false, so with no view model, no LiveData or no
            // value yet, the button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.landingEnglish, androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnglish));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.landingTurkish, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTurkish));
        }
    }
    /**
     * sourceId tells the two radio buttons apart. Id 1 comes from the Turkish listener and id 2
     * from the English one, and the new checked state is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.landing.LandingFourthFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                // When the view model is null the event is dropped, and the radio button keeps the
                // state the user gave it.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTurkish(callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);


                if (viewModelJavaLangObjectNull1) {


                    viewModel.onEnglish(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback200 is the only click listener this binding
     * creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.symetia.piri.landing.LandingFourthFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // If no fragment has been set, a press on the continue button does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.forward();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.turkish
        flag 1 (0x2L): viewModel.english
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
