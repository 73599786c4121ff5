/*
 * Connects AddCardFragment's annotated fields to views found in the inflated layout and sends
 * clicks on the back and proceed views to AddCardFragment.onClick. The constructor runs when the
 * fragment binds in onCreateView. unbind, called from onDestroyView, clears every field and
 * listener and may run only once per binding. The two view fields keep the clickable views so that
 * unbind can detach their listeners after the fragment's own fields are already null.
 */
package com.elvivan.freedomnetwork.card_funding.add_card;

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
import com.elvivan.freedomnetwork.custom_view.CustomCreditCardEditText;

public class AddCardFragment_ViewBinding implements Unbinder {
  private AddCardFragment target;

  private View view7f0a007b;

  private View view7f0a018f;

  /**
   * Each required lookup fails with an exception naming the field if its id is missing from
   * source, and the typed variants also fail if the view has another type, so the layout and the
   * fields must stay in step.
   */
  public AddCardFragment_ViewBinding(final AddCardFragment target, View source) {
    this.target = target;

    View view;
    // Back and proceed are first found as plain views because the same view both fills a field and
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one, which stops a fast double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.addCardForm = Utils.findRequiredViewAsType(source, R.id.add_card_form, "field 'addCardForm'", ConstraintLayout.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.labelCardNumber = Utils.findRequiredViewAsType(source, R.id.label_card_number, "field 'labelCardNumber'", TextView.class);
    target.inputCardNumber = Utils.findRequiredViewAsType(source, R.id.input_cardNumber, "field 'inputCardNumber'", CustomCreditCardEditText.class);
    target.addNewcardTet = Utils.findRequiredViewAsType(source, R.id.add_newcard_tet, "field 'addNewcardTet'", TextView.class);
    target.inputMm = Utils.findRequiredViewAsType(source, R.id.input_mm, "field 'inputMm'", EditText.class);
    target.inputYy = Utils.findRequiredViewAsType(source, R.id.input_yy, "field 'inputYy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fund_button_proceed, "field 'fundButtonProceed' and method 'onClick'");
    target.fundButtonProceed = Utils.castView(view, R.id.fund_button_proceed, "field 'fundButtonProceed'", Button.class);
    view7f0a018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.imgCardIcon = Utils.findRequiredViewAsType(source, R.id.img_card_icon, "field 'imgCardIcon'", ImageView.class);
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.bank_spinner, "field 'bankSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    AddCardFragment target = this.target;
    // A second unbind fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields become null here, so fragment code that runs after onDestroyView must check them
    // before use.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.addCardForm = null;
    target.txtPinValidationInfo = null;
    target.linearLayout2 = null;
    target.labelCardNumber = null;
    target.inputCardNumber = null;
    target.addNewcardTet = null;
    target.inputMm = null;
    target.inputYy = null;
    target.fundButtonProceed = null;
    target.imgLoader = null;
    target.imgCardIcon = null;
    target.bankSpinner = null;

    // Listeners are removed from the saved views, since the fragment's fields no longer reach
    // them.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a018f.setOnClickListener(null);
    view7f0a018f = null;
  }
}
