/*
 * Declares the binding for one campaign list row. It exposes the row's card, image and text views
 * and one bindable campaign item. Every inflate and bind factory resolves to the concrete class
 * that the Data Binding library maps to list_item_campaign, and getCampaign returns whatever
 * setCampaign last stored.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;
import com.symetia.piri.restAPI.responses.CampaignResponse;

public abstract class ListItemCampaignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final TextView campaignText;

  @NonNull
  public final CardView mainLayout;

  /**
   * One item of the campaign response. The subclass reads its image URL and title text from it.
   */
  @Bindable
  protected CampaignResponse.Data mCampaign;

  protected ListItemCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView campaignImage, TextView campaignText, CardView mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignImage = campaignImage;
    this.campaignText = campaignText;
    this.mainLayout = mainLayout;
  }

  public abstract void setCampaign(@Nullable CampaignResponse.Data campaign);

  @Nullable
  public CampaignResponse.Data getCampaign() {
    return mCampaign;
  }

  /**
   * In an adapter, pass the parent as root with attachToRoot false. The row then gets layout
   * params from the parent without being added to it.
   */
  @NonNull
  public static ListItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCampaignBinding>inflateInternal(inflater, R.layout.list_item_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCampaignBinding>inflateInternal(inflater, R.layout.list_item_campaign, null, false, component);
  }

  /**
   * Use this on a row view already inflated from list_item_campaign, such as inside a view holder.
   */
  public static ListItemCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCampaignBinding)bind(component, view, R.layout.list_item_campaign);
  }
}
