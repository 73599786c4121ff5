/*
 * Connects the views of the deposit entry layout to the fields of DepositFragment. It routes
 * clicks on the validate-account button and on the back arrow to the same onViewClicked handler.
 * All lookups happen in the constructor and fail at once if an id or type does not match the
 * layout. unbind() nulls the fields and detaches both listeners, and it can run only once.
 */
package com.elvivan.freedomnetwork.deposit;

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

public class DepositFragment_ViewBinding implements Unbinder {
  private DepositFragment target;

  private View validateAccountClickView;

  private View backClickView;

  public DepositFragment_ViewBinding(final DepositFragment target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.inputAccountNumber = Utils.findRequiredViewAsType(source, R.id.input_account_number, "field 'inputAccountNumber'", EditText.class);
    // Both clickable views call onViewClicked with the clicked view, so the handler has to tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.button_validate_account, "field 'buttonValidateAccount' and method 'onViewClicked'");
    target.buttonValidateAccount = Utils.castView(view, R.id.button_validate_account, "field 'buttonValidateAccount'", Button.class);
    validateAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Debounced in the same way as the validate button, so one tap per frame gets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.depositFormA = Utils.findRequiredViewAsType(source, R.id.deposit_form_a, "field 'depositFormA'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    // The two MaterialSpinner fields hold the bank choice and the second option list shown inside
    // psboptionLayout.
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.bank_spinner, "field 'bankSpinner'", MaterialSpinner.class);
    target.psboptionSpinner = Utils.findRequiredViewAsType(source, R.id.psboption_spinner, "field 'psboptionSpinner'", MaterialSpinner.class);
    target.psboptionLayout = Utils.findRequiredViewAsType(source, R.id.psboption_layout, "field 'psboptionLayout'", LinearLayout.class);
    target.input9psbDepositCode = Utils.findRequiredViewAsType(source, R.id.input_9psb_deposit_code, "field 'input9psbDepositCode'", EditText.class);
  }

  @Override
  public void unbind() {
    DepositFragment target = this.target;
    // The target field doubles as the "still bound" flag, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.inputAccountNumber = null;
    target.buttonValidateAccount = null;
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.depositFormA = null;
    target.imgLoader = null;
    target.bankSpinner = null;
    target.psboptionSpinner = null;
    target.psboptionLayout = null;
    target.input9psbDepositCode = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to the
    // fragment.
    validateAccountClickView.setOnClickListener(null);
    validateAccountClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
