/*
 * Connects ChangePassword's annotated fields to views found under a given root, and routes clicks
 * on the back arrow and the proceed button to its onClick. The constructor fills every field, or
 * throws if a required view is missing or has the wrong type. unbind later nulls those fields and
 * detaches the two click listeners. unbind may be called only once.
 */
package com.elvivan.freedomnetwork.change_auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  /**
   * Views that carry click listeners are kept here so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View backView;

  private View buttonProceedView;

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap on either view
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtForgotPasswordInfo = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password_info, "field 'txtForgotPasswordInfo'", TextView.class);
    target.inputCurrentPassword = Utils.findRequiredViewAsType(source, R.id.input_current_password, "field 'inputCurrentPassword'", EditText.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.input_new_password, "field 'inputNewPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirm_password, "field 'inputConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClick'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    buttonProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.forgotPasswordForm = Utils.findRequiredViewAsType(source, R.id.forgot_password_form, "field 'forgotPasswordForm'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.txtForgotPasswordInfo = null;
    target.inputCurrentPassword = null;
    target.inputNewPassword = null;
    target.inputConfirmPassword = null;
    target.buttonProceed = null;
    target.forgotPasswordForm = null;
    target.imgLoader = null;

    // Listeners are removed so these views no longer hold the fragment through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    buttonProceedView.setOnClickListener(null);
    buttonProceedView = null;
  }
}
