/*
 * Links GtbankAccountOpen's annotated fields to views in its inflated layout and releases them
 * again, acting as the Unbinder that ButterKnife.bind returns. The constructor finds each view by
 * id in source, checks its type and stores it in the target's package-visible fields. It also
 * gives the back arrow and the submit button listeners that forward to onViewClicked. unbind nulls
 * every one of those fields and removes both listeners; it may run once, and a second call throws.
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

public class GtbankAccountOpen_ViewBinding implements Unbinder {
  private GtbankAccountOpen target;

  /**
   * The clicked views are kept so that unbind can remove the listeners set on them.
   */
  private View backView;

  private View buttonSubmitView;

  public GtbankAccountOpen_ViewBinding(final GtbankAccountOpen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the current one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also casts, throwing when the view exists but is not of the named
    // class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.accountopen_form = Utils.findRequiredViewAsType(source, R.id.accountopen_form, "field 'accountopen_form'", LinearLayout.class);
    target.inputFirstname = Utils.findRequiredViewAsType(source, R.id.input_firstname, "field 'inputFirstname'", EditText.class);
    target.inputLastname = Utils.findRequiredViewAsType(source, R.id.input_lastname, "field 'inputLastname'", EditText.class);
    target.inputMotherMaidenName = Utils.findRequiredViewAsType(source, R.id.input_motherMaiden, "field 'inputMotherMaidenName'", EditText.class);
    target.monthSpinner = Utils.findRequiredViewAsType(source, R.id.month_spinner, "field 'monthSpinner'", MaterialSpinner.class);
    target.inputYear = Utils.findRequiredViewAsType(source, R.id.input_year, "field 'inputYear'", EditText.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'inputAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_submit, "field 'buttonNext'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", EditText.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", MaterialSpinner.class);
    target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'dateSpinner'", MaterialSpinner.class);
    target.inputAgentPin = Utils.findRequiredViewAsType(source, R.id.input_agent_pin, "field 'inputAgentPin'", EditText.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    GtbankAccountOpen target = this.target;
    // The target field doubles as the bound flag. It is cleared first, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.accountopen_form = null;
    target.inputFirstname = null;
    target.inputLastname = null;
    target.inputMotherMaidenName = null;
    target.monthSpinner = null;
    target.inputYear = null;
    target.inputPhone = null;
    target.inputAddress = null;
    target.buttonNext = null;
    target.inputEmail = null;
    target.genderSpinner = null;
    target.dateSpinner = null;
    target.inputAgentPin = null;
    target.imgLoader = null;

    // Removing the listeners drops their hold on the fragment and stops taps from reaching
    // onViewClicked once the fields are null.
    backView.setOnClickListener(null);
    backView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
