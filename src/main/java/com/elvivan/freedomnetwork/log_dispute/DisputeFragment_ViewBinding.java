/*
 * Connects a DisputeFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, checks its class and stores it in the fragment's fields. It also gives the
 * back arrow, the upload button and the proceed button click handlers that all forward to the
 * fragment's single onClick method. Those three views are also kept in this object's own fields so
 * that unbind can detach their listeners. unbind must follow the constructor and can run only
 * once; it clears every field the constructor set.
 */
package com.elvivan.freedomnetwork.log_dispute;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

public class DisputeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private DisputeFragment target;

  /**
   * Back view, kept only so unbind can remove its click listener.
   */
  private View view7f0a007b;

  /**
   * Upload button view, kept only so unbind can remove its click listener.
   */
  private View view7f0a00b5;

  /**
   * Proceed button view, kept only so unbind can remove its click listener.
   */
  private View view7f0a0097;

  /**
   * source is the root of the inflated layout. If any of these ids is missing below it, or is
   * found with an unexpected class, the Utils lookup throws, so the layout must contain every view
   * listed here.
   */
  public DisputeFragment_ViewBinding(final DisputeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. All three
    // listeners call the same target.onClick, so that method has to tell the views apart, for
    // example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are only assigned to fields and get no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.inputDisputeTranType = Utils.findRequiredViewAsType(source, R.id.input_dispute_tran_type, "field 'inputDisputeTranType'", TextInputEditText.class);
    target.disputeTranTypeWrapper = Utils.findRequiredViewAsType(source, R.id.dispute_tran_type_wrapper, "field 'disputeTranTypeWrapper'", TextInputLayout.class);
    target.inputDisputeTranId = Utils.findRequiredViewAsType(source, R.id.input_dispute_tran_id, "field 'inputDisputeTranId'", TextInputEditText.class);
    target.disputeTranIdWrapper = Utils.findRequiredViewAsType(source, R.id.dispute_tran_id_wrapper, "field 'disputeTranIdWrapper'", TextInputLayout.class);
    target.inputDisputeTranAmount = Utils.findRequiredViewAsType(source, R.id.input_dispute_tran_amount, "field 'inputDisputeTranAmount'", TextInputEditText.class);
    target.disputeTranAmountWrapper = Utils.findRequiredViewAsType(source, R.id.dispute_tran_amount_wrapper, "field 'disputeTranAmountWrapper'", TextInputLayout.class);
    target.inputDisputeTranDate = Utils.findRequiredViewAsType(source, R.id.input_dispute_tran_date, "field 'inputDisputeTranDate'", TextInputEditText.class);
    target.disputeTranDateWrapper = Utils.findRequiredViewAsType(source, R.id.dispute_tran_date_wrapper, "field 'disputeTranDateWrapper'", TextInputLayout.class);
    target.disputeIssueDesc = Utils.findRequiredViewAsType(source, R.id.dispute_issue_desc, "field 'disputeIssueDesc'", TextInputEditText.class);
    target.disputeDescWrapper = Utils.findRequiredViewAsType(source, R.id.dispute_desc_wrapper, "field 'disputeDescWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.button_upload_image, "field 'buttonUploadImage' and method 'onClick'");
    target.buttonUploadImage = Utils.castView(view, R.id.button_upload_image, "field 'buttonUploadImage'", Button.class);
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageName = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'imageName'", TextView.class);
    // The proceed button is bound the same way as back and upload and uses the same shared
    // handler.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onClick'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound as plain fields; this class sets no listener or state on them.
    target.disputeForm = Utils.findRequiredViewAsType(source, R.id.dispute_form, "field 'disputeForm'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.disputeTypeSpinner = Utils.findRequiredViewAsType(source, R.id.dispute_type_spinner, "field 'disputeTypeSpinner'", MaterialSpinner.class);
    target.disputeTypeSpinnerWrapper = Utils.findRequiredViewAsType(source, R.id.dispute_type_spinner_wrapper, "field 'disputeTypeSpinnerWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call fails fast
    // with IllegalStateException.
    DisputeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the views be collected even while the fragment
    // object itself is still reachable.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.linearLayout2 = null;
    target.inputDisputeTranType = null;
    target.disputeTranTypeWrapper = null;
    target.inputDisputeTranId = null;
    target.disputeTranIdWrapper = null;
    target.inputDisputeTranAmount = null;
    target.disputeTranAmountWrapper = null;
    target.inputDisputeTranDate = null;
    target.disputeTranDateWrapper = null;
    target.disputeIssueDesc = null;
    target.disputeDescWrapper = null;
    target.buttonUploadImage = null;
    target.imageName = null;
    target.btnProceed = null;
    target.disputeForm = null;
    target.imgLoader = null;
    target.disputeTypeSpinner = null;
    target.disputeTypeSpinnerWrapper = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listener holds; the view field is then nulled as well.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
  }
}
