/*
 * Binds the views of a WemaAccountOpen screen to that object's fields and routes clicks on the
 * back image and the submit button to its onViewClicked. The constructor looks up each view by
 * resource id and assigns it to the target, keeping the two clickable views so unbind can detach
 * their listeners. unbind must run at most once: it clears every bound field and listener, then
 * marks itself used by nulling target.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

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

public class WemaAccountOpen_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private WemaAccountOpen target;

  /**
   * Kept only so unbind can remove the click listener it installed on the back view.
   */
  private View view7f0a007b;

  /**
   * Kept only so unbind can remove the click listener it installed on the submit button.
   */
  private View view7f0a00b3;

  @UiThread
  public WemaAccountOpen_ViewBinding(final WemaAccountOpen target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // The debouncing listener drops rapid repeat clicks; both clickable views call the same
    // onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'inputAddress'", EditText.class);
    // The view with id button_submit is stored in the field named buttonNext, and its clicks also
    // go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_submit, "field 'buttonNext'", Button.class);
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", EditText.class);
    target.inputInitialDeposit = Utils.findRequiredViewAsType(source, R.id.input_initial_deposit_amount, "field 'inputInitialDeposit'", EditText.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", MaterialSpinner.class);
    target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'dateSpinner'", MaterialSpinner.class);
    target.input_maidenName = Utils.findRequiredViewAsType(source, R.id.input_maidenName, "field 'input_maidenName'", EditText.class);
    target.inputBvn = Utils.findRequiredViewAsType(source, R.id.input_bvn, "field 'inputBvn'", EditText.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WemaAccountOpen target = this.target;
    // Calling unbind a second time reaches this throw, because the first call nulled target.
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
    target.inputAddress = null;
    target.buttonNext = null;
    target.inputEmail = null;
    target.inputInitialDeposit = null;
    target.genderSpinner = null;
    target.dateSpinner = null;
    target.input_maidenName = null;
    target.inputBvn = null;
    target.imgLoader = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep it reachable.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}
