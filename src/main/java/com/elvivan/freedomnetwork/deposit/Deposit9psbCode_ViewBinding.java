/*
 * Binds each annotated view field of a Deposit9psbCode to the view with the matching id in its
 * inflated layout, and wires the back and proceed views to onViewClicked. ButterKnife.bind in the
 * fragment's onCreateView returns this object as the Unbinder, and onDestroyView calls it to
 * release everything. Lookups go through Utils.findRequiredView, which throws if an id is missing
 * or the view has the wrong type. The layout ids and the fields must therefore stay in step.
 */
package com.elvivan.freedomnetwork.deposit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class Deposit9psbCode_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private Deposit9psbCode target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view7f0a007b;

  /**
   * Kept for the same reason for the proceed button.
   */
  private View view7f0a00b0;

  public Deposit9psbCode_ViewBinding(final Deposit9psbCode target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing or
    // mistyped.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // DebouncingOnClickListener drops a click that follows too closely on another one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tradebalance = Utils.findRequiredViewAsType(source, R.id.tradebalance, "field 'tradebalance'", RelativeLayout.class);
    target.textDestinationAccountName = Utils.findRequiredViewAsType(source, R.id.text_destination_account_name, "field 'textDestinationAccountName'", TextView.class);
    target.textDestinationBankDetails = Utils.findRequiredViewAsType(source, R.id.text_destination_bank_details, "field 'textDestinationBankDetails'", TextView.class);
    target.destinationDetailsLayout = Utils.findRequiredViewAsType(source, R.id.destination_details_layout, "field 'destinationDetailsLayout'", LinearLayout.class);
    target.inputDepositAmount = Utils.findRequiredViewAsType(source, R.id.input_deposit_amount, "field 'inputDepositAmount'", EditText.class);
    target.inputNarration = Utils.findRequiredViewAsType(source, R.id.input_narration, "field 'inputNarration'", EditText.class);
    target.inputAgentPin = Utils.findRequiredViewAsType(source, R.id.input_agentPin, "field 'inputAgentPin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.depositForm = Utils.findRequiredViewAsType(source, R.id.deposit_form, "field 'depositForm'", NestedScrollView.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    Deposit9psbCode target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment itself lives on.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.linearLayout2 = null;
    target.textView = null;
    target.textViewTitle = null;
    target.tradebalance = null;
    target.textDestinationAccountName = null;
    target.textDestinationBankDetails = null;
    target.destinationDetailsLayout = null;
    target.inputDepositAmount = null;
    target.inputNarration = null;
    target.inputAgentPin = null;
    target.buttonProceed = null;
    target.depositForm = null;
    target.imgLoader = null;

    // Removing the listeners leaves the views with no reference back to the fragment.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
