/*
 * Keeps the invite-friends screen in step with its view model and routes three clickable views to
 * the fragment. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads just the LiveData whose own bit or parent
 * variable changed, re-registers the observers, and pushes the values into the views. Clicks come
 * through OnClickListener objects that carry a source id and call back into
 * _internalCallbackOnClick, which reads the current fragment at click time.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

public class FragmentInviteYourFriendsBindingImpl extends FragmentInviteYourFriendsBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 10 to 12 of the bindings array to views found by id rather than by binding tag;
     * these three get no bound values here, only field references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuSettings, 10);
        sViewsWithIds.put(R.id.lineView0, 11);
        sViewsWithIds.put(R.id.spinnerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 have no id in the layout, so they are kept here by bindings slot;
     * mboundView1 carries the back click.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The three listeners differ only in the source id they pass to _internalCallbackOnClick:
     * mCallback87 uses 1, mCallback88 uses 2 and mCallback89 uses 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public FragmentInviteYourFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index used below, 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInviteYourFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange
        // and updateLiveDataRegistration. Each cast takes a fixed slot, for example copy from 7
        // and share from 9, so the indices must agree with the layout.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (com.hookedonplay.decoviewlib.DecoView) bindings[12]
            );
        // Clears the binding tag on each view that was located through one.
        this.copy.setTag(null);
        this.copyLayout.setTag(null);
        this.inviteFriends.setTag(null);
        this.iyfLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.remainingImage.setTag(null);
        this.share.setTag(null);
        // Stores this binding on the root so ViewDataBinding can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings attaches the listeners and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all view updates run. It replaces the initial all-ones value rather than adding
                // to it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or a full refresh, means the
            // views lag behind their sources.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 13 are the only variable ids accepted, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setFragment((com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.inviteYourFriends.InviteYourFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x100 marks the fragment, but no mask in executeBindings tests it, because the
            // fragment is only read when a click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symetia.piri.inviteYourFriends.InviteYourFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 marks the view model; every LiveData mask includes it, so a new or null view
            // model re-reads all eight values and moves each observer onto the new LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 to 7, and each maps to
        // its own dirty bit from 0x1 up to 0x80. Returning true tells ViewDataBinding to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCircleInsideText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShareNowVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInviteYourFriendsMainText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreditString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCopyVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCircleInsideTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSuccessVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCircleInsideText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCircleInsideText, int fieldId) {
        // Only a change reported for the whole value (BR._all) marks the bit; any other field id
        // is ignored. The handlers below follow the same pattern, each with its own bit.
        if (fieldId == com.symetia.piri.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == com.symetia.piri.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareNowVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShareNowVisibility, int fieldId) {
        if (fieldId == com.symetia.piri.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteYourFriendsMainText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviteYourFriendsMainText, int fieldId) {
        if (fieldId == com.symetia.piri.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditString, int fieldId) {
        if (fieldId == com.symetia.piri.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCopyVisibility, int fieldId) {
        if (fieldId == com.symetia.piri.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCircleInsideTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCircleInsideTextColor, int fieldId) {
        if (fieldId == com.symetia.piri.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSuccessVisibility, int fieldId) {
        if (fieldId == com.symetia.piri.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model, a LiveData or its value is null: 0 for ints and null
        // for strings.
        int viewModelCircleInsideTextGetValue = 0;
        java.lang.String viewModelUrlGetValue = null;
        int viewModelShareNowVisibilityGetValue = 0;
        int viewModelCopyVisibilityGetValue = 0;
        com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment fragment = mFragment;
        int viewModelSuccessVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreditString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCopyVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCircleInsideTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCircleInsideText = null;
        com.symetia.piri.inviteYourFriends.InviteYourFriendsViewModel viewModel = mViewModel;
        int viewModelCircleInsideTextColorGetValue = 0;
        java.lang.String viewModelCreditStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShareNowVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSuccessVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteYourFriendsMainText = null;
        java.lang.String viewModelInviteYourFriendsMainTextGetValue = null;

        // 0x6ff covers every LiveData bit plus the view model and full-refresh bits, leaving out
        // only the fragment bit 0x100, so a fragment-only change skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each block runs for its own bit, the view model bit 0x200 or full refresh 0x400. For
            // example, a url change sets 0x2, so only the 0x602 blocks run: url is re-read and the
            // iyfLink text updated, while every other view keeps its value.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.circleInsideText
                        viewModelCircleInsideText = viewModel.getCircleInsideText();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on the LiveData of a previous view model.
                    updateLiveDataRegistration(0, viewModelCircleInsideText);


                    // safeUnbox turns a null Integer into 0 instead of throwing.
                    if (viewModelCircleInsideText != null) {
                        // read viewModel.circleInsideText.getValue()
                        viewModelCircleInsideTextGetValue = ViewDataBinding.safeUnbox(viewModelCircleInsideText.getValue());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(1, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareNowVisibility
                        viewModelShareNowVisibility = viewModel.getShareNowVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelShareNowVisibility);


                    if (viewModelShareNowVisibility != null) {
                        // read viewModel.shareNowVisibility.getValue()
                        viewModelShareNowVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShareNowVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteYourFriendsMainText
                        viewModelInviteYourFriendsMainText = viewModel.getInviteYourFriendsMainText();
                    }
                    updateLiveDataRegistration(3, viewModelInviteYourFriendsMainText);


                    if (viewModelInviteYourFriendsMainText != null) {
                        // read viewModel.inviteYourFriendsMainText.getValue()
                        viewModelInviteYourFriendsMainTextGetValue = viewModelInviteYourFriendsMainText.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditString
                        viewModelCreditString = viewModel.getCreditString();
                    }
                    updateLiveDataRegistration(4, viewModelCreditString);


                    if (viewModelCreditString != null) {
                        // read viewModel.creditString.getValue()
                        viewModelCreditStringGetValue = viewModelCreditString.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyVisibility
                        viewModelCopyVisibility = viewModel.getCopyVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelCopyVisibility);


                    if (viewModelCopyVisibility != null) {
                        // read viewModel.copyVisibility.getValue()
                        viewModelCopyVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCopyVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.circleInsideTextColor
                        viewModelCircleInsideTextColor = viewModel.getCircleInsideTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelCircleInsideTextColor);


                    if (viewModelCircleInsideTextColor != null) {
                        // read viewModel.circleInsideTextColor.getValue()
                        viewModelCircleInsideTextColorGetValue = ViewDataBinding.safeUnbox(viewModelCircleInsideTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successVisibility
                        viewModelSuccessVisibility = viewModel.getSuccessVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelSuccessVisibility);


                    if (viewModelSuccessVisibility != null) {
                        // read viewModel.successVisibility.getValue()
                        viewModelSuccessVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSuccessVisibility.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only on a full refresh; they need no update when the fragment
            // changes, because the callback reads mFragment at click time.
            this.copy.setOnClickListener(mCallback88);
            this.mboundView1.setOnClickListener(mCallback87);
            this.share.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // With no view model the value stays 0, which is View.VISIBLE, so copyLayout is shown
            // by default; the same holds for remainingImage and share below.
            this.copyLayout.setVisibility(viewModelCopyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteFriends, viewModelInviteYourFriendsMainTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iyfLink, viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCreditStringGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // A default of 0 gives a fully transparent color.
            this.mboundView4.setTextColor(viewModelCircleInsideTextColorGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView4.setText(viewModelCircleInsideTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.remainingImage.setVisibility(viewModelSuccessVisibilityGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.share.setVisibility(viewModelShareNowVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment fragment = mFragment;



        // sourceId comes from the listener that fired: 1 for mboundView1, 2 for copy, 3 for share.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click that arrives while no fragment is set is dropped.
                if (fragmentJavaLangObjectNull) {


                    fragment.onBack();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Passes the clicked view through to the fragment's copy handler.
                    fragment.copy(callbackArg_0);
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
