/*
 * Keeps the user-comments dialog's views in step with its view model and fragment. Setters and
 * LiveData change events only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies the user-count text, rating and rate-button visibility into the views, and installs three
 * click listeners on the first pass only. It clears the mask under the object lock before working.
 * Clicks come back through _internalCallbackOnClick, which maps each listener's source number to a
 * method on the current fragment.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.R;

public class DialogUserCommentsBindingImpl extends DialogUserCommentsBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 hold views that have an id but no expression; slots 0 to 5 are taken by
        // the views this class binds or listens to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuSettings, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.ratingOverall, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.sortByText, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.userCommentsRecyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;

    public DialogUserCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogUserCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local slots 0, 1 and 2 for the userCountText, rating and
        // makeCommentVisibility LiveData registrations.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag each bound view was inflated with, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rateAndReview.setTag(null);
        this.rateCount.setTag(null);
        this.sortBy.setTag(null);
        this.userCommentsRating.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // this object.
        setRootTag(root);
        // listeners
        mCallback110 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback112 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full first pass: every mask tested in executeBindings
                // contains 0x20, so this overwrites the all-ones starting value yet still triggers
                // each block.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made together collapse into one pass.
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
            setFragment((com.symetia.piri.dialogs.UserCommentsDialog) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.dialogs.UserCommentsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.symetia.piri.dialogs.UserCommentsDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so a new fragment changes no view. It takes
            // effect because the click handler reads mFragment at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symetia.piri.dialogs.UserCommentsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three value masks. Example: with only 0x10 set, 0x10 & 0x31, 0x10 &
            // 0x32 and 0x10 & 0x34 are each nonzero, so text, rating and visibility are all
            // fetched and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0, 1 and 2 must keep
        // the order used in executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelMakeCommentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserCountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserCountText, int fieldId) {
        // LiveData changes arrive with field id 0. Setting 0x1 limits the next pass to blocks
        // whose masks contain it (0x37 and 0x31), so only the count text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRating, int fieldId) {
        // Sets 0x2 so the next pass re-reads only the rating and updates only the RatingBar.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMakeCommentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMakeCommentVisibility, int fieldId) {
        // Sets 0x4 so the next pass recomputes only the rate-and-review button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserCountTextGetValue = null;
        float viewModelRatingGetValueJavaLangObjectNullSafeUnboxViewModelRatingGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMakeCommentVisibility = null;
        com.symetia.piri.dialogs.UserCommentsDialog fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRating = null;
        com.symetia.piri.dialogs.UserCommentsDialogViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMakeCommentVisibilityGetValueJavaLangObjectNull = null;
        int viewModelMakeCommentVisibilityGetValueJavaLangObjectNullSafeUnboxViewModelMakeCommentVisibilityGetValue = 0;

        // 0x37 is the union of the three value masks; when none is set, as on a fragment-only
        // change, the view model is not touched.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userCountText
                    viewModelUserCountText = viewModel.getUserCountText();
                }
                // Runs even when viewModel is null, so a removed view model drops the old
                // observer. Registering under slot 0 routes later changes to
                // onChangeViewModelUserCountText.
                updateLiveDataRegistration(0, viewModelUserCountText);

                if (viewModelUserCountText != null) {
                    viewModelUserCountTextGetValue = viewModelUserCountText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
                updateLiveDataRegistration(1, viewModelRating);

                // safeUnbox turns a missing LiveData or a null value into 0f, so the bar shows
                // zero instead of failing on unboxing.
                viewModelRatingGetValueJavaLangObjectNullSafeUnboxViewModelRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRating != null ? viewModelRating.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.makeCommentVisibility
                    viewModelMakeCommentVisibility = viewModel.getMakeCommentVisibility();
                }
                updateLiveDataRegistration(2, viewModelMakeCommentVisibility);

                // A null LiveData or a null value unboxes to 0, which equals View.VISIBLE, so the
                // button shows unless the view model says otherwise.
                viewModelMakeCommentVisibilityGetValueJavaLangObjectNullSafeUnboxViewModelMakeCommentVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMakeCommentVisibility != null ? viewModelMakeCommentVisibility.getValue() : viewModelMakeCommentVisibilityGetValueJavaLangObjectNull);
            }
        }
        // Listeners are attached only when 0x20 is set, on the first pass or after invalidateAll,
        // because the callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback110);
            this.rateAndReview.setOnClickListener(mCallback111);
            this.sortBy.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The integer goes straight to setVisibility, so the LiveData has to hold one of the
            // View visibility constants.
            this.rateAndReview.setVisibility(viewModelMakeCommentVisibilityGetValueJavaLangObjectNullSafeUnboxViewModelMakeCommentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateCount, viewModelUserCountTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.userCommentsRating, viewModelRatingGetValueJavaLangObjectNullSafeUnboxViewModelRatingGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.dialogs.UserCommentsDialog fragment = mFragment;


        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBack();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.rate();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.sortBy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userCountText
        flag 1 (0x2L): viewModel.rating
        flag 2 (0x4L): viewModel.makeCommentVisibility
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
