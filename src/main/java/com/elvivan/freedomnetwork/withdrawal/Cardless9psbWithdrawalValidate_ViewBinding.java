/*
 * Wires the cardless withdrawal validation screen: the constructor finds ten views in the given
 * layout and stores them on the target's fields, and two of them send clicks to the target. unbind
 * later clears those fields and takes both listeners off, so nothing left here points at the
 * target.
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

/**
 * Binds Cardless9psbWithdrawalValidate's fields and its click handler; every view is required.
 */
public class Cardless9psbWithdrawalValidate_ViewBinding implements Unbinder {
  private Cardless9psbWithdrawalValidate target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View backClickView;

  private View validateAccountClickView;

  /**
   * Any id below that is missing from source, or of another class than the one asked for, makes
   * Utils throw IllegalStateException before the rest is bound.
   */
  public Cardless9psbWithdrawalValidate_ViewBinding(final Cardless9psbWithdrawalValidate target, View source) {
    this.target = target;

    View view;
    // Back and validate both go to onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener lets one click through and ignores another that comes before the
    // main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // txtPinValidationInfo is bound as an ImageView, so the layout must declare that id as one.
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.inputAccountNumber = Utils.findRequiredViewAsType(source, R.id.input_account_number, "field 'inputAccountNumber'", EditText.class);
    target.input9psbWithdrawalCode = Utils.findRequiredViewAsType(source, R.id.input_9psb_withdrawal_code, "field 'input9psbWithdrawalCode'", EditText.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_validate_account, "field 'buttonValidateAccount' and method 'onViewClicked'");
    target.buttonValidateAccount = Utils.castView(view, R.id.button_validate_account, "field 'buttonValidateAccount'", Button.class);
    validateAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.depositFormA = Utils.findRequiredViewAsType(source, R.id.deposit_form_a, "field 'depositFormA'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    Cardless9psbWithdrawalValidate target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be collected while the target lives on.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.inputAccountNumber = null;
    target.input9psbWithdrawalCode = null;
    target.linearLayout2 = null;
    target.buttonValidateAccount = null;
    target.depositFormA = null;
    target.imgLoader = null;

    // The listeners hold target, so removing them drops the views' path back to it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    validateAccountClickView.setOnClickListener(null);
    validateAccountClickView = null;
  }
}
