/*
 * Declares the typed view fields and the two bindable variables for the invite-friends layout,
 * plus the static factories that inflate or bind that layout. Each factory goes through
 * ViewDataBinding with R.layout.fragment_invite_your_friends, so the object returned is the
 * concrete subclass. That subclass fills the view fields through the constructor below and
 * implements the abstract setters that store mFragment and mViewModel, which the getters here
 * return.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hookedonplay.decoviewlib.DecoView;
import com.symetia.piri.R;
import com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment;
import com.symetia.piri.inviteYourFriends.InviteYourFriendsViewModel;

public abstract class FragmentInviteYourFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button copy;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final TextView iyfLink;

  @NonNull
  public final View lineView0;

  @NonNull
  public final TextView menuSettings;

  @NonNull
  public final ImageView remainingImage;

  @NonNull
  public final Button share;

  @NonNull
  public final DecoView spinnerView;

  /**
   * Stored only by setFragment in the subclass and read when a click arrives, so it may still be
   * null when the first click lands.
   */
  @Bindable
  protected InviteYourFriendsFragment mFragment;

  /**
   * Source of every LiveData the layout shows; while null, the bound views get default values on
   * the next rebind.
   */
  @Bindable
  protected InviteYourFriendsViewModel mViewModel;

  /**
   * The subclass passes views it has already located in its bindings array; _localFieldCount is
   * how many observable slots it tracks.
   */
  protected FragmentInviteYourFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button copy, ConstraintLayout copyLayout, TextView inviteFriends,
      TextView iyfLink, View lineView0, TextView menuSettings, ImageView remainingImage,
      Button share, DecoView spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.copyLayout = copyLayout;
    this.inviteFriends = inviteFriends;
    this.iyfLink = iyfLink;
    this.lineView0 = lineView0;
    this.menuSettings = menuSettings;
    this.remainingImage = remainingImage;
    this.share = share;
    this.spinnerView = spinnerView;
  }

  public abstract void setFragment(@Nullable InviteYourFriendsFragment fragment);

  @Nullable
  public InviteYourFriendsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable InviteYourFriendsViewModel viewModel);

  @Nullable
  public InviteYourFriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteYourFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteYourFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentInviteYourFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_your_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteYourFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteYourFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentInviteYourFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_your_friends, null, false, component);
  }

  public static FragmentInviteYourFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteYourFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by this layout id, so view should be the root of
    // an inflated fragment_invite_your_friends layout.
    return (FragmentInviteYourFriendsBinding)bind(component, view, R.layout.fragment_invite_your_friends);
  }
}
