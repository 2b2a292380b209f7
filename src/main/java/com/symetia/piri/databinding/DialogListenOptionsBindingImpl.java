/*
 * Connects the listen-options layout to a ListenOptionsDialog by giving the dismiss image and the
 * two buttons click listeners that each carry a numeric id. _internalCallbackOnClick maps that id
 * to a method on whatever dialog is current at click time. mDirtyFlags is a single flag word
 * guarded by the instance lock. setFragment and invalidateAll set bits in it and request a rebind,
 * and executeBindings takes and clears the word before acting on it. Listeners are attached only
 * when the 0x2 bit from invalidateAll is present; changing the dialog later only changes the
 * object the callbacks read.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class DialogListenOptionsBindingImpl extends DialogListenOptionsBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions still get slots in the bindings array, so
        // the two text views land at indexes 4 and 5.
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView dismissImage;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public DialogListenOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root layout, 1 the dismiss image, 2 the listening
        // button, 3 the travelling button, and 4 and 5 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogListenOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, because the layout reads only the dialog object
        // itself.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags are cleared once each view is held in a field.
        this.dialogListening.setTag(null);
        this.dialogTravelling.setTag(null);
        this.dismissImage = (android.widget.ImageView) bindings[1];
        this.dismissImage.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bit is replaced by 0x2, the flag
                // that installs the listeners.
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
        // 8 is the variable id for fragment. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (8 == variableId) {
            setFragment((com.symetia.piri.dialogs.ListenOptionsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.dialogs.ListenOptionsDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, because the callbacks read
            // mFragment only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 8 are notified before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change can never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.dialogs.ListenOptionsDialog fragment = mFragment;

        // After construction dirtyFlags is 0x2, so the three listeners are set. A later
        // setFragment leaves only 0x1 set, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dialogListening.setOnClickListener(mCallback12);
            this.dialogTravelling.setOnClickListener(mCallback13);
            this.dismissImage.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.symetia.piri.dialogs.ListenOptionsDialog fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read into a local once, so a concurrent setFragment cannot null it between
        // the check and the call. A click that arrives while no dialog is set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // An id other than 1, 2 or 3 matches no case and is ignored.
            switch(sourceId) {
                case 3: {
                    // fragment.travelling()
                    fragment.travelling();
                    break;
                }
                case 1: {
                    // fragment.dismissDialog()
                    fragment.dismissDialog();
                    break;
                }
                case 2: {
                    // fragment.justListening()
                    fragment.justListening();
                    break;
                }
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
