/*
 * Binds a card-shaped rate-us dialog layout to a RateUsPlayStoreDialog object and sends clicks on
 * its two buttons to that object's later() and sure() methods. The layout's views are first
 * gathered into an array by slot, and the two buttons plus three display views are passed to the
 * base binding. The dialog is the only variable, and its setter marks dirty bit 0x1. The initial
 * full invalidation sets bit 0x2, which is the only bit executeBindings checks, so listeners are
 * attached on the first rebind. Each click reads the current dialog at that moment and is dropped
 * when it is null.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class DialogRateUsStoreBindingImpl extends DialogRateUsStoreBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are views located by id that have no expressions; slots 0 to 2 hold the
        // root card and the two buttons.
        sViewsWithIds.put(R.id.rateUsTitle, 3);
        sViewsWithIds.put(R.id.rateUsSubTitle, 4);
        sViewsWithIds.put(R.id.rateUsImage, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback44;

    public DialogRateUsStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array so it covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRateUsStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. The casts are positional and
        // must stay in the order of the base constructor's parameters: slot 1 becomes later and
        // slot 2 becomes ok.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the bound views once their slots are mapped.
        this.later.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // Sets the dirty flags so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending dialog bit is replaced by the single
                // unconditional bit 0x2.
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
        // Id 7 is also the id passed to notifyPropertyChanged in setDialog. Any other id leaves
        // the binding untouched and returns false.
        if (7 == variableId) {
            setDialog((com.symetia.piri.dialogs.RateUsPlayStoreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.symetia.piri.dialogs.RateUsPlayStoreDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new dialog changes no view; it only changes
            // which object later clicks call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and cleared under the lock, so a setter running during binding
            // leaves fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.dialogs.RateUsPlayStoreDialog dialog = mDialog;
        if ((dirtyFlags & 0x2L) != 0) {

            this.later.setOnClickListener(mCallback44);
            this.ok.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        com.symetia.piri.dialogs.RateUsPlayStoreDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog != null
        boolean dialogJavaLangObjectNull1 = false;



        // For example, a tap on later arrives with sourceId 1 through mCallback44 and calls
        // dialog.later().
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {




                    dialog.later();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.sure();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
