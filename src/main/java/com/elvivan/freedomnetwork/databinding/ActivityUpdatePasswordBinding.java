/*
 * Holds typed references to seven views of the activity_update_password layout: two password
 * EditTexts, a proceed button, an AllianceLoader, a form container, a title and an ImageView. The
 * inflate and bind factories route through ViewDataBinding with R.layout.activity_update_password.
 * The concrete subclass fills the final fields through the protected constructor.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

/**
 * Abstract, so the view lookup lives in the subclass. Fields are final and never reassigned after
 * construction.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final AllianceLoader imgLoader;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final LinearLayout resetPasswordForm;

  @NonNull
  public final TextView titleResetPassword;

  @NonNull
  public final ImageView txtResetPasswordInfo;

  /**
   * Parameters follow alphabetical field order, not their position in the layout.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonProceed, EditText confirmPassword,
      AllianceLoader imgLoader, EditText newPassword, LinearLayout resetPasswordForm,
      TextView titleResetPassword, ImageView txtResetPasswordInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.confirmPassword = confirmPassword;
    this.imgLoader = imgLoader;
    this.newPassword = newPassword;
    this.resetPasswordForm = resetPasswordForm;
    this.titleResetPassword = titleResetPassword;
    this.txtResetPasswordInfo = txtResetPasswordInfo;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the update-password layout and passes the optional component through for adapters.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, so the caller attaches the root view.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view tree inflated from R.layout.activity_update_password.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
