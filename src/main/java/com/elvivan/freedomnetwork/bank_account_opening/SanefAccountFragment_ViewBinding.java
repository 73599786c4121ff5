/*
 * Connects the view fields of SanefAccountFragment to views in its inflated layout and sends
 * clicks on the back image and the submit button to onViewClicked. The constructor finds each
 * required view by id and casts it to the field's type, and it throws if a view is missing or has
 * the wrong type. unbind undoes this by setting every field to null and removing both click
 * listeners, and it may run only once.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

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

public class SanefAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which makes it a guard against a second unbind.
   */
  private SanefAccountFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View backView;

  private View submitView;

  public SanefAccountFragment_ViewBinding(final SanefAccountFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the next main-thread frame, so a double
    // tap on submit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.accountopenForm = Utils.findRequiredViewAsType(source, R.id.accountopen_form, "field 'accountopenForm'", LinearLayout.class);
    target.inputFirstname = Utils.findRequiredViewAsType(source, R.id.input_firstname, "field 'inputFirstname'", EditText.class);
    target.inputLastname = Utils.findRequiredViewAsType(source, R.id.input_lastname, "field 'inputLastname'", EditText.class);
    target.inputMiddlleName = Utils.findRequiredViewAsType(source, R.id.input_middleName, "field 'inputMiddlleName'", EditText.class);
    target.monthSpinner = Utils.findRequiredViewAsType(source, R.id.month_spinner, "field 'monthSpinner'", MaterialSpinner.class);
    target.inputYear = Utils.findRequiredViewAsType(source, R.id.input_year, "field 'inputYear'", EditText.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.inputStreetName = Utils.findRequiredViewAsType(source, R.id.input_streetname, "field 'inputStreetName'", EditText.class);
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", EditText.class);
    // Submit is wired the same way as back, and both route to the same handler, which branches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_submit, "field 'buttonNext'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", EditText.class);
    target.inputInitialDeposit = Utils.findRequiredViewAsType(source, R.id.input_initial_deposit_amount, "field 'inputInitialDeposit'", EditText.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", MaterialSpinner.class);
    target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'dateSpinner'", MaterialSpinner.class);
    target.inputBvn = Utils.findRequiredViewAsType(source, R.id.input_bvn, "field 'inputBvn'", EditText.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", MaterialSpinner.class);
    target.lgaSpinner = Utils.findRequiredViewAsType(source, R.id.lga_spinner, "field 'lgaSpinner'", MaterialSpinner.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    SanefAccountFragment target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.accountopenForm = null;
    target.inputFirstname = null;
    target.inputLastname = null;
    target.inputMiddlleName = null;
    target.monthSpinner = null;
    target.inputYear = null;
    target.inputPhone = null;
    target.inputStreetName = null;
    target.inputCity = null;
    target.buttonNext = null;
    target.inputEmail = null;
    target.inputInitialDeposit = null;
    target.genderSpinner = null;
    target.dateSpinner = null;
    target.inputBvn = null;
    target.stateSpinner = null;
    target.lgaSpinner = null;
    target.imgLoader = null;

    // Removing the listeners releases the views' references to target through the click callbacks.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
