/*
 * ButterKnife binder for FundWalletFragment. Its constructor finds each view by id in the inflated
 * layout, casts it and stores it in the fragment's fields, and hooks the back icon and proceed
 * button to the fragment's onClick. unbind undoes this so the fragment holds no views after its
 * layout is gone.
 */
package com.elvivan.freedomnetwork.fund_wallet;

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

public class FundWalletFragment_ViewBinding implements Unbinder {
  private FundWalletFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View backView;

  private View proceedView;

  public FundWalletFragment_ViewBinding(FundWalletFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, throwing if the view is
    // absent or of another class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.fund_bank_spinner, "field 'bankSpinner'", MaterialSpinner.class);
    target.inputDepositorName = Utils.findRequiredViewAsType(source, R.id.fund_input_depositor_name, "field 'inputDepositorName'", EditText.class);
    target.inputAccountNo = Utils.findRequiredViewAsType(source, R.id.fund_input_accountNo, "field 'inputAccountNo'", TextView.class);
    target.accountWrapper = Utils.findRequiredViewAsType(source, R.id.account_wrapper, "field 'accountWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fund_button_proceed, "field 'buttonProceed' and method 'onClick'");
    target.buttonProceed = Utils.castView(view, R.id.fund_button_proceed, "field 'buttonProceed'", Button.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.fundWalletForm = Utils.findRequiredViewAsType(source, R.id.fund_wallet_form, "field 'fundWalletForm'", ConstraintLayout.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.fund_input_amount, "field 'inputAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    FundWalletFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.bankSpinner = null;
    target.inputDepositorName = null;
    target.inputAccountNo = null;
    target.accountWrapper = null;
    target.buttonProceed = null;
    target.imgLoader = null;
    target.fundWalletForm = null;
    target.inputAmount = null;

    // Listeners are removed as well, since they capture the fragment and would keep it reachable
    // through the views.
    backView.setOnClickListener(null);
    backView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
