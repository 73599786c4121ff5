/*
 * Wires a Deposit9psbConfirm fragment to its inflated layout. The constructor looks up each
 * required view in the source hierarchy, casts it to the declared widget type and writes it into
 * the fragment's package-visible fields. Clicks on the back icon and the proceed button are routed
 * to the fragment's onViewClicked. unbind reverses all of this by nulling every field and
 * detaching both click listeners, and it may run only once per binding.
 */
package com.elvivan.freedomnetwork.deposit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class Deposit9psbConfirm_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private Deposit9psbConfirm target;

  /**
   * Back icon, kept only so unbind can detach the click listener set on it.
   */
  private View view7f0a007b;

  /**
   * Proceed button, kept only so unbind can detach its click listener.
   */
  private View view7f0a00b0;

  public Deposit9psbConfirm_ViewBinding(final Deposit9psbConfirm target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, so a layout lacking any of these
    // views fails here at bind time rather than later with a null field; the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, which catches a layout whose widget
    // type does not match the field.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onViewClicked once. The anonymous listener
    // captures target, so the view holds the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.destinationDetailsLayout = Utils.findRequiredViewAsType(source, R.id.destination_details_layout, "field 'destinationDetailsLayout'", LinearLayout.class);
    target.labelTo = Utils.findRequiredViewAsType(source, R.id.label_to, "field 'labelTo'", TextView.class);
    target.textDestinationName = Utils.findRequiredViewAsType(source, R.id.text_destination_name, "field 'textDestinationName'", TextView.class);
    target.textDestinationAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_destination_account_number, "field 'textDestinationAccountNumber'", TextView.class);
    target.textDestinationBankName = Utils.findRequiredViewAsType(source, R.id.text_destination_bank_name, "field 'textDestinationBankName'", TextView.class);
    target.textRequestIdSummary = Utils.findRequiredViewAsType(source, R.id.text_requestId_summary, "field 'textRequestIdSummary'", TextView.class);
    target.textDepositorPhoneSummary = Utils.findRequiredViewAsType(source, R.id.text_depositor_phone_summary, "field 'textDepositorPhoneSummary'", TextView.class);
    // The proceed button shares onViewClicked with back; the fragment tells the two apart by the
    // id of the view passed in.
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.depositForm = Utils.findRequiredViewAsType(source, R.id.deposit_form, "field 'depositForm'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    Deposit9psbConfirm target = this.target;
    // Failing loudly on a repeated call keeps an already cleared binding from being treated as
    // live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call made during the rest of unbind also throws
    // instead of clearing twice.
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.linearLayout2 = null;
    target.textAmount = null;
    target.destinationDetailsLayout = null;
    target.labelTo = null;
    target.textDestinationName = null;
    target.textDestinationAccountNumber = null;
    target.textDestinationBankName = null;
    target.textRequestIdSummary = null;
    target.textDepositorPhoneSummary = null;
    target.buttonProceed = null;
    target.depositForm = null;
    target.imgLoader = null;

    // Removing the listeners drops the views' references to the anonymous listeners and, through
    // them, to the fragment captured in the constructor.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
