/*
 * Gives typed access to the purchase confirmation screen's views and holds its two bound
 * variables. The fragment receives the back and verify clicks. The view model supplies the title
 * and the checkbox state and receives the typed SMS code and email. The inflate and bind overloads
 * pass the fragment_turkcell_confirm layout id to the data binding runtime and return the concrete
 * subclass, which implements both abstract setters; the getters return whatever was last set,
 * possibly null.
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.symetia.piri.R;
import com.symetia.piri.purchase.TurkcellConfirmFragment;
import com.symetia.piri.purchase.TurkcellConfirmFragmentViewModel;

public abstract class FragmentTurkcellConfirmBinding extends ViewDataBinding {
  /**
   * Each TextInputLayout wrapper and its inner TextInputEditText are exposed separately, because
   * the subclass attaches its text listeners to the inner edit fields.
   */
  @NonNull
  public final TextInputLayout emailEditText;

  @NonNull
  public final TextInputEditText emailEditTextArea;

  @NonNull
  public final TextView infoVerification;

  @NonNull
  public final TextInputLayout smsEditText;

  @NonNull
  public final TextInputEditText smsEditTextArea;

  @NonNull
  public final TextView tourSubTitle;

  @NonNull
  public final TextView tourTitle;

  @NonNull
  public final TextView turkcellPurchaseText;

  /**
   * Clicks on this button reach the fragment only through the subclass's listener, so a click
   * listener set on it directly would replace that path.
   */
  @NonNull
  public final Button verifyPurchase;

  /**
   * Read when a click arrives, so replacing the fragment takes effect without a rebind.
   */
  @Bindable
  protected TurkcellConfirmFragment mFragment;

  /**
   * Replacing it through setViewModel makes the next binding pass re-read its title and checked
   * LiveData and move the observers to them.
   */
  @Bindable
  protected TurkcellConfirmFragmentViewModel mViewModel;

  protected FragmentTurkcellConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout emailEditText, TextInputEditText emailEditTextArea,
      TextView infoVerification, TextInputLayout smsEditText, TextInputEditText smsEditTextArea,
      TextView tourSubTitle, TextView tourTitle, TextView turkcellPurchaseText,
      Button verifyPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailEditTextArea = emailEditTextArea;
    this.infoVerification = infoVerification;
    this.smsEditText = smsEditText;
    this.smsEditTextArea = smsEditTextArea;
    this.tourSubTitle = tourSubTitle;
    this.tourTitle = tourTitle;
    this.turkcellPurchaseText = turkcellPurchaseText;
    this.verifyPurchase = verifyPurchase;
  }

  public abstract void setFragment(@Nullable TurkcellConfirmFragment fragment);

  @Nullable
  public TurkcellConfirmFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable TurkcellConfirmFragmentViewModel viewModel);

  @Nullable
  public TurkcellConfirmFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the tree is added to root. Otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentTurkcellConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurkcellConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTurkcellConfirmBinding>inflateInternal(inflater, R.layout.fragment_turkcell_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FragmentTurkcellConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurkcellConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTurkcellConfirmBinding>inflateInternal(inflater, R.layout.fragment_turkcell_confirm, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_turkcell_confirm, because the runtime's result is
   * cast to this type.
   */
  public static FragmentTurkcellConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTurkcellConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTurkcellConfirmBinding)bind(component, view, R.layout.fragment_turkcell_confirm);
  }
}
