/*
 * Copies a MainContent into the rounded item's views: title and city-and-country text go to two
 * TextViews and the thumbnail URL goes to the image through BindingAdapters.loadFromImageUrl.
 * setContent records the value and dirty bit 0x1, then requests a rebind; executeBindings takes
 * and clears the bits under the lock and, when 0x1 or 0x2 was set, re-reads every property and
 * writes all three views. A null content, or one with a null location, sends nulls to the affected
 * views rather than skipping them.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.symetia.piri.R;

public class ListItemHomeRoundedBindingImpl extends ListItemHomeRoundedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the background is listed by id, at slot 4 of the five-slot array.
    sViewsWithIds.put(R.id.collectionBackground, 4);
  }

  public ListItemHomeRoundedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemHomeRoundedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 item layout, 1 image, 2 title, 3 detail, 4 background.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.collectionDetail.setTag(null);
    this.collectionImage.setTag(null);
    this.collectionItem.setTag(null);
    this.collectionTitle.setTag(null);
    setRootTag(root);
    // The initial full rebind writes the views once even if setContent is never called.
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
    // 5 is the id setContent passes to notifyPropertyChanged; other ids return false and leave the
    // content as it was.
    if (5 == variableId) {
      setContent((com.symetia.piri.models.content.MainContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(@Nullable com.symetia.piri.models.content.MainContent Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      // Taking and zeroing the bits together means a concurrent setContent is either handled in
      // this pass or sets a fresh bit for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentThumbnailUrl = null;
    com.symetia.piri.models.content.MainContent content = mContent;
    java.lang.String contentTitle = null;
    com.symetia.piri.models.content.ContentLocation contentLocation = null;
    java.lang.String contentLocationCityAndCountry = null;

    long dirtyFlagsOrData = dirtyFlags & 0x3L;
    if ((dirtyFlagsOrData & 0x3L) != 0) {


    if (content != null) {
        // read content.thumbnailUrl
        contentThumbnailUrl = content.getThumbnailUrl();
        // read content.title
        contentTitle = content.getTitle();
        // read content.location
        contentLocation = content.getLocation();
    }


      // read content.location.cityAndCountry
    contentLocationCityAndCountry = contentLocation != null ? contentLocation.getCityAndCountry() : null;
    }

    // A pass with neither bit set writes nothing, so the views keep their previous values.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.collectionDetail, contentLocationCityAndCountry);
      com.symetia.piri.support.BindingAdapters.loadFromImageUrl(this.collectionImage, contentThumbnailUrl);
      TextViewBindingAdapter.setText(this.collectionTitle, contentTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null
    flag mapping end*/
}
