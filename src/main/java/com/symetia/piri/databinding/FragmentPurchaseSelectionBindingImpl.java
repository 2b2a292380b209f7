/*
 * Binds the purchase-selection layout to a PurchaseSelectionFragment and a
 * PurchaseSelectionFragmentViewModel. Ten LiveData values from the view model set the visibility
 * of the purchase options and fill the price texts, and eight views pass their clicks to fragment
 * methods. All pending work is kept in one bitmask, mDirtyFlags: bits 0x1 to 0x200 mark the ten
 * LiveData fields, 0x400 the fragment, 0x800 the view model and 0x1000 a full refresh. Setters and
 * LiveData change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the mask, rereads just the values whose bits are set and writes them into the views,
 * while click handling looks up the fragment only when a click arrives.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symetia.piri.BR;
import com.symetia.piri.R;

/**
 * Implementing the callback listener interface lets one method, _internalCallbackOnClick, serve
 * all eight click listeners, which are told apart by the integer source id each listener was built
 * with.
 */
public class FragmentPurchaseSelectionBindingImpl extends FragmentPurchaseSelectionBinding implements com.symetia.piri.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, so that views found by id land at
     * indexes 13 to 28. Slots 0 to 12 hold the views that receive bound values or listeners, and
     * their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number here must stay below the 29 passed to mapBindings, or the array would
        // be too short.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.textView1, 14);
        sViewsWithIds.put(R.id.pricesStartingFrom, 15);
        sViewsWithIds.put(R.id.imageView1, 16);
        sViewsWithIds.put(R.id.detailsContainer, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.imageView3, 19);
        sViewsWithIds.put(R.id.textView4, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
        sViewsWithIds.put(R.id.guidelineBuy, 22);
        sViewsWithIds.put(R.id.iyfGuideline, 23);
        sViewsWithIds.put(R.id.textView5, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.freeGuidelineIyf, 26);
        sViewsWithIds.put(R.id.textView6, 27);
        sViewsWithIds.put(R.id.textView7, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Row whose visibility follows promoCodeVisibility and whose click opens the promotion through
     * source id 8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the text resource named by the integer in priceBuyText.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener is built in the constructor with a source id from 1 to 8. The number in the
     * field name is not that id: for example, mCallback47 carries id 2 and mCallback46 carries id
     * 1.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback53;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array, indexes 0 to 28, with
     * the views named in sViewsWithIds and the tagged bound views. The private constructor then
     * picks views out of that array by index.
     */
    public FragmentPurchaseSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable fields this binding tracks, matching
     * local ids 0 to 9 used by onFieldChange and updateLiveDataRegistration. super stores the cast
     * views in the public fields, so those fields are already set when the setTag calls below run.
     */
    private FragmentPurchaseSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ViewFlipper) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Tags on the bound views are cleared once the views have been collected into the array.
        this.buyMaximum.setTag(null);
        this.buyRegular.setTag(null);
        this.buyTurkcell.setTag(null);
        this.discountedIyf.setTag(null);
        this.flipper.setTag(null);
        this.freeIyf.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceBuyIyf.setTag(null);
        this.priceBuySingle.setTag(null);
        this.priceIntroSubscribe.setTag(null);
        this.startSubscription.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback47 = new com.symetia.piri.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.symetia.piri.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.symetia.piri.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.symetia.piri.generated.callback.OnClickListener(this, 6);
        mCallback49 = new com.symetia.piri.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.symetia.piri.generated.callback.OnClickListener(this, 7);
        mCallback46 = new com.symetia.piri.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.symetia.piri.generated.callback.OnClickListener(this, 8);
        // Without this call, the first executeBindings would have no 0x1000 bit and the click
        // listeners, which are only attached under that bit, would never be set.
        invalidateAll();
    }

    /**
     * Replaces the initial -1L with exactly 0x1000 instead of ORing into it. Every mask in
     * executeBindings contains 0x1000, so this one bit alone refreshes every view and attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, including the all-ones starting value of
        // mDirtyFlags.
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
        // Ids 8 and 13 are the same property ids the setters send through notifyPropertyChanged.
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (8 == variableId) {
            setFragment((com.symetia.piri.purchase.PurchaseSelectionFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.symetia.piri.purchase.PurchaseSelectionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x400 bit set here is in none of the masks that read or apply values, so changing the
     * fragment updates no view. Click handlers read mFragment at the moment of the click, so the
     * new fragment takes effect without reattaching listeners.
     */
    public void setFragment(@Nullable com.symetia.piri.purchase.PurchaseSelectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * 0x800 is part of every read mask in executeBindings. Replacing the view model therefore
     * rereads all ten LiveData and moves each observer registration to the new instances.
     */
    public void setViewModel(@Nullable com.symetia.piri.purchase.PurchaseSelectionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which executeBindings registered the LiveData. Returning
        // true marks the binding for a rebind. For example, a new value in priceOfIyf arrives as
        // id 2 and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromoCodeVisibility((com.symetia.piri.support.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceOfSub((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceOfIyf((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceBuyText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMaximumVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelInAppVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIyfFreeVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIyfDiscountVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPriceOfRegular((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTurkcellVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromoCodeVisibility(com.symetia.piri.support.SingleLiveEvent<java.lang.Integer> ViewModelPromoCodeVisibility, int fieldId) {
        // Only a whole-object change, BR._all, counts. Any other field id sets no bit and returns
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceOfSub(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceOfSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceOfIyf(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceOfIyf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceBuyText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPriceBuyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaximumVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaximumVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInAppVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInAppVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIyfFreeVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIyfFreeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIyfDiscountVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIyfDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100; ids and bits keep the rule bit = 1 << id for all ten fields.
     */
    private boolean onChangeViewModelPriceOfRegular(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceOfRegular, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTurkcellVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTurkcellVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only read when the matching read block has run, because each apply
        // block below tests exactly the same mask as its read block.
        java.lang.String viewModelPriceOfSubJavaLangObjectNullViewModelPriceOfSubGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInAppVisible = null;
        java.lang.String viewModelPriceOfIyfJavaLangObjectNullViewModelPriceOfIyfGetValue = null;
        int viewModelMaximumVisibleJavaLangObjectNullViewModelMaximumVisibleGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIyfDiscountVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaximumVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIyfFreeVisible = null;
        int viewModelIyfDiscountVisibleGetValueViewVISIBLEViewGONE = 0;
        int viewModelTurkcellVisibleGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceOfSub = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPriceBuyText = null;
        int viewModelPriceBuyTextJavaLangObjectNullViewModelPriceBuyTextGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPriceOfRegularJavaLangObjectNullViewModelPriceOfRegularGetValue = null;
        int viewModelIyfFreeVisibleGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceOfRegular = null;
        com.symetia.piri.support.SingleLiveEvent<java.lang.Integer> viewModelPromoCodeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceOfIyf = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTurkcellVisible = null;
        com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
        com.symetia.piri.purchase.PurchaseSelectionFragmentViewModel viewModel = mViewModel;
        int viewModelPromoCodeVisibilityGetValueViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelInAppVisibleGetValueJavaLangObjectNull = null;
        java.lang.Integer viewModelPromoCodeVisibilityGetValueJavaLangObjectNull = null;
        java.lang.Integer viewModelMaximumVisibleGetValueJavaLangObjectNull = null;
        java.lang.String viewModelPriceOfSubGetValue = null;
        java.lang.String viewModelPriceOfIyfGetValue = null;
        int viewModelInAppVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPriceOfRegularGetValue = null;
        java.lang.Integer viewModelIyfFreeVisibleGetValueJavaLangObjectNull = null;
        java.lang.Integer viewModelPriceBuyTextGetValueJavaLangObjectNull = null;
        java.lang.Integer viewModelIyfDiscountVisibleGetValueJavaLangObjectNull = null;
        java.lang.Integer viewModelTurkcellVisibleGetValueJavaLangObjectNull = null;

        // 0x1bff is every bit except 0x400, so a change of the fragment alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801 combines full refresh, view model replaced and promoCodeVisibility changed,
            // and any one of these causes a reread.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.promoCodeVisibility
                    viewModelPromoCodeVisibility = viewModel != null ? viewModel.getPromoCodeVisibility() : null;
                    // Registering again on every pass makes the binding observe the current
                    // LiveData under local id 0, even after the view model has been swapped.
                    updateLiveDataRegistration(0, viewModelPromoCodeVisibility);


                    // With no view model or no LiveData, the value stays null.
                    if (viewModelPromoCodeVisibility != null) {
                        // read viewModel.promoCodeVisibility.getValue()
                        viewModelPromoCodeVisibilityGetValueJavaLangObjectNull = viewModelPromoCodeVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.promoCodeVisibility.getValue())
                    viewModelPromoCodeVisibilityGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromoCodeVisibilityGetValueJavaLangObjectNull);
            }
            // String prices are passed on as they are, so a null value stays null when it reaches
            // the view.
            if ((dirtyFlags & 0x1802L) != 0) {


                    // read viewModel.priceOfSub
                    viewModelPriceOfSub = viewModel != null ? viewModel.getPriceOfSub() : null;
                    updateLiveDataRegistration(1, viewModelPriceOfSub);


                    if (viewModelPriceOfSub != null) {
                        // read viewModel.priceOfSub.getValue()
                        viewModelPriceOfSubGetValue = viewModelPriceOfSub.getValue();
                    }
                    viewModelPriceOfSubJavaLangObjectNullViewModelPriceOfSubGetValue = viewModelPriceOfSubGetValue;
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    // read viewModel.priceOfIyf
                    viewModelPriceOfIyf = viewModel != null ? viewModel.getPriceOfIyf() : null;
                    updateLiveDataRegistration(2, viewModelPriceOfIyf);


                    if (viewModelPriceOfIyf != null) {
                        // read viewModel.priceOfIyf.getValue()
                        viewModelPriceOfIyfGetValue = viewModelPriceOfIyf.getValue();
                    }
                    viewModelPriceOfIyfJavaLangObjectNullViewModelPriceOfIyfGetValue = viewModelPriceOfIyfGetValue;
            }
            // The Integer read here is later given to setText(int), so it must be a string
            // resource id.
            if ((dirtyFlags & 0x1808L) != 0) {


                    // read viewModel.priceBuyText
                    viewModelPriceBuyText = viewModel != null ? viewModel.getPriceBuyText() : null;
                    updateLiveDataRegistration(3, viewModelPriceBuyText);


                    if (viewModelPriceBuyText != null) {
                        // read viewModel.priceBuyText.getValue()
                        viewModelPriceBuyTextGetValueJavaLangObjectNull = viewModelPriceBuyText.getValue();
                    }


                    // read safeUnbox(viewModel.priceBuyText.getValue())
                    viewModelPriceBuyTextJavaLangObjectNullViewModelPriceBuyTextGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceBuyTextGetValueJavaLangObjectNull);
            }
            // safeUnbox turns a null Integer into 0.
            if ((dirtyFlags & 0x1810L) != 0) {


                    // read viewModel.maximumVisible
                    viewModelMaximumVisible = viewModel != null ? viewModel.getMaximumVisible() : null;
                    updateLiveDataRegistration(4, viewModelMaximumVisible);


                    if (viewModelMaximumVisible != null) {
                        // read viewModel.maximumVisible.getValue()
                        viewModelMaximumVisibleGetValueJavaLangObjectNull = viewModelMaximumVisible.getValue();
                    }


                    // read safeUnbox(viewModel.maximumVisible.getValue())
                    viewModelMaximumVisibleJavaLangObjectNullViewModelMaximumVisibleGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaximumVisibleGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    // read viewModel.inAppVisible
                    viewModelInAppVisible = viewModel != null ? viewModel.getInAppVisible() : null;
                    updateLiveDataRegistration(5, viewModelInAppVisible);


                    if (viewModelInAppVisible != null) {
                        // read viewModel.inAppVisible.getValue()
                        viewModelInAppVisibleGetValueJavaLangObjectNull = viewModelInAppVisible.getValue();
                    }


                    // read safeUnbox(viewModel.inAppVisible.getValue())
                    viewModelInAppVisibleGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInAppVisibleGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                    // read viewModel.iyfFreeVisible
                    viewModelIyfFreeVisible = viewModel != null ? viewModel.getIyfFreeVisible() : null;
                    updateLiveDataRegistration(6, viewModelIyfFreeVisible);


                    if (viewModelIyfFreeVisible != null) {
                        // read viewModel.iyfFreeVisible.getValue()
                        viewModelIyfFreeVisibleGetValueJavaLangObjectNull = viewModelIyfFreeVisible.getValue();
                    }


                    // read safeUnbox(viewModel.iyfFreeVisible.getValue())
                    viewModelIyfFreeVisibleGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIyfFreeVisibleGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    // read viewModel.iyfDiscountVisible
                    viewModelIyfDiscountVisible = viewModel != null ? viewModel.getIyfDiscountVisible() : null;
                    updateLiveDataRegistration(7, viewModelIyfDiscountVisible);


                    if (viewModelIyfDiscountVisible != null) {
                        // read viewModel.iyfDiscountVisible.getValue()
                        viewModelIyfDiscountVisibleGetValueJavaLangObjectNull = viewModelIyfDiscountVisible.getValue();
                    }


                    // read safeUnbox(viewModel.iyfDiscountVisible.getValue())
                    viewModelIyfDiscountVisibleGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIyfDiscountVisibleGetValueJavaLangObjectNull);
            }
            // Bit 0x100 is the regular price text that is shown in priceBuySingle.
            if ((dirtyFlags & 0x1900L) != 0) {


                    // read viewModel.priceOfRegular
                    viewModelPriceOfRegular = viewModel != null ? viewModel.getPriceOfRegular() : null;
                    updateLiveDataRegistration(8, viewModelPriceOfRegular);


                    if (viewModelPriceOfRegular != null) {
                        // read viewModel.priceOfRegular.getValue()
                        viewModelPriceOfRegularGetValue = viewModelPriceOfRegular.getValue();
                    }
                    viewModelPriceOfRegularJavaLangObjectNullViewModelPriceOfRegularGetValue = viewModelPriceOfRegularGetValue;
            }
            // Bit 0x200 sets the visibility of buyTurkcell.
            if ((dirtyFlags & 0x1a00L) != 0) {


                    // read viewModel.turkcellVisible
                    viewModelTurkcellVisible = viewModel != null ? viewModel.getTurkcellVisible() : null;
                    updateLiveDataRegistration(9, viewModelTurkcellVisible);


                    if (viewModelTurkcellVisible != null) {
                        // read viewModel.turkcellVisible.getValue()
                        viewModelTurkcellVisibleGetValueJavaLangObjectNull = viewModelTurkcellVisible.getValue();
                    }


                    // read safeUnbox(viewModel.turkcellVisible.getValue())
                    viewModelTurkcellVisibleGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTurkcellVisibleGetValueJavaLangObjectNull);
            }
        }
        // Visibility integers go to setVisibility as they are, so these LiveData must hold
        // View.VISIBLE, View.INVISIBLE or View.GONE. For example, with a null view model,
        // maximumVisible reads as null, safeUnbox gives 0, and 0 is View.VISIBLE, so buyMaximum is
        // shown.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.buyMaximum.setVisibility(viewModelMaximumVisibleJavaLangObjectNullViewModelMaximumVisibleGetValueViewGONEViewVISIBLE);
        }
        // Listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.buyMaximum.setOnClickListener(mCallback49);
            this.buyRegular.setOnClickListener(mCallback50);
            this.buyTurkcell.setOnClickListener(mCallback48);
            this.discountedIyf.setOnClickListener(mCallback51);
            this.flipper.setOnClickListener(mCallback47);
            this.freeIyf.setOnClickListener(mCallback52);
            this.mboundView12.setOnClickListener(mCallback53);
            this.startSubscription.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // buyRegular follows inAppVisible, bit 0x20.
            this.buyRegular.setVisibility(viewModelInAppVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.buyTurkcell.setVisibility(viewModelTurkcellVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.discountedIyf.setVisibility(viewModelIyfDiscountVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.freeIyf.setVisibility(viewModelIyfFreeVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // promoCodeVisibility is a SingleLiveEvent, but here it is read like any other
            // LiveData through getValue().
            this.mboundView12.setVisibility(viewModelPromoCodeVisibilityGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Uses the setText(int) overload, which takes the value as a string resource id.
            this.mboundView7.setText(viewModelPriceBuyTextJavaLangObjectNullViewModelPriceBuyTextGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Price strings go through TextViewBindingAdapter.setText, not straight to the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceBuyIyf, viewModelPriceOfIyfJavaLangObjectNullViewModelPriceOfIyfGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceBuySingle, viewModelPriceOfRegularJavaLangObjectNullViewModelPriceOfRegularGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceIntroSubscribe, viewModelPriceOfSubJavaLangObjectNullViewModelPriceOfSubGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The null check sits in each case because mFragment may change or be null between binding
        // and click. With no fragment, a click does nothing.
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is the id given to the listener in the constructor, so each case belongs to
        // exactly one view.
        switch(sourceId) {
            // Id 1 comes from startSubscription.
            case 1: {
                // fragment
                com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment.subscribe()
                if (fragmentJavaLangObjectNull) {

                    fragment.subscribe();
                }
                break;
            }
            // Id 2 comes from flipper.
            case 2: {
                // fragment
                com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment.showDetails()
                if (fragmentJavaLangObjectNull) {

                    fragment.showDetails();
                }
                break;
            }
            // Id 3 comes from the view wired to mCallback48.
            case 3: {
                // fragment
                com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment.turkcell()
                if (fragmentJavaLangObjectNull) {

                    fragment.turkcell();
                }
                break;
            }
            // Id 4 comes from buyMaximum.
            case 4: {
                // fragment
                com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment.maximum()
                if (fragmentJavaLangObjectNull) {

                    fragment.maximum();
                }
                break;
            }
            // Id 5 comes from buyRegular.
            case 5: {
                // fragment
                com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment.regularPurchase()
                if (fragmentJavaLangObjectNull) {

                    fragment.regularPurchase();
                }
                break;
            }
            // Id 6 comes from discountedIyf.
            case 6: {
                // fragment
                com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment.discountedIyfPurchase()
                if (fragmentJavaLangObjectNull) {

                    fragment.discountedIyfPurchase();
                }
                break;
            }
            // Id 7 comes from freeIyf.
            case 7: {
                // fragment
                com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment.freeIyfPurchase()
                if (fragmentJavaLangObjectNull) {

                    fragment.freeIyfPurchase();
                }
                break;
            }
            // Id 8 comes from the promo row mboundView12, which is shown or hidden by
            // promoCodeVisibility.
            case 8: {
                // fragment
                com.symetia.piri.purchase.PurchaseSelectionFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment.openPromotion()
                if (fragmentJavaLangObjectNull) {

                    fragment.openPromotion();
                }
                break;
            }
        }
    }
}
