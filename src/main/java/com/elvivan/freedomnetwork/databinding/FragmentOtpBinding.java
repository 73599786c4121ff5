/*
 * Gives typed access to the five views of fragment_otp, including an OtpView from com.mukesh. The
 * binding is created either by inflating that layout or by wrapping a view already inflated from
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call inflateInternal or bind with R.layout.fragment_otp.
 * FragmentOtpBindingImpl supplies the views through the protected constructor.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.elvivan.freedomnetwork.R;

/**
 * Binding for fragment_otp, the OTP entry screen: one final view field per id in that layout.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button continueBtn;

  /**
   * Typed as the library's OtpView; the subclass casts slot 3 to it.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView title;

  /**
   * Views come in alphabetical field order, as the subclass passes them.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button continueBtn, OtpView otpView, TextView resendOtp, TextView title) {
    // Receives 0 from the subclass, since the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.otpView = otpView;
    this.resendOtp = resendOtp;
    this.title = title;
  }

  /**
   * attachToRoot true also adds the inflated root to root; false only borrows root's layout
   * params.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attach is false here, so the root comes back detached.
   */
  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  /**
   * Binds to an existing root rather than inflating it again.
   */
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_otp or the cast fails.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
