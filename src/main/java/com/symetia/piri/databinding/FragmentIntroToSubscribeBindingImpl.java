/*
 * Wires the subscription intro screen's views to one FragmentIntroSubscription variable and to the
 * binding of its included row. Construction maps the inflated tree into seven slots, attaches the
 * row as a child binding and marks everything dirty. setFragment then stores the fragment and sets
 * flag 0x1. executeBindings runs after requestRebind: it attaches the two click listeners when the
 * invalidate-all flag 0x2 is set, then flushes the child binding. A click lands in
 * _internalCallbackOnClick, which reads the fragment current at that moment, so a fragment set
 * later is used without re-attaching the listeners.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds the subscription intro. Close and promo code clicks go to the fragment; the subscription row is an included list_item_subscription.
 */
public class FragmentIntroToSubscribeBindingImpl extends FragmentIntroToSubscribeBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the clickable views, 3 holds the included row's
        // binding, and 4 to 6 are views that have ids but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view in slot 0 and is inflated from list_item_subscription.
        // Its binding is stored in slot 3.
        sIncludes.setIncludes(0, new String[] {"list_item_subscription"}, new int[] {3}, new int[] {R.layout.list_item_subscription});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.introToSubscribeHeader, 4);
        sViewsWithIds.put(R.id.introToSubscribeDescription, 5);
        sViewsWithIds.put(R.id.pagerFragment, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIntroToSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings filled. Each cast and index must match the layout, or
     * construction fails with a ClassCastException.
     */
    private FragmentIntroToSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.symetia.piri.databinding.ListItemSubscriptionBinding) bindings[3]
            );
        // Registers the included row as a child of this binding. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindingsOn below all rely on that link
        // to keep the row in step.
        setContainedBinding(this.startSubscription);
        // Clears the tag that mapBindings used to locate this view. The same is done for slots 1
        // and 2.
        this.rootView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback226 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback227 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, which drops a pending 0x1. That is harmless because a
     * full pass covers the fragment as well. The child row is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        startSubscription.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included row still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startSubscription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 8 is the fragment variable. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.symetia.piri.subscription.FragmentIntroSubscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the fragment without touching the listeners, because they read it at click time.
     * After setFragment(null), clicks do nothing.
     */
    public void setFragment(@Nullable com.symetia.piri.subscription.FragmentIntroSubscription Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps a pending 0x2: the flags are 0x2 after construction, and this call turns
            // them into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the included row, so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        startSubscription.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base was given zero local fields, so nothing is observed here and this never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction and setFragment the flags are 0x3. They are copied and
        // cleared to 0. Because 0x3 & 0x2 is non-zero, the listeners are attached. A later
        // setFragment leaves only 0x1, and 0x1 & 0x2 is 0, so the listeners stay as they were.
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set during this pass survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.subscription.FragmentIntroSubscription fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback226);
            this.mboundView2.setOnClickListener(mCallback227);
        }
        // Runs the included row's pending bindings in the same pass as this binding.
        executeBindingsOn(startSubscription);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with, 1 or 2. Any other value falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.subscription.FragmentIntroSubscription fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // mFragment was copied to a local first. A setFragment from another thread between
                // this check and the call therefore can't swap in null.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Click on slot 1, the ImageView.
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.symetia.piri.subscription.FragmentIntroSubscription fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Click on slot 2, the TextView.
                    fragment.openPromotion();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
