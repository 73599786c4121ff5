/*
 * Connects DepositFragmentB's fields to the views in its layout and sends clicks on the back and
 * proceed views to its onViewClicked. The constructor looks up each id in source, fails when a
 * required view is missing or has the wrong type, and keeps the two clickable views so their
 * listeners can be removed later. unbind, reached through the Unbinder that DepositFragmentB calls
 * in onDestroyView, nulls every bound field and detaches both listeners, and it can run only once.
 */
package com.elvivan.freedomnetwork.deposit;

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

public class DepositFragmentB_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private DepositFragmentB target;

  /**
   * The back view, kept only so that unbind can remove its click listener.
   */
  private View view7f0a007b;

  /**
   * The proceed view, kept for the same reason as the back view.
   */
  private View view7f0a00b0;

  public DepositFragmentB_ViewBinding(final DepositFragmentB target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, when the id is not in source, so a layout without
    // the view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // The debouncing listener passes the clicked view, and onViewClicked's switch on getId tells
    // back from proceed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and checks its class in one step, failing when the view has a different
    // type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.textDestinationAccountName = Utils.findRequiredViewAsType(source, R.id.text_destination_account_name, "field 'textDestinationAccountName'", TextView.class);
    target.textDestinationBankDetails = Utils.findRequiredViewAsType(source, R.id.text_destination_bank_details, "field 'textDestinationBankDetails'", TextView.class);
    target.destinationDetailsLayout = Utils.findRequiredViewAsType(source, R.id.destination_details_layout, "field 'destinationDetailsLayout'", LinearLayout.class);
    target.inputDepositAmount = Utils.findRequiredViewAsType(source, R.id.input_deposit_amount, "field 'inputDepositAmount'", EditText.class);
    target.inputDepositorName = Utils.findRequiredViewAsType(source, R.id.input_depositor_name, "field 'inputDepositorName'", EditText.class);
    target.inputDepositorPhone = Utils.findRequiredViewAsType(source, R.id.input_depositor_phone, "field 'inputDepositorPhone'", EditText.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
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
    target.inputNarration = Utils.findRequiredViewAsType(source, R.id.input_narration, "field 'inputNarration'", EditText.class);
  }

  @Override
  public void unbind() {
    DepositFragmentB target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.back = null;
    target.textView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.textDestinationAccountName = null;
    target.textDestinationBankDetails = null;
    target.destinationDetailsLayout = null;
    target.inputDepositAmount = null;
    target.inputDepositorName = null;
    target.inputDepositorPhone = null;
    target.imgLoader = null;
    target.inputAgentPin = null;
    target.buttonProceed = null;
    target.depositForm = null;
    target.inputNarration = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
