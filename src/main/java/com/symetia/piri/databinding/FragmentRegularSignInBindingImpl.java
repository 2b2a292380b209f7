/*
 * Wires the regular sign-in screen's views to a SignInRegularFragment and a
 * SignInRegularFragmentViewModel. The constructor maps the inflated views into an array, hands the
 * named ones to FragmentRegularSignInBinding, builds five callback objects tagged with source ids
 * 1 to 5, and marks everything dirty. executeBindings then attaches those callbacks to the views
 * under dirty bit 0x4. When an event fires, the callbacks route into _internalCallbackOnClick or
 * _internalCallbackOnTextChanged, which switch on the source id and call whichever fragment or
 * view model is set at that moment. mDirtyFlags is the shared state, guarded by
 * synchronized(this).
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class FragmentRegularSignInBindingImpl extends FragmentRegularSignInBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 6 to 9 of the bindings
        // array, after the root at 0 and the tagged views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.menuTitle, 7);
        sViewsWithIds.put(R.id.accountEmailEditText, 8);
        sViewsWithIds.put(R.id.accountPasswordEditText, 9);
    }

    /**
     * Bit set of pending work: 0x1 fragment, 0x2 viewModel, 0x4 listener wiring. Starting at -1
     * (all bits) keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Each callback is created once in the constructor with its own source id, and that id, not
     * the field name, selects the case in the _internalCallback methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback124;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public FragmentRegularSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 10 covers indices 0 to 9: the root at 0, tagged views 1 to 5 and id-only
        // views 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRegularSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[7]
                );
        // Drops the lookup tag that mapBindings used to find each view, so the view's tag is null
        // afterwards.
        this.accountEmailEditTextArea.setTag(null);
        this.accountPasswordEditTextArea.setTag(null);
        this.mainSignInFacebookLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view finds it.
        setRootTag(root);
        // listeners
        mCallback126 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        mCallback124 = new com.symetia.piri.generated.callback.OnTextChanged(this, 2);
        mCallback125 = new com.symetia.piri.generated.callback.OnTextChanged(this, 3);
        mCallback123 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist, since the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the listener bit 0x4; fragment and view
                // model have no bound effect beyond being read by the callbacks when they fire.
                mDirtyFlags = 4;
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
        if (8 == variableId) {
            setFragment((com.symetia.piri.authenication.SignInRegularFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.authenication.SignInRegularFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings acts only on 0x4, so this rebind changes no view; the new
     * fragment takes effect on the next click because the callbacks read mFragment when they fire.
     * Null is allowed and turns those clicks into no-ops.
     */
    public void setFragment(@Nullable com.symetia.piri.authenication.SignInRegularFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Same as setFragment for bit 0x2: the next text change in either field reaches the new view
     * model, and a null view model makes typing a no-op for it.
     */
    public void setViewModel(@Nullable com.symetia.piri.authenication.SignInRegularFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Snapshot and clear under the lock, so bits a setter sets during this pass survive for a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.authenication.SignInRegularFragment fragment = mFragment;
        com.symetia.piri.authenication.SignInRegularFragmentViewModel viewModel = mViewModel;
        // Runs only when bit 0x4 is pending, after construction or invalidateAll; for example
        // setFragment alone leaves dirtyFlags at 0x1, and 0x1 & 0x4 is 0, so nothing is rewired.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed slot is filled; before/after hooks and the inverse listener
            // are null, so text flows from the field to the view model and never back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEmailEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback124, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPasswordEditTextArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback125, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mainSignInFacebookLogin.setOnClickListener(this.mCallback127);
            this.mboundView1.setOnClickListener(this.mCallback123);
            this.mboundView4.setOnClickListener(this.mCallback126);
        }
    }
    /**
     * Reads mFragment once into a local so the null check and the call use the same reference even
     * if setFragment runs meanwhile; an unknown source id matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.authenication.SignInRegularFragment fragment = mFragment;



        switch(sourceId) {
            case 4: {
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.forgotMyPassword();
                }
                break;
            }
            case 5: {
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // login receives the clicked view itself as its argument.
                    fragment.login(callbackArg_0);
                }
                break;
            }
            case 1: {
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBack();
                }
                break;
            }
        }
    }
    /**
     * Text events follow the same pattern: source 2 forwards the email field's new text, source 3
     * the password's, and the start, before and count arguments are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.authenication.SignInRegularFragmentViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPasswordChanged(callbackArg_0);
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
