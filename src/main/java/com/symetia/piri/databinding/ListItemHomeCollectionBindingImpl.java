/*
 * Fills the collection row's views from a HomeResponse.Datum: setData stores the value, sets dirty
 * bit 0x1 and asks for a rebind, and executeBindings later reads the title, subtitle and type to
 * set the row's TextView text, content description and visibility. Every read or write of
 * mDirtyFlags in these methods is synchronized, so a setData arriving during executeBindings
 * leaves its bit for the next pass. Only the RecyclerView is exposed; the root LinearLayout and
 * the TextView stay private.
 */
package com.symetia.piri.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.symetia.piri.R;

public class ListItemHomeCollectionBindingImpl extends ListItemHomeCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView, the only view listed by id, takes slot 2 of the three-slot array; the
    // constructor reads the root layout from slot 0 and the TextView from slot 1.
    sViewsWithIds.put(R.id.homeCollectionRecyclerView, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ListItemHomeCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemHomeCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // invalidateAll here schedules a first pass even if setData is never called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for a full rebind and replaces any pending bits, since it covers them.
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
    // 6 is the id setData passes to notifyPropertyChanged; for any other id the value is ignored
    // and false is returned.
    if (6 == variableId) {
      setData((com.symetia.piri.restAPI.responses.HomeResponse.Datum) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.symetia.piri.restAPI.responses.HomeResponse.Datum Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData racing with this pass re-sets bit 0x1
      // and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.symetia.piri.restAPI.responses.HomeResponse.Datum data = mData;
    java.lang.String dataSubTitleText = null;
    com.symetia.piri.restAPI.responses.HomeResponse.Title dataTitle = null;
    java.lang.String textContentDesc = null;
    boolean dataTypeAffiliation = false;
    com.symetia.piri.restAPI.responses.HomeResponse.Title dataSubTitle = null;
    java.lang.String dataText = null;
    java.lang.String dataType = null;

    long dirtyFlagsOrData = dirtyFlags & 0x3L;
    if ((dirtyFlagsOrData & 0x3L) != 0) {


    // A null Datum skips every read, leaving title, subtitle and type null and the affiliation
    // test false.
    if (data != null) {
        // read data.title
        dataTitle = data.getTitle();
        // read data.subTitle
        dataSubTitle = data.getSubTitle();
        // read data.getType()
        dataType = data.getType();
    }


      // data.type equals "affiliation"
      dataTypeAffiliation = dataType != null ? dataType.equals("affiliation") : false;
      if(dirtyFlagsOrData != 0) {
        if(dataTypeAffiliation) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read data.title.text
      dataText = dataTitle != null ? dataTitle.getText() : null;
        // read data.subTitle.text
      dataSubTitleText = dataSubTitle != null ? dataSubTitle.getText() : null;
      // Java concatenation writes a null part as the text null; title Summer with a null subtitle
      // gives Summernull. The subtitle reaches the view only through this description.
      textContentDesc = dataText + dataSubTitleText;
    }

    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, dataText);
      // Hidden only when the type equals affiliation exactly, case included; a null or other type
      // keeps it visible.
      this.mboundView1.setVisibility(dataTypeAffiliation ? android.view.View.GONE : android.view.View.VISIBLE);
      // setContentDescription exists from API level 4, so the call depends on the level
      // getBuildSdkInt reports.
      if (getBuildSdkInt() >= 4) {
        this.mboundView1.setContentDescription(textContentDesc);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): !data.type.equals("affiliation")
      flag 3 (0x8L): data.type.equals("affiliation")
    flag mapping end*/
}
