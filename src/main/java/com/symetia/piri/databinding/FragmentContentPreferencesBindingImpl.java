/*
 * Binds the content-preferences layout to a fragment and a view model. The constructor maps eight
 * views out of the inflated root, wraps four listener objects that send clicks and check changes
 * back into the two dispatch methods, and then marks the whole binding dirty. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, re-reads only the LiveData they cover, and pushes the values into the two radio buttons.
 * Clicks go to the fragment and check changes go to the view model; each is skipped when that
 * target is null.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public class FragmentContentPreferencesBindingImpl extends FragmentContentPreferencesBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are looked up by id, at indexes 5 to 7 of the bindings array;
        // indexes 0 to 4 have no entry here and are found by their tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.menuSettings, 5);
        sViewsWithIds.put(R.id.lineView0, 6);
        sViewsWithIds.put(R.id.textView1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit layout of mDirtyFlags used below: 0x1 turkish LiveData, 0x2 english LiveData, 0x4
     * fragment, 0x8 view model, 0x10 full invalidate.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each callback carries the source id it was built with (1 to 4), which the dispatch methods
     * switch on: 1 back image click, 2 Turkish check, 3 English check, 4 continue click.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback80;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContentPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContentPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds the turkish LiveData and slot 1
        // the english one, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.landingContinue.setTag(null);
        this.landingEnglish.setTag(null);
        this.landingTurkish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // The listener objects are built before invalidateAll so that they are non-null when
        // executeBindings attaches them on the first pass.
        mCallback81 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback82 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.symetia.piri.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, but every mask in executeBindings includes 0x10, so
                // one pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Id 8 selects the fragment and id 13 the view model, the same ids that the setters report
        // through notifyPropertyChanged; any other id is ignored and false is returned.
        if (8 == variableId) {
            setFragment((com.symetia.piri.more.ContentPreferenceFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.more.ContentPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.more.ContentPreferenceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so a new fragment changes no view; the
            // click callbacks read mFragment at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.more.ContentPreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes both LiveData
            // fields be re-read and re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTurkish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnglish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTurkish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTurkish, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnglish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnglish, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTurkishGetValue = false;
        com.symetia.piri.more.ContentPreferenceFragment fragment = mFragment;
        com.symetia.piri.more.ContentPreferenceViewModel viewModel = mViewModel;
        boolean viewModelEnglishGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTurkish = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnglish = null;

        if ((dirtyFlags & 0x1bL) != 0) {


                // Example: if only the english LiveData changed, dirtyFlags is 0x2; 0x2 & 0x19 is
                // 0, so Turkish is skipped, while 0x2 & 0x1a is 0x2, so English is re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.turkish
                            viewModelTurkish = viewModel.getTurkish();
                        }
                        // This runs even when viewModel is null; a null registration drops the
                        // observer left by the previous view model.
                        updateLiveDataRegistration(0, viewModelTurkish);

                        // read viewModel.turkish.getValue(), null counts as unchecked
                        viewModelTurkishGetValue = ViewDataBinding.safeUnbox(viewModelTurkish != null ? viewModelTurkish.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.english
                            viewModelEnglish = viewModel.getEnglish();
                        }
                        updateLiveDataRegistration(1, viewModelEnglish);

                        // read viewModel.english.getValue(), null counts as unchecked
                        viewModelEnglishGetValue = ViewDataBinding.safeUnbox(viewModelEnglish != null ? viewModelEnglish.getValue() : null);
                }
        }
        // The listeners are attached only when the full-invalidate bit is set, because the
        // callback objects are final and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.landingContinue.setOnClickListener(mCallback82);
            // With a null InverseBindingListener nothing is written back through two-way binding;
            // a check change reaches the view model only through the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.landingEnglish, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback81, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.landingTurkish, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback80, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // If there is no view model or no value, viewModelEnglishGetValue stays false and the
            // English button is shown unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.landingEnglish, viewModelEnglishGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.landingTurkish, viewModelTurkishGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.ContentPreferenceFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Source 1 is the click listener on mboundView1.
                    fragment.onBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.symetia.piri.more.ContentPreferenceFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Source 4 is the continue button, and the clicked view is passed on to the
                    // fragment.
                    fragment.forward(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.more.ContentPreferenceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // callbackArg_1 is the new checked state of the English button.
                    viewModel.onEnglish(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.symetia.piri.more.ContentPreferenceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is the Turkish radio button, whose new checked state is passed on.
                    viewModel.onTurkish(callbackArg_1);
                }
                break;
            }
        }
    }
}
