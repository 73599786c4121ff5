/*
 * Connects BvnValidationFragment's fields to the views in its inflated layout and sends four
 * clicks to its onViewClicked. ButterKnife.bind in the fragment creates this object, and it is the
 * fragment's unbinder. The constructor looks up each required view by id and throws an
 * IllegalStateException built from the description string when a view is absent or has the wrong
 * type. The four clickable views are kept in their own fields, so unbind can detach their
 * listeners after clearing every bound field on the fragment. Unbinding works once; a second call
 * throws.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

public class BvnValidationFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private BvnValidationFragment target;

  /**
   * These four fields hold the clickable views, so unbind can still reach them to remove listeners
   * after the fragment's own fields are nulled.
   */
  private View viewGetOtp;

  private View viewValidateBvn;

  private View viewNext;

  private View viewBack;

  public BvnValidationFragment_ViewBinding(BvnValidationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. castView then checks that the
    // view is a Button. Each error message uses the description string.
    view = Utils.findRequiredView(source, R.id.button_get_otp, "field 'buttonGetOtp' and method 'onViewClicked'");
    target.buttonGetOtp = Utils.castView(view, R.id.button_get_otp, "field 'buttonGetOtp'", Button.class);
    viewGetOtp = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession. It then passes
    // the clicked view to the fragment's shared handler, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step.
    // No reference to them is kept here.
    target.inputOtp = Utils.findRequiredViewAsType(source, R.id.input_otp_phone_number, "field 'inputOtp'", EditText.class);
    target.inputBvn = Utils.findRequiredViewAsType(source, R.id.input_gtb_bvn, "field 'inputBvn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_validate_gtb_bvn, "field 'buttonValidateBvn' and method 'onViewClicked'");
    target.buttonValidateBvn = Utils.castView(view, R.id.button_validate_gtb_bvn, "field 'buttonValidateBvn'", Button.class);
    viewValidateBvn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_gtb_bvn, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next_gtb_bvn, "field 'buttonNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.bvnFormA = Utils.findRequiredViewAsType(source, R.id.gtb_bvn_validation_form_a, "field 'bvnFormA'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.bvnSelector = Utils.findRequiredViewAsType(source, R.id.gtb_bvn_selector, "field 'bvnSelector'", MaterialSpinner.class);
    target.bvn_selector_wrapper = Utils.findRequiredViewAsType(source, R.id.gtb_bvn_selector_wrapper, "field 'bvn_selector_wrapper'", LinearLayout.class);
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.bank_spinner, "field 'bankSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    BvnValidationFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat call throws even if a later step
    // here fails.
    this.target = null;

    target.buttonGetOtp = null;
    target.inputOtp = null;
    target.inputBvn = null;
    target.buttonValidateBvn = null;
    target.buttonNext = null;
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.bvnFormA = null;
    target.imgLoader = null;
    target.bvnSelector = null;
    target.bvn_selector_wrapper = null;
    target.bankSpinner = null;

    // Listeners are removed through the saved views, because the fragment's matching fields were
    // nulled just above.
    viewGetOtp.setOnClickListener(null);
    viewGetOtp = null;
    viewValidateBvn.setOnClickListener(null);
    viewValidateBvn = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
