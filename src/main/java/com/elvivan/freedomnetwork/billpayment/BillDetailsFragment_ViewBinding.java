/*
 * Connects BillDetailsFragment's back icon, toolbar title, loader, bill form, service label,
 * options spinner, seven text inputs and two buttons to the inflated layout. Each of the three
 * clickable views is kept in a field of its own, so that unbind can detach its listener after the
 * target's fields are cleared. unbind nulls the fifteen bound fields, removes the three listeners,
 * and refuses a second call with IllegalStateException.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

/**
 * Binds BillDetailsFragment's fields to fragment_bill_details; back, validate and confirm go to
 * onClick(View).
 */
public class BillDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BillDetailsFragment target;

  /**
   * Kept separately from the target's fields because unbind nulls those fields before it removes
   * listeners.
   */
  private View backClickView;
  private View buttonValidateClickView;
  private View buttonConfirmClickView;

  /**
   * Runs on the main thread, where views are looked up and listeners attached.
   */
  @UiThread
  public BillDetailsFragment_ViewBinding(final BillDetailsFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the back field and its listener; castView throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view goes to onClick, which must branch on its ID to tell back, validate and
        // confirm apart.
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.billForm = Utils.findRequiredViewAsType(source, R.id.bill_form, "field 'billForm'", LinearLayout.class);
    target.labelServiceName = Utils.findRequiredViewAsType(source, R.id.label_service_name, "field 'labelServiceName'", TextView.class);
    target.spinnerOptions = Utils.findRequiredViewAsType(source, R.id.spinner_options, "field 'spinnerOptions'", MaterialSpinner.class);
    target.inputAccountId = Utils.findRequiredViewAsType(source, R.id.input_account_id, "field 'inputAccountId'", EditText.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
    target.inputCustomerName = Utils.findRequiredViewAsType(source, R.id.input_customer_name, "field 'inputCustomerName'", EditText.class);
    // From here several field names differ from their IDs: etBillFee is input_bill_fee,
    // etTotalAmount is input_total_amount and etCustomerPhone is input_customer_phonenumber.
    target.etBillFee = Utils.findRequiredViewAsType(source, R.id.input_bill_fee, "field 'etBillFee'", EditText.class);
    target.etTotalAmount = Utils.findRequiredViewAsType(source, R.id.input_total_amount, "field 'etTotalAmount'", EditText.class);
    target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.input_customer_phonenumber, "field 'etCustomerPhone'", EditText.class);
    target.etAgentPin = Utils.findRequiredViewAsType(source, R.id.input_agentPin, "field 'etAgentPin'", EditText.class);
    // A missing button_validate or button_confirm throws here, so the layout must contain both for
    // the fragment to bind.
    view = Utils.findRequiredView(source, R.id.button_validate, "field 'buttonValidate' and method 'onClick'");
    target.buttonValidate = Utils.castView(view, R.id.button_validate, "field 'buttonValidate'", Button.class);
    buttonValidateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check rather than
    // on half-cleared state.
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.imgLoader = null;
    target.billForm = null;
    target.labelServiceName = null;
    target.spinnerOptions = null;
    target.inputAccountId = null;
    target.inputAmount = null;
    target.inputCustomerName = null;
    target.etBillFee = null;
    target.etTotalAmount = null;
    target.etCustomerPhone = null;
    target.etAgentPin = null;
    target.buttonValidate = null;
    target.buttonConfirm = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    buttonValidateClickView.setOnClickListener(null);
    buttonValidateClickView = null;
    buttonConfirmClickView.setOnClickListener(null);
    buttonConfirmClickView = null;
  }
}
