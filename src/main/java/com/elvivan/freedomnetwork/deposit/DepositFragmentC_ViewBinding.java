/*
 * Connects the views of the summary layout to the fields of DepositFragmentC and sends clicks on
 * the back arrow and the proceed button to its onClick. The constructor performs every lookup at
 * bind time, so a missing or mistyped view fails immediately instead of later. unbind() reverses
 * all of this and can run only once.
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

public class DepositFragmentC_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value also means the bindings were already released.
   */
  private DepositFragmentC target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View backClickView;

  private View proceedClickView;

  public DepositFragmentC_ViewBinding(final DepositFragmentC target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the description text is used in the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener lets only one click through per frame, so a rapid double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Finds the view and casts it to the given type in one step, failing with the field name if
    // either step fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.destinationDetailsLayout = Utils.findRequiredViewAsType(source, R.id.destination_details_layout, "field 'destinationDetailsLayout'", LinearLayout.class);
    target.labelTo = Utils.findRequiredViewAsType(source, R.id.label_to, "field 'labelTo'", TextView.class);
    target.textDestinationName = Utils.findRequiredViewAsType(source, R.id.text_destination_name, "field 'textDestinationName'", TextView.class);
    target.textDestinationAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_destination_account_number, "field 'textDestinationAccountNumber'", TextView.class);
    target.textDestinationBankName = Utils.findRequiredViewAsType(source, R.id.text_destination_bank_name, "field 'textDestinationBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClick'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    proceedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.depositForm = Utils.findRequiredViewAsType(source, R.id.deposit_form, "field 'depositForm'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.textProcessingFee = Utils.findRequiredViewAsType(source, R.id.text_processing_fee_summary, "field 'textProcessingFee'", TextView.class);
    target.textTotalAmount = Utils.findRequiredViewAsType(source, R.id.text_total_amount_summary, "field 'textTotalAmount'", TextView.class);
    target.textDepositorNameSummary = Utils.findRequiredViewAsType(source, R.id.text_depositor_name_summary, "field 'textDepositorNameSummary'", TextView.class);
    target.textDepositorPhoneSummary = Utils.findRequiredViewAsType(source, R.id.text_depositor_phone_summary, "field 'textDepositorPhoneSummary'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositFragmentC target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.textAmount = null;
    target.destinationDetailsLayout = null;
    target.labelTo = null;
    target.textDestinationName = null;
    target.textDestinationAccountNumber = null;
    target.textDestinationBankName = null;
    target.buttonProceed = null;
    target.depositForm = null;
    target.imgLoader = null;
    target.textProcessingFee = null;
    target.textTotalAmount = null;
    target.textDepositorNameSummary = null;
    target.textDepositorPhoneSummary = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click classes.
    backClickView.setOnClickListener(null);
    backClickView = null;
    proceedClickView.setOnClickListener(null);
    proceedClickView = null;
  }
}
