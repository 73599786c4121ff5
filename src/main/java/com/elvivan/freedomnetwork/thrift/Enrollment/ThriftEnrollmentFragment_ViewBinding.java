/*
 * Connects ThriftEnrollmentFragment to its inflated layout. The constructor looks up each view by
 * id, casts it to the field's type and stores it on the fragment. It also attaches click listeners
 * to the back icon and the submit button that forward to the fragment's onClick. unbind undoes all
 * of this by nulling the fragment's view fields and detaching both listeners, and it works only
 * once per binding. The fragment obtains this object through ButterKnife.bind and keeps it as its
 * Unbinder.
 */
package com.elvivan.freedomnetwork.thrift.Enrollment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

public class ThriftEnrollmentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is what marks the binding as already released.
   */
  private ThriftEnrollmentFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View backView;

  private View submitView;

  public ThriftEnrollmentFragment_ViewBinding(final ThriftEnrollmentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks the id, so a missing
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each field is found and cast in one step; a view of the wrong type fails here with the field
    // name in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutWT, "field 'linearLayout2'", LinearLayout.class);
    target.fundWalletForm = Utils.findRequiredViewAsType(source, R.id.thrift_enrol_form, "field 'fundWalletForm'", LinearLayout.class);
    target.etThriftEnrollmentFirstName = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_firstname, "field 'etThriftEnrollmentFirstName'", EditText.class);
    target.etThriftEnrollmentLastName = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_lastname, "field 'etThriftEnrollmentLastName'", EditText.class);
    target.etThriftEnrollmentMiddleName = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_middlename, "field 'etThriftEnrollmentMiddleName'", EditText.class);
    target.etThriftEnrollmentYear = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_year, "field 'etThriftEnrollmentYear'", EditText.class);
    target.etThriftEnrollmentPhone = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_phoneno, "field 'etThriftEnrollmentPhone'", EditText.class);
    target.etThriftEnrollmentEmail = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_email, "field 'etThriftEnrollmentEmail'", EditText.class);
    target.etThriftEnrollmentAddress = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_address, "field 'etThriftEnrollmentAddress'", EditText.class);
    target.etThriftEnrollmentCardNo = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_cardNo, "field 'etThriftEnrollmentCardNo'", EditText.class);
    target.etThriftEnrollmentAmount = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_savingsAmount, "field 'etThriftEnrollmentAmount'", EditText.class);
    target.spinnerThriftSavingCycle = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcctSpinnerCycle, "field 'spinnerThriftSavingCycle'", MaterialSpinner.class);
    target.spinnerDay = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_day, "field 'spinnerDay'", MaterialSpinner.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_month, "field 'spinnerMonth'", MaterialSpinner.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_gender, "field 'spinnerGender'", MaterialSpinner.class);
    target.etThriftAgentPin = Utils.findRequiredViewAsType(source, R.id.thriftOpenAcct_agentpin, "field 'etThriftAgentPin'", EditText.class);
    // Same pattern as the back icon: the view is kept in submitView and given a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.thriftOpenAcct_submit, "field 'btnSubmitThriftEnrollment' and method 'onClick'");
    target.btnSubmitThriftEnrollment = Utils.castView(view, R.id.thriftOpenAcct_submit, "field 'btnSubmitThriftEnrollment'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    ThriftEnrollmentFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call, while the rest of this
    // method works on the local copy.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping those
    // views reachable through itself.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.fundWalletForm = null;
    target.etThriftEnrollmentFirstName = null;
    target.etThriftEnrollmentLastName = null;
    target.etThriftEnrollmentMiddleName = null;
    target.etThriftEnrollmentYear = null;
    target.etThriftEnrollmentPhone = null;
    target.etThriftEnrollmentEmail = null;
    target.etThriftEnrollmentAddress = null;
    target.etThriftEnrollmentCardNo = null;
    target.etThriftEnrollmentAmount = null;
    target.spinnerThriftSavingCycle = null;
    target.spinnerDay = null;
    target.spinnerMonth = null;
    target.spinnerGender = null;
    target.etThriftAgentPin = null;
    target.btnSubmitThriftEnrollment = null;
    target.imgLoader = null;

    // Removing the listeners stops the views from referencing the fragment through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
