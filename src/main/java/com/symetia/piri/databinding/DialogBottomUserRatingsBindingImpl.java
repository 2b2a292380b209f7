/*
 * Binds the ratings sort dialog so that the highest, lowest, newest and oldest text views call
 * onHighest, onLowest, onNewest and onOldest on the dialog. Pending work is tracked in mDirtyFlags
 * under synchronized(this). invalidateAll sets 0x2, which is the only bit executeBindings tests,
 * and it attaches the listeners once. setDialog sets 0x1 and only requests a rebind, because each
 * click reads mDialog at that moment. No observable fields are registered, so onFieldChange always
 * returns false.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class DialogBottomUserRatingsBindingImpl extends DialogBottomUserRatingsBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title is found by id, in slot 5. Slots 0 to 4 are the root and the four clickable
        // views, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Source ids: 17 has 1 for highest, 18 has 2 for lowest, 19 has 3 for newest and 20 has 4 for
     * oldest.
     */
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;

    public DialogBottomUserRatingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one more than the highest slot used, which is 5 for title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBottomUserRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.highestRating.setTag(null);
        this.lowestRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newest.setTag(null);
        this.oldest.setTag(null);
        // Marks the root with this binding so it can be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass that attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit behind the listener setup in executeBindings.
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
        // Only variable id 7, the dialog, is accepted; any other id returns false.
        boolean variableSet = true;
        // 7: dialog
        if (7 == variableId) {
            setDialog((com.symetia.piri.dialogs.UserRatingSortBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.symetia.piri.dialogs.UserRatingSortBottomDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // executeBindings never tests 0x1, so this bit only makes hasPendingBindings report
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered in this binding, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so later calls start from fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.dialogs.UserRatingSortBottomDialog dialog = mDialog;
        // Reached after invalidateAll. Later passes caused by setDialog alone, 0x1 & 0x2 = 0,
        // leave the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.highestRating.setOnClickListener(mCallback17);
            this.lowestRating.setOnClickListener(mCallback18);
            this.newest.setOnClickListener(mCallback19);
            this.oldest.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mDialog at click time, so a click before setDialog, or after setting
        // null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Dialog != null
                boolean DialogJavaLangObjectNull = false;
                // Dialog
                com.symetia.piri.dialogs.UserRatingSortBottomDialog dialog = mDialog;



                DialogJavaLangObjectNull = (dialog) != (null);
                if (DialogJavaLangObjectNull) {


                    dialog.onHighest();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Dialog != null
                boolean DialogJavaLangObjectNull = false;
                // Dialog
                com.symetia.piri.dialogs.UserRatingSortBottomDialog dialog = mDialog;



                DialogJavaLangObjectNull = (dialog) != (null);
                if (DialogJavaLangObjectNull) {


                    dialog.onLowest();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Dialog != null
                boolean DialogJavaLangObjectNull = false;
                // Dialog
                com.symetia.piri.dialogs.UserRatingSortBottomDialog dialog = mDialog;



                DialogJavaLangObjectNull = (dialog) != (null);
                if (DialogJavaLangObjectNull) {


                    dialog.onNewest();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Dialog != null
                boolean DialogJavaLangObjectNull = false;
                // Dialog
                com.symetia.piri.dialogs.UserRatingSortBottomDialog dialog = mDialog;



                DialogJavaLangObjectNull = (dialog) != (null);
                if (DialogJavaLangObjectNull) {


                    dialog.onOldest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
