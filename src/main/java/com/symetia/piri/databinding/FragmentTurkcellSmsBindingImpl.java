/*
 * Binds the SMS screen: it finds the views, wires two click listeners to the fragment and keeps
 * the title text in step with the view model's title LiveData. Setters and LiveData changes each
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the affected views. Clicks arrive through a shared
 * callback object tagged with an id, and _internalCallbackOnClick sends id 1 to onBack and id 2 to
 * sendSMS.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public class FragmentTurkcellSmsBindingImpl extends FragmentTurkcellSmsBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slots 4 to 8 are found by id.
        // Slots 0 to 3 are filled from the views' binding tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tourSubTitle, 4);
        sViewsWithIds.put(R.id.tourDescription, 5);
        sViewsWithIds.put(R.id.tourPhoneArea, 6);
        sViewsWithIds.put(R.id.countryCodeHolder, 7);
        sViewsWithIds.put(R.id.phoneNumberHolder, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public FragmentTurkcellSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the total number of slots in the bindings array, indexes 0 through 8, one per
        // bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTurkcellSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field is tracked: the title LiveData,
        // local field 0. Each cast must match the slot order set in the id map and the tags.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tourTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It also triggers the title refresh, because the
                // mask 0xd equals 0x1 | 0x4 | 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids 8 and 13 match those passed to notifyPropertyChanged in the setters below. Any other
        // id returns false so the caller knows the variable was not taken.
        if (8 == variableId) {
            setFragment((com.symetia.piri.purchase.TurkcellSmsFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.purchase.TurkcellSmsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.purchase.TurkcellSmsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so changing only the fragment refreshes no view.
            // The click handler reads mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.purchase.TurkcellSmsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so the next executeBindings re-reads the title
            // LiveData and re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData registered in executeBindings. Other ids are ignored
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A fieldId of 0 marks the title dirty and returns true so a rebind follows. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter running at the same time adds
        // its bit to the fresh mDirtyFlags and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.purchase.TurkcellSmsFragment fragment = mFragment;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.symetia.piri.purchase.TurkcellSmsFragmentViewModel viewModel = mViewModel;

        // After setViewModel alone, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so the title is
        // re-read. After setFragment alone, 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // This runs even when viewModelTitle is null, so the observer on a previous
                // LiveData is dropped when the view model or its title goes away.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // The listeners depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // No view model, no LiveData or an unset LiveData value each lead to a null title
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, viewModelTitleGetValue);
        }
    }
    /**
     * Reads mFragment at click time, so taps before setFragment, or after it is set to null, do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.purchase.TurkcellSmsFragment fragment = mFragment;



        switch(sourceId) {
            case 2: {
                 // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {



                    fragment.sendSMS();
                }
                break;
            }
            case 1: {
                 // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {



                    fragment.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
