/*
 * Binds the reset-password fragment to its inflated layout in ButterKnife style. The constructor
 * looks up each view by id, stores it on the fragment, and routes proceed-button clicks to
 * onViewClicked. unbind reverses all of this and may be called only once per binding.
 */
package com.elvivan.freedomnetwork.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class ResetPassword_ViewBinding implements Unbinder {
  private ResetPassword target;

  /**
   * Keeps the proceed button so unbind can remove its click listener.
   */
  private View view7f0a00b0;

  public ResetPassword_ViewBinding(ResetPassword target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.resetPasswordForm = Utils.findRequiredViewAsType(source, R.id.reset_password_form, "field 'resetPasswordForm'", LinearLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.input_new_password, "field 'inputNewPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirm_password, "field 'inputConfirmPassword'", EditText.class);
    // The button is fetched once as a plain View so that one object serves both as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    view7f0a00b0 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.subSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_sub_tile, "field 'subSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPassword target = this.target;
    // A second call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetPasswordForm = null;
    target.imgLoader = null;
    target.inputNewPassword = null;
    target.inputConfirmPassword = null;
    target.buttonProceed = null;
    target.subTitle = null;
    target.subSubTitle = null;

    // Detaching the listener stops the button from referencing the fragment after unbinding.
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
