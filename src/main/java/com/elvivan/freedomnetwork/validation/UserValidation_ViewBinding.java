/*
 * Binds the UserValidation screen's widgets into its fields through ButterKnife and wires the PIN
 * layout and proceed button to its onViewClicked handler; unbind undoes all of it. The constructor
 * must have run before unbind, and unbind may run only once.
 */
package com.elvivan.freedomnetwork.validation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.mukesh.OtpView;

public class UserValidation_ViewBinding implements Unbinder {
  private UserValidation target;

  private View pinLayoutView;
  private View buttonProceedView;

  public UserValidation_ViewBinding(UserValidation target, View source) {
    this.target = target;

    // One local view is reused for both clickable widgets, and each is also kept in its own field
    // so unbind can detach its listener.
    View view;
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.pinValidationForm = Utils.findRequiredViewAsType(source, R.id.pin_validation_form, "field 'pinValidationForm'", ConstraintLayout.class);
    target.titlePinConfirmation = Utils.findRequiredViewAsType(source, R.id.title_pin_confirmation, "field 'titlePinConfirmation'", TextView.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pin_layout, "field 'pinLayout' and method 'onViewClicked'");
    target.pinLayout = Utils.castView(view, R.id.pin_layout, "field 'pinLayout'", LinearLayout.class);
    pinLayoutView = view;
    // The listener captures target, so it keeps the screen reachable until unbind removes it; both
    // clickables share onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    buttonProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpView.class);
  }

  @Override
  public void unbind() {
    UserValidation target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLoader = null;
    target.pinValidationForm = null;
    target.titlePinConfirmation = null;
    target.txtPinValidationInfo = null;
    target.pinLayout = null;
    target.buttonProceed = null;
    target.otpView = null;

    // Removing the listeners drops their captured reference to the screen, and the views
    // themselves are then released.
    pinLayoutView.setOnClickListener(null);
    pinLayoutView = null;
    buttonProceedView.setOnClickListener(null);
    buttonProceedView = null;
  }
}
