/*
 * Connects the user-rating dialog's views to its dialog and view model in both directions.
 * executeBindings writes the view model's comment LiveData into the comment box. On the first pass
 * only, it also installs a text watcher, a rating listener and two click listeners. Edits flow
 * back through the _internalCallback methods: typed text and rating changes go to the view model,
 * while the close image and the send button call the dialog. A dirty-flag mask, guarded by the
 * object lock, records what needs work before the next pass.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class DialogUserRatingBindingImpl extends DialogUserRatingBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener, com.symetia.piri.generated.callback.OnRatingBarChangeListener.Listener, com.symetia.piri.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the detail image is found by id alone, in slot 5; slots 0 to 4 hold the views this
        // class binds.
        sViewsWithIds.put(R.id.contentDetailImage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.widget.RatingBar.OnRatingBarChangeListener mCallback14;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    public DialogUserRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUserRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local slot 0 for the comment LiveData registration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RatingBar) bindings[2]
            );
        this.contentComments.setTag(null);
        this.contentDetailRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.symetia.piri.generated.callback.OnRatingBarChangeListener(this, 2);
        mCallback15 = new com.symetia.piri.generated.callback.OnTextChanged(this, 3);
        mCallback13 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested by executeBindings, so this single bit forces
                // the full first pass, listener setup included.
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
        // 7 matches the id setDialog announces and 13 the one setViewModel announces; any other id
        // returns false.
        if (7 == variableId) {
            setDialog((com.symetia.piri.dialogs.UserRatingDialog) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.dialogs.UserRatingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.symetia.piri.dialogs.UserRatingDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 is in no executeBindings mask, so a new dialog updates no view; the click
            // handler reads mDialog when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symetia.piri.dialogs.UserRatingDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so the next pass fetches the new view model's comment
            // LiveData and rewrites the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // A LiveData change arrives with field id 0; setting 0x1, which is in mask 0xd, makes the
        // next pass re-read the comment.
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
        // Take and clear the flags under the lock, so bits set during this pass lead to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symetia.piri.dialogs.UserRatingDialog dialog = mDialog;
        com.symetia.piri.dialogs.UserRatingDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;

        // 0xd is 0x1 | 0x4 | 0x8: the comment value, the view model, or the first pass. Example: a
        // comment LiveData change sets 0x1 and reaches this block, while a dialog change (0x2)
        // does not.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }

                    // Called even when viewModel is null, so the slot-0 observer moves to the
                    // current LiveData or is dropped.
                    updateLiveDataRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If there is no view model, no LiveData or a null value, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentComments, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once, with only the onTextChanged hook supplied: each edit calls
            // mCallback15 and reaches the view model, and nothing here writes back to the
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // No inverse listener is given, so rating changes reach the view model only through
            // mCallback14.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.contentDetailRating, mCallback14, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.symetia.piri.dialogs.UserRatingDialog dialog = mDialog;


        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.dismissDialog();
                }
                break;
            }
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.sendRating(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.dialogs.UserRatingDialogViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRatingChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symetia.piri.dialogs.UserRatingDialogViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): dialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
