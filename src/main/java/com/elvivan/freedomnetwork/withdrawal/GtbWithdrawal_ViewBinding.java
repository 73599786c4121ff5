/*
 * Binds the GTB withdrawal fragment's views into its fields and sends clicks on back, proceed and
 * validate to its single onClick method, which branches on view id. The constructor fails at once
 * if any of the seventeen views is missing or has the wrong type. The three clickable views are
 * kept so unbind can clear their listeners. unbind then nulls every bound field and may run only
 * once.
 */
package com.elvivan.freedomnetwork.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class GtbWithdrawal_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private GtbWithdrawal target;

  private View view2131361915;

  private View view2131361968;

  private View view2131361979;

  public GtbWithdrawal_ViewBinding(final GtbWithdrawal target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361915 = view;
    // Debounced, so rapid repeat taps on back trigger only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.layoutComplete = Utils.findRequiredViewAsType(source, R.id.layout_final_pay_gtb, "field 'layoutComplete'", LinearLayout.class);
    target.layoutValidate = Utils.findRequiredViewAsType(source, R.id.layout_validate_facCode, "field 'layoutValidate'", LinearLayout.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.agent_balance, "field 'textAmount'", TextView.class);
    target.inputPaymentCode = Utils.findRequiredViewAsType(source, R.id.input_payment_code, "field 'inputPaymentCode'", EditText.class);
    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.input_phone_number, "field 'inputPhoneNumber'", EditText.class);
    // input_paymentt_code differs from input_payment_code: the fragment reads this one in the
    // completion step and the other in validation.
    target.etFacCode = Utils.findRequiredViewAsType(source, R.id.input_paymentt_code, "field 'etFacCode'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.input_phone_gtb, "field 'etPhoneNumber'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.input_amount_gtb, "field 'etAmount'", EditText.class);
    target.etAgentPin = Utils.findRequiredViewAsType(source, R.id.input_agent_pin_gtb, "field 'etAgentPin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClick'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    view2131361968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The validate button shares onClick with back and proceed, so that method's id switch must
    // keep a case for each of the three.
    view = Utils.findRequiredView(source, R.id.button_validate_fac_code, "field 'buttonValidate' and method 'onClick'");
    target.buttonValidate = Utils.castView(view, R.id.button_validate_fac_code, "field 'buttonValidate'", Button.class);
    view2131361979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawalForm = Utils.findRequiredViewAsType(source, R.id.withdrawal_form, "field 'withdrawalForm'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    GtbWithdrawal target = this.target;
    // Stops a second unbind before it reaches the listener fields below, which were nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.layoutComplete = null;
    target.layoutValidate = null;
    target.textAmount = null;
    target.inputPaymentCode = null;
    target.inputPhoneNumber = null;
    target.etFacCode = null;
    target.etPhoneNumber = null;
    target.etAmount = null;
    target.etAgentPin = null;
    target.buttonProceed = null;
    target.buttonValidate = null;
    target.withdrawalForm = null;
    target.imgLoader = null;

    // Removing listeners drops the views' reference to the fragment held through the anonymous
    // listener classes.
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
    view2131361968.setOnClickListener(null);
    view2131361968 = null;
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
  }
}
