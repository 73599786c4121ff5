/*
 * Connects StanbicAccountOpen's annotated fields to the views in its inflated layout and sends
 * clicks from the back and submit views to onViewClicked. The constructor looks up each view by
 * id, casts it to the field's type and assigns it on the target. unbind reverses this: it nulls
 * every field and removes both click listeners, and it may run only once.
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

public class StanbicAccountOpen_ViewBinding implements Unbinder {
  private StanbicAccountOpen target;

  /**
   * These references to the two clickable views are kept so unbind can remove their listeners
   * after the target's fields are nulled.
   */
  private View backClickView;

  private View submitClickView;

  public StanbicAccountOpen_ViewBinding(StanbicAccountOpen target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a layout change that drops a view breaks here and not later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a click that quickly follows another, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.accountopen_form = Utils.findRequiredViewAsType(source, R.id.accountopen_form, "field 'accountopen_form'", LinearLayout.class);
    target.inputFirstname = Utils.findRequiredViewAsType(source, R.id.input_firstname, "field 'inputFirstname'", EditText.class);
    target.inputLastname = Utils.findRequiredViewAsType(source, R.id.input_lastname, "field 'inputLastname'", EditText.class);
    target.monthSpinner = Utils.findRequiredViewAsType(source, R.id.month_spinner, "field 'monthSpinner'", MaterialSpinner.class);
    target.inputYear = Utils.findRequiredViewAsType(source, R.id.input_year, "field 'inputYear'", EditText.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'inputAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_submit, "field 'buttonNext'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", EditText.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", MaterialSpinner.class);
    target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'dateSpinner'", MaterialSpinner.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", MaterialSpinner.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    StanbicAccountOpen target = this.target;
    // target is nulled on the first call, so this check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.accountopen_form = null;
    target.inputFirstname = null;
    target.inputLastname = null;
    target.monthSpinner = null;
    target.inputYear = null;
    target.inputPhone = null;
    target.inputAddress = null;
    target.buttonNext = null;
    target.inputCity = null;
    target.genderSpinner = null;
    target.dateSpinner = null;
    target.stateSpinner = null;
    target.imgLoader = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
