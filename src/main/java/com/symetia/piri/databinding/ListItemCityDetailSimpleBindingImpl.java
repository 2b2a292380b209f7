/*
 * Concrete binding for a row with an image and a text view. setAction stores a
 * CityDetailResponse.Action and marks it dirty. executeBindings later loads the action's icon URL
 * into iconArea and puts the text of its nested text object into textArea. Bit 0x1 stands for a
 * new action and 0x2 for a full rebind. Both the setter and invalidateAll only request a rebind,
 * so the views update on the next binding pass rather than during the call.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binds one city action row: icon url and label come from the action.
 */
public class ListItemCityDetailSimpleBindingImpl extends ListItemCityDetailSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only arrowArea is found by id, at slot 3. Slots 0 to 2 are the tagged views that
        // executeBindings writes, hence the array size of 4.
        sViewsWithIds.put(R.id.arrowArea, 3);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemCityDetailSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCityDetailSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order: 3, 1, 0, 2. Each cast must match the
        // slot its view was mapped to, or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mainLayout.setTag(null);
        this.iconArea.setTag(null);
        this.textArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; on its own it still passes the 0x3 mask in
                // executeBindings, so every view is refreshed.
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
        // Id 1 must match the id that setAction reports through notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable was not taken.
        if (1 == variableId) {
            setAction((com.symetia.piri.restAPI.responses.CityDetailResponse.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.symetia.piri.restAPI.responses.CityDetailResponse.Action Action) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads mAction after it has taken the flags.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 1 changed, and only then
        // schedules the rebind.
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.restAPI.responses.CityDetailResponse.Action action = mAction;
        java.lang.String actionIcon = null;
        com.symetia.piri.restAPI.responses.HomeResponse.Title actionText = null;
        java.lang.String actionTextText = null;

        // Mask 0x3 covers both the action bit and the full-rebind bit. Example: after setAction
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so this block runs. With flags at 0 nothing
        // below is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (action != null) {
                    // read action.icon
                    actionIcon = action.getIcon();
                }
                if (action != null) {
                    // read action.text
                    actionText = action.getText();
                }
                // A null action, or an action whose text is null, leaves actionTextText null, and
                // that null is passed on to the text adapter without any dereference.
                if (actionText != null) {
                    // read action.text.text
                    actionTextText = actionText.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives a null URL when there is no action or the action has no icon.
            com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.iconArea, actionIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new characters equal
            // the current ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArea, actionTextText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}
