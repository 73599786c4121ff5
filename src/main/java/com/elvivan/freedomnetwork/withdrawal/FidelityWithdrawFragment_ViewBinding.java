/*
 * Binds the views of a Fidelity withdrawal fragment's layout into the target's fields and routes
 * clicks on back, proceed and submit to one onViewClicked handler. The constructor looks up each
 * view by id in the given source view and fails if one is missing or has the wrong type. It keeps
 * the three clickable views so unbind can detach their listeners. unbind may run only once;
 * afterwards the target's fields are null and a second call throws.
 */
package com.elvivan.freedomnetwork.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class FidelityWithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private FidelityWithdrawFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View view2131361915;

  private View view2131361968;

  private View view2131361971;

  public FidelityWithdrawFragment_ViewBinding(final FidelityWithdrawFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source layout, so a layout without
    // this view fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361915 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.agent_balance, "field 'textAmount'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.fidelity_otp_layout, "field 'otpLayout'", LinearLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.fidelity_withdraw_amount, "field 'inputAmount'", EditText.class);
    target.inputAccountNo = Utils.findRequiredViewAsType(source, R.id.fidelity_withdraw_accountno, "field 'inputAccountNo'", EditText.class);
    target.inputOtp = Utils.findRequiredViewAsType(source, R.id.fidelity_withdraw_otp, "field 'inputOtp'", EditText.class);
    target.inputAgentPin = Utils.findRequiredViewAsType(source, R.id.fidelity_withdraw_agentPin, "field 'inputAgentPin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    view2131361968 = view;
    // Proceed and submit share onViewClicked with back, so that handler must tell them apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    view2131361971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fidelityFrom = Utils.findRequiredViewAsType(source, R.id.fidelity_withdraw_form, "field 'fidelityFrom'", NestedScrollView.class);
    target.inputNarration = Utils.findRequiredViewAsType(source, R.id.fidelity_withdraw_narration, "field 'inputNarration'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target marks the binding as cleared first, while the
    // rest of the method still nulls the fields through the local.
    FidelityWithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.textAmount = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.otpLayout = null;
    target.imgLoader = null;
    target.inputAmount = null;
    target.inputAccountNo = null;
    target.inputOtp = null;
    target.inputAgentPin = null;
    target.buttonProceed = null;
    target.buttonSubmit = null;
    target.fidelityFrom = null;
    target.inputNarration = null;

    // Listeners are removed as well as fields nulled, so the views no longer reach the fragment
    // through the anonymous listeners.
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
    view2131361968.setOnClickListener(null);
    view2131361968 = null;
    view2131361971.setOnClickListener(null);
    view2131361971 = null;
  }
}
