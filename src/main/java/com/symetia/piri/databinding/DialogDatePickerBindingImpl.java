/*
 * Wires the date picker dialog's views to its DatePickerDialogViewModel handler. The constructor
 * locates views with mapBindings and creates three listener objects with source ids 1 to 3, then
 * invalidateAll schedules a first pass. executeBindings installs the date-change listener and both
 * button listeners only when flag 0x2 is set. No observable value is read, so the handler matters
 * only when an event arrives, and the _internalCallback methods pass it on by source id.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnDateChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only birthday has no binding expression, so it alone gets a slot here (4). The root,
        // picker and buttons are found through their tags.
        sViewsWithIds.put(R.id.birthday, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancel;
    @Nullable
    private final android.view.View.OnClickListener mCallbackConfirm;
    @Nullable
    private final android.widget.DatePicker.OnDateChangedListener mCallbackDateChanged;

    public DialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are tagged views, and 4 is birthday.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 1 is datePicker, slot 3 is ok and slot 2 is sonra.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.DatePicker) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.datePicker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        this.sonra.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCancel = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallbackConfirm = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallbackDateChanged = new com.symetia.piri.generated.callback.OnDateChangedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests; setting it alone schedules the
                // listener installation.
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
        // Matches the id setHandler passes to notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setHandler((com.symetia.piri.dialogs.DatePickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.symetia.piri.dialogs.DatePickerDialogViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x1 is never tested in executeBindings. A new handler therefore triggers a pass
            // that changes no view, and the listeners pick up the new mHandler when an event
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout registers no observable fields, so no change notice can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first pass installs listeners. The picker gets mCallbackDateChanged and no
        // inverse listeners, so a chosen date reaches the handler only through onDateChanged.
        com.symetia.piri.dialogs.DatePickerDialogViewModel handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.DatePickerBindingAdapter.setListeners(this.datePicker, 0, 0, 0, mCallbackDateChanged, (androidx.databinding.InverseBindingListener)null, (androidx.databinding.InverseBindingListener)null, (androidx.databinding.InverseBindingListener)null);
            this.ok.setOnClickListener(mCallbackConfirm);
            this.sonra.setOnClickListener(mCallbackCancel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.symetia.piri.dialogs.DatePickerDialogViewModel handler = mHandler;



        // Id 2 routes sonra clicks to onCancel and id 3 routes ok clicks to onConfirm; other ids
        // do nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCancel();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onConfirm();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnDateChanged(int sourceId , android.widget.DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // handler
        com.symetia.piri.dialogs.DatePickerDialogViewModel handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Year, month and day are forwarded exactly as DatePicker reports them. The month is
            // zero-based, so choosing March gives 2.
            handler.onDateChanged(callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
