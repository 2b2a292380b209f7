/*
 * Shows a Showcase on one slider page: setShowcase stores it, sets bit 0x1 and requests a rebind,
 * and executeBindings reads the text of its title and of its imageUrl and writes them to a private
 * TextView and ImageView, the image through BindingAdapters.loadFromImageUrl. Dirty bits are read
 * and cleared under the object's lock, and invalidateAll in the constructor schedules a pass
 * before any showcase arrives.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.symetia.piri.R;

public class ListItemHomeSliderContentBindingImpl extends ListItemHomeSliderContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // subTitle is the only view listed by id, at slot 3 of four; slots 1 and 2 hold the ImageView
    // and TextView kept in mboundView1 and mboundView2.
    sViewsWithIds.put(R.id.subTitle, 3);
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ListItemHomeSliderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemHomeSliderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 11 is the id setShowcase passes to notifyPropertyChanged; anything else returns false.
    if (11 == variableId) {
      setShowcase((com.symetia.piri.models.Showcase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShowcase(@Nullable com.symetia.piri.models.Showcase Showcase) {
    this.mShowcase = Showcase;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
      // Clearing the flags inside the lock means a showcase set during this pass is rebound next
      // time rather than lost.
      mDirtyFlags = 0;
    }
    com.symetia.piri.models.Showcase showcase = mShowcase;
    java.lang.String showcaseImageUrlText = null;
    com.symetia.piri.restAPI.responses.HomeResponse.Title showcaseImageUrl = null;
    com.symetia.piri.restAPI.responses.HomeResponse.Title showcaseTitle = null;
    java.lang.String showcaseTitleText = null;

    long dirtyFlagsOrData = dirtyFlags & 0x3L;
    if ((dirtyFlagsOrData & 0x3L) != 0) {


    // title and imageUrl are both Title objects; only their text is used, and a null Title yields
    // null text.
    if (showcase != null) {
        // read showcase.title
        showcaseTitle = showcase.getTitle();
        // read showcase.imageUrl
        showcaseImageUrl = showcase.getImageUrl();
    }


      // read showcase.title.text
    showcaseTitleText = showcaseTitle != null ? showcaseTitle.getText() : null;
      // read showcase.imageUrl.text
    showcaseImageUrlText = showcaseImageUrl != null ? showcaseImageUrl.getText() : null;
    }

    // Runs when bit 0x1 or 0x2 was set; otherwise both views keep their previous content.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null showcase or imageUrl hands a null URL to loadFromImageUrl rather than skipping the
      // call.
      com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.mboundView1, showcaseImageUrlText);
      TextViewBindingAdapter.setText(this.mboundView2, showcaseTitleText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showcase
      flag 1 (0x2L): null
    flag mapping end*/
}
