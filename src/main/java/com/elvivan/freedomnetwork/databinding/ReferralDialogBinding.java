/*
 * Gives typed access to the three views of the referral_dialog layout (cancel button, text field
 * and submit button) and offers the static ways to get one. The inflate overloads create the views
 * from the layout, and bind wraps a view already inflated from it. The overloads that take no
 * component supply DataBindingUtil's default component. The fields are assigned once, by the
 * constructor the concrete subclass calls.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

/**
 * Binding for referral_dialog, the referral dialog: one final view field per id in that layout.
 */
public abstract class ReferralDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText referralField;

  @NonNull
  public final Button submitBtn;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected ReferralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, EditText referralField, Button submitBtn) {
    // The views arrive already cast by the subclass, and this constructor stores them unchecked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.referralField = referralField;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ReferralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ReferralDialog calls this form with its container and false, so the view takes layout params
    // from the container without being added to it.
    return ViewDataBinding.<ReferralDialogBinding>inflateInternal(inflater, R.layout.referral_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferralDialogBinding>inflateInternal(inflater, R.layout.referral_dialog, null, false, component);
  }

  public static ReferralDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of referral_dialog or the cast fails.
    return (ReferralDialogBinding)bind(component, view, R.layout.referral_dialog);
  }
}
