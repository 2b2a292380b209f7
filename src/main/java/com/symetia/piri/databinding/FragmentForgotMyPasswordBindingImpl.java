/*
 * Connects the forgot-password layout to its fragment and view model through three listeners, with
 * a bit mask marking which bindings are stale. Setters and invalidateAll set bits and request a
 * rebind; executeBindings clears the mask under the lock and, when the full-rebind bit is set,
 * attaches the back click, the send click and the text watcher. No view reads the fragment or view
 * model at bind time: handlers look them up when an event arrives, so replacing them changes
 * nothing on screen.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the forgot password layout. The e-mail field reports each edit to the view model; back and send go to the fragment.
 */
public class FragmentForgotMyPasswordBindingImpl extends FragmentForgotMyPasswordBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 6 of the array from mapBindings; slots 0 to 3 are the
        // root, back icon, e-mail field and the button wired to sendLink.
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.menuTitle, 5);
        sViewsWithIds.put(R.id.accountEmailEditText, 6);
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
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForgotMyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three views found by id plus the root, back icon, e-mail field and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotMyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here listens to LiveData or observables, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.accountEmailEditTextArea.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback219 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 3 match the click cases and 2 the text-change case in the callback methods
        // below.
        mCallback220 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        mCallback221 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only one executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 8 selects the fragment and 13 the view model, matching the ids sent to
        // notifyPropertyChanged; unknown ids return false.
        if (8 == variableId) {
            setFragment((com.symetia.piri.authenication.ForgotMyPasswordFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.authenication.ForgotMyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.authenication.ForgotMyPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets 0x1, which executeBindings ignores (0x1 & 0x4 = 0); the new fragment takes
            // effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.symetia.piri.authenication.ForgotMyPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, also ignored by the 0x4 test; the next keystroke goes to the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Copy and clear together under the lock so bits set during the pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.authenication.ForgotMyPasswordFragment fragment = mFragment;
        com.symetia.piri.authenication.ForgotMyPasswordViewModel viewModel = mViewModel;
        // After construction flags are 0x4, the test passes and the three listeners are attached;
        // a later setViewModel leaves flags 0x2, the test fails and nothing is re-attached.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback219);
            // Only the on-text-changed slot is filled; the before, after and inverse-binding slots
            // are null, so the watcher reports just onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEmailEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback220, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback221);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.authenication.ForgotMyPasswordFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // A back click with no fragment set does nothing.
                if (fragmentJavaLangObjectNull) {

                    fragment.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.authenication.ForgotMyPasswordFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // The clicked button view is handed to sendLink.
                    fragment.sendLink(callbackArg_0);
                }
                break;
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Of the text, start, before and count arguments, only the full text is forwarded.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.symetia.piri.authenication.ForgotMyPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Edits made while no view model is set are dropped; since the full text is
                // passed, the first edit after one is set still delivers the whole field.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
