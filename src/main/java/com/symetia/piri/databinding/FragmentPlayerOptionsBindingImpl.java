/*
 * Drives the player options list. Six option TextViews get click listeners once, and four of them
 * take visibility or text from five Integer LiveData fields of the view model. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, re-reads only the LiveData whose own bit, the view model bit or the
 * full-invalidation bit is set, re-registers each in its slot, and applies the values. Each click
 * carries an id from 1 to 6, which _internalCallbackOnClick maps to a method on the current
 * dialog.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.symetia.piri.generated.callback.OnClickListener;
import com.symetia.piri.mediaPlayer.PlayerFragmentOptions;
import com.symetia.piri.mediaPlayer.PlayerFragmentOptionsViewModel;

public class FragmentPlayerOptionsBindingImpl extends FragmentPlayerOptionsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All seven slots of the bindings array are views with binding tags, so no id table is
        // needed.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 contentDetailVisibility, 0x2 optionContentDetailString, 0x4 downloadVisibility,
     * 0x8 modeChangerVisibility, 0x10 rateVisibility, 0x20 dialog, 0x40 view model, 0x80 full
     * invalidation. Each LiveData bit is 1 shifted left by its local field id.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    /**
     * Callback ids: 1 share, 2 details, 3 content detail (switchMode), 4 download, 5 rate, 6
     * suggestions (reportError).
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public FragmentPlayerOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local field slots, one per LiveData. Array indexes are 0 root, 1 share, 2
        // details, 3 content detail, 4 download, 5 rate, 6 suggestions. The arguments follow the
        // superclass parameter order, not index order.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.optionContentDetail.setTag(null);
        this.optionDetails.setTag(null);
        this.optionDownload.setTag(null);
        this.optionRate.setTag(null);
        this.optionShare.setTag(null);
        this.optionSuggestions.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Creation order does not matter; listeners differ only in the id they carry.
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone suffices, since every mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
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
        // variable ids: 7 is dialog, 13 is viewModel
        if (7 == variableId) {
            setDialog((PlayerFragmentOptions) variable);
        }
        else if (13 == variableId) {
            setViewModel((PlayerFragmentOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable PlayerFragmentOptions Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x20 is in no mask (0xdf leaves it out), so a new dialog rebinds nothing; clicks
            // read mDialog at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlayerFragmentOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every LiveData mask, so all five LiveData are re-fetched from the new
            // view model and their slots re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot passed to updateLiveDataRegistration for that LiveData;
        // a true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentDetailVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOptionContentDetailString((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloadVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelModeChangerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRateVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // in the change handlers a field id of 0 means all fields changed
    private boolean onChangeViewModelContentDetailVisibility(MutableLiveData<Integer> ViewModelContentDetailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionContentDetailString(MutableLiveData<Integer> ViewModelOptionContentDetailString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadVisibility(MutableLiveData<Integer> ViewModelDownloadVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeChangerVisibility(MutableLiveData<Integer> ViewModelModeChangerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateVisibility(MutableLiveData<Integer> ViewModelRateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so bits set while views update survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelContentDetailVisibility = null;
        PlayerFragmentOptions dialog = mDialog;
        PlayerFragmentOptionsViewModel viewModel = mViewModel;
        Integer viewModelDownloadVisibilityGetValue = null;
        int viewModelContentDetailVisibilityGetValueUnboxInt = 0;
        int viewModelOptionContentDetailStringGetValueUnboxInt = 0;
        int viewModelDownloadVisibilityGetValueUnboxInt = 0;
        int viewModelRateVisibilityGetValueUnboxInt = 0;
        Integer viewModelOptionContentDetailStringGetValue = null;
        Integer viewModelContentDetailVisibilityGetValue = null;
        Integer viewModelModeChangerVisibilityGetValue = null;
        Integer viewModelRateVisibilityGetValue = null;
        MutableLiveData<Integer> viewModelModeChangerVisibility = null;
        MutableLiveData<Integer> viewModelRateVisibility = null;
        MutableLiveData<Integer> viewModelDownloadVisibility = null;
        int viewModelModeChangerVisibilityGetValueUnboxInt = 0;
        MutableLiveData<Integer> viewModelOptionContentDetailString = null;

        // 0xdf is every bit except 0x20, so a dialog-only change skips all LiveData work.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block tests 0xc0 plus its own bit. Example: after contentDetailVisibility
            // posts, the flags are 0x1; 0x1 & 0xc1 is non-zero but 0x1 & 0xc2 is 0, so only this
            // LiveData is read again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDetailVisibility
                        viewModelContentDetailVisibility = viewModel.getContentDetailVisibility();
                    }
                    // Registering null when there is no view model removes the observer from a
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelContentDetailVisibility);


                    if (viewModelContentDetailVisibility != null) {
                        // read viewModel.contentDetailVisibility.getValue()
                        viewModelContentDetailVisibilityGetValue = viewModelContentDetailVisibility.getValue();
                    }
                    // read safeUnbox(viewModel.contentDetailVisibility.getValue())
                    viewModelContentDetailVisibilityGetValueUnboxInt = ViewDataBinding.safeUnbox(viewModelContentDetailVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionContentDetailString
                        viewModelOptionContentDetailString = viewModel.getOptionContentDetailString();
                    }
                    updateLiveDataRegistration(1, viewModelOptionContentDetailString);


                    if (viewModelOptionContentDetailString != null) {
                        // read viewModel.optionContentDetailString.getValue()
                        viewModelOptionContentDetailStringGetValue = viewModelOptionContentDetailString.getValue();
                    }
                    // read safeUnbox(viewModel.optionContentDetailString.getValue())
                    viewModelOptionContentDetailStringGetValueUnboxInt = ViewDataBinding.safeUnbox(viewModelOptionContentDetailStringGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadVisibility
                        viewModelDownloadVisibility = viewModel.getDownloadVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelDownloadVisibility);


                    if (viewModelDownloadVisibility != null) {
                        // read viewModel.downloadVisibility.getValue()
                        viewModelDownloadVisibilityGetValue = viewModelDownloadVisibility.getValue();
                    }
                    // read safeUnbox(viewModel.downloadVisibility.getValue())
                    viewModelDownloadVisibilityGetValueUnboxInt = ViewDataBinding.safeUnbox(viewModelDownloadVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modeChangerVisibility
                        viewModelModeChangerVisibility = viewModel.getModeChangerVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelModeChangerVisibility);


                    if (viewModelModeChangerVisibility != null) {
                        // read viewModel.modeChangerVisibility.getValue()
                        viewModelModeChangerVisibilityGetValue = viewModelModeChangerVisibility.getValue();
                    }
                    // read safeUnbox(viewModel.modeChangerVisibility.getValue())
                    viewModelModeChangerVisibilityGetValueUnboxInt = ViewDataBinding.safeUnbox(viewModelModeChangerVisibilityGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateVisibility
                        viewModelRateVisibility = viewModel.getRateVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelRateVisibility);


                    if (viewModelRateVisibility != null) {
                        // read viewModel.rateVisibility.getValue()
                        viewModelRateVisibilityGetValue = viewModelRateVisibility.getValue();
                    }
                    // read safeUnbox(viewModel.rateVisibility.getValue())
                    viewModelRateVisibilityGetValueUnboxInt = ViewDataBinding.safeUnbox(viewModelRateVisibilityGetValue);
            }
        }
        // optionContentDetail takes its visibility from modeChangerVisibility.
        // contentDetailVisibility drives optionDetails instead.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.optionContentDetail.setVisibility(viewModelModeChangerVisibilityGetValueUnboxInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.optionContentDetail.setText(viewModelOptionContentDetailStringGetValueUnboxInt);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners never change, so they are attached only on full invalidation.
            this.optionContentDetail.setOnClickListener(mCallback3);
            this.optionDetails.setOnClickListener(mCallback2);
            this.optionDownload.setOnClickListener(mCallback4);
            this.optionRate.setOnClickListener(mCallback5);
            this.optionShare.setOnClickListener(mCallback1);
            this.optionSuggestions.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.optionDetails.setVisibility(viewModelContentDetailVisibilityGetValueUnboxInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.optionDownload.setVisibility(viewModelDownloadVisibilityGetValueUnboxInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.optionRate.setVisibility(viewModelRateVisibilityGetValueUnboxInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        PlayerFragmentOptions dialog = mDialog;


        // Each case checks the dialog for null, so with no dialog any click is ignored. An unknown
        // sourceId matches no case.
        switch(sourceId) {
            case 5: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.rate();
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.switchMode();
                }
                break;
            }
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Share is the only action that receives the clicked view.
                    dialog.share(callbackArg_0);
                }
                break;
            }
            case 6: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.reportError();
                }
                break;
            }
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.download();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.details();
                }
                break;
            }
        }
    }
}
