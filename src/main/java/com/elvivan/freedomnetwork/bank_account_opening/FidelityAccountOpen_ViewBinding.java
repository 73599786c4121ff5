/*
 * Connects each view field of a FidelityAccountOpen to the view with the matching id in the
 * inflated layout, then later disconnects them. The constructor looks up every field and casts it
 * to its declared type. The back icon and the submit button also get click listeners that call the
 * fragment's onViewClicked. unbind nulls all fields, removes those two listeners and can run only
 * once.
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

public class FidelityAccountOpen_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private FidelityAccountOpen target;

  /**
   * The two clickable views are kept so unbind can detach their listeners. The other views need no
   * reference after binding.
   */
  private View view7f0a007b;

  private View view7f0a00b3;

  public FidelityAccountOpen_ViewBinding(FidelityAccountOpen target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose message uses this description if the id is
    // absent. The cast fails the same way if the view has another type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // Debounced, so a rapid double tap results in one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks are found and cast in one call and need nothing kept for unbind.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.accountopen_form = Utils.findRequiredViewAsType(source, R.id.accountopen_form, "field 'accountopen_form'", LinearLayout.class);
    target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.title_spinner, "field 'titleSpinner'", MaterialSpinner.class);
    target.inputFirstname = Utils.findRequiredViewAsType(source, R.id.input_firstname, "field 'inputFirstname'", EditText.class);
    target.inputLastname = Utils.findRequiredViewAsType(source, R.id.input_lastname, "field 'inputLastname'", EditText.class);
    target.inputMiddlleName = Utils.findRequiredViewAsType(source, R.id.input_middleName, "field 'inputMiddlleName'", EditText.class);
    target.monthSpinner = Utils.findRequiredViewAsType(source, R.id.month_spinner, "field 'monthSpinner'", MaterialSpinner.class);
    target.inputYear = Utils.findRequiredViewAsType(source, R.id.input_year, "field 'inputYear'", EditText.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'inputAddress'", EditText.class);
    // The submit button follows the same pattern as the back icon: it is both a field and a click
    // source.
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
    target.inputOccupation = Utils.findRequiredViewAsType(source, R.id.input_occupation, "field 'inputOccupation'", EditText.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", MaterialSpinner.class);
    target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'dateSpinner'", MaterialSpinner.class);
    target.maritalStatusSpinner = Utils.findRequiredViewAsType(source, R.id.marital_status_spinner, "field 'maritalStatusSpinner'", MaterialSpinner.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", MaterialSpinner.class);
    target.lgaSpinner = Utils.findRequiredViewAsType(source, R.id.lga_spinner, "field 'lgaSpinner'", MaterialSpinner.class);
    target.inputBvn = Utils.findRequiredViewAsType(source, R.id.input_bvn, "field 'inputBvn'", EditText.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    FidelityAccountOpen target = this.target;
    // A second call fails here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree. Any use of
    // them afterwards throws NullPointerException.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.accountopen_form = null;
    target.titleSpinner = null;
    target.inputFirstname = null;
    target.inputLastname = null;
    target.inputMiddlleName = null;
    target.monthSpinner = null;
    target.inputYear = null;
    target.inputPhone = null;
    target.inputAddress = null;
    target.buttonNext = null;
    target.inputEmail = null;
    target.inputOccupation = null;
    target.genderSpinner = null;
    target.dateSpinner = null;
    target.maritalStatusSpinner = null;
    target.stateSpinner = null;
    target.lgaSpinner = null;
    target.inputBvn = null;
    target.imgLoader = null;

    // Removing the listeners drops each view's reference back to the fragment through the
    // anonymous listener.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}
