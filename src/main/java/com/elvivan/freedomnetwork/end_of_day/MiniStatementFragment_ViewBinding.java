/*
 * Wires a mini statement fragment to its layout: the constructor looks up each required view in
 * source, casts it and stores it in the matching fragment field, and hooks the back and print
 * views to the fragment's onViewClicked. The two clickable views are also kept here so unbind can
 * detach their listeners. Binding must happen after the layout exists, and unbind may run only
 * once; a second call throws.
 */
package com.elvivan.freedomnetwork.end_of_day;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class MiniStatementFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeat unbind is
   * detected.
   */
  private MiniStatementFragment target;

  /**
   * Back view, kept only so unbind can clear its click listener.
   */
  private View view7f0a007b;

  /**
   * Print button view, kept for the same reason as the back view.
   */
  private View view7f0a0096;

  /**
   * Each lookup below throws if source lacks the id or the view has another type, and the
   * description string names the field in that error, so every id here must exist in the
   * fragment's layout.
   */
  public MiniStatementFragment_ViewBinding(final MiniStatementFragment target, View source) {
    this.target = target;

    View view;
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    // Fetched as a plain View first because it serves both the back field and the click listener;
    // the description covers both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // The debouncing listener drops clicks that arrive before the current one is handled, so a
    // fast double tap calls onViewClicked once; back and print share that handler, which must tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // Field name and view id differ here and on the next line, so this mapping must be kept if
    // either side is renamed.
    target.mini_statement = Utils.findRequiredViewAsType(source, R.id.mini_statement_form_a, "field 'mini_statement'", ConstraintLayout.class);
    target.count_acct_total = Utils.findRequiredViewAsType(source, R.id.count_acctopen_total, "field 'count_acct_total'", TextView.class);
    target.count_airtime_failed = Utils.findRequiredViewAsType(source, R.id.count_airtime_failed, "field 'count_airtime_failed'", TextView.class);
    target.count_airtime_success = Utils.findRequiredViewAsType(source, R.id.count_airtime_success, "field 'count_airtime_success'", TextView.class);
    target.count_airtime_total = Utils.findRequiredViewAsType(source, R.id.count_airtime_total, "field 'count_airtime_total'", TextView.class);
    target.amount_airtime_failed = Utils.findRequiredViewAsType(source, R.id.amount_airtime_failed, "field 'amount_airtime_failed'", TextView.class);
    target.amount_airtime_success = Utils.findRequiredViewAsType(source, R.id.amount_airtime_success, "field 'amount_airtime_success'", TextView.class);
    target.amount_airtime_total = Utils.findRequiredViewAsType(source, R.id.amount_airtime_total, "field 'amount_airtime_total'", TextView.class);
    target.count_billpayment_failed = Utils.findRequiredViewAsType(source, R.id.count_billpayment_failed, "field 'count_billpayment_failed'", TextView.class);
    target.count_billpayment_success = Utils.findRequiredViewAsType(source, R.id.count_billpayment_success, "field 'count_billpayment_success'", TextView.class);
    target.count_billpayment_total = Utils.findRequiredViewAsType(source, R.id.count_billpayment_total, "field 'count_billpayment_total'", TextView.class);
    target.amount_billpayment_failed = Utils.findRequiredViewAsType(source, R.id.amount_billpayment_failed, "field 'amount_billpayment_failed'", TextView.class);
    target.amount_billpayment_success = Utils.findRequiredViewAsType(source, R.id.amount_billpayment_success, "field 'amount_billpayment_success'", TextView.class);
    target.amount_billpayment_total = Utils.findRequiredViewAsType(source, R.id.amount_billpayment_total, "field 'amount_billpayment_total'", TextView.class);
    target.count_deposit_failed = Utils.findRequiredViewAsType(source, R.id.count_deposit_failed, "field 'count_deposit_failed'", TextView.class);
    target.count_deposit_success = Utils.findRequiredViewAsType(source, R.id.count_deposit_success, "field 'count_deposit_success'", TextView.class);
    target.count_deposit_total = Utils.findRequiredViewAsType(source, R.id.count_deposit_total, "field 'count_deposit_total'", TextView.class);
    target.amount_deposit_failed = Utils.findRequiredViewAsType(source, R.id.amount_deposit_failed, "field 'amount_deposit_failed'", TextView.class);
    target.amount_deposit_success = Utils.findRequiredViewAsType(source, R.id.amount_deposit_success, "field 'amount_deposit_success'", TextView.class);
    target.amount_deposit_total = Utils.findRequiredViewAsType(source, R.id.amount_deposit_total, "field 'amount_deposit_total'", TextView.class);
    target.count_withdraw_on_us_failed = Utils.findRequiredViewAsType(source, R.id.count_withdraw_on_us_failed, "field 'count_withdraw_on_us_failed'", TextView.class);
    target.count_withdraw_on_us_success = Utils.findRequiredViewAsType(source, R.id.count_withdraw_on_us_success, "field 'count_withdraw_on_us_success'", TextView.class);
    target.count_withdraw_on_us_total = Utils.findRequiredViewAsType(source, R.id.count_withdraw_on_us_total, "field 'count_withdraw_on_us_total'", TextView.class);
    target.amount_withdraw_on_us_failed = Utils.findRequiredViewAsType(source, R.id.amount_withdraw_on_us_failed, "field 'amount_withdraw_on_us_failed'", TextView.class);
    target.amount_withdraw_on_us_success = Utils.findRequiredViewAsType(source, R.id.amount_withdraw_on_us_success, "field 'amount_withdraw_on_us_success'", TextView.class);
    target.amount_withdraw_on_us_total = Utils.findRequiredViewAsType(source, R.id.amount_withdraw_on_us_total, "field 'amount_withdraw_on_us_total'", TextView.class);
    // Same pattern as back: one lookup serves both the btnPrint field and its click listener.
    view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'onViewClicked'");
    target.btnPrint = Utils.castView(view, R.id.btnPrint, "field 'btnPrint'", Button.class);
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MiniStatementFragment target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent for the guard above.
    this.target = null;

    // Drops the fragment's references to every bound view so none of them is held after unbinding.
    target.imgLoader = null;
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.mini_statement = null;
    target.count_acct_total = null;
    target.count_airtime_failed = null;
    target.count_airtime_success = null;
    target.count_airtime_total = null;
    target.amount_airtime_failed = null;
    target.amount_airtime_success = null;
    target.amount_airtime_total = null;
    target.count_billpayment_failed = null;
    target.count_billpayment_success = null;
    target.count_billpayment_total = null;
    target.amount_billpayment_failed = null;
    target.amount_billpayment_success = null;
    target.amount_billpayment_total = null;
    target.count_deposit_failed = null;
    target.count_deposit_success = null;
    target.count_deposit_total = null;
    target.amount_deposit_failed = null;
    target.amount_deposit_success = null;
    target.amount_deposit_total = null;
    target.count_withdraw_on_us_failed = null;
    target.count_withdraw_on_us_success = null;
    target.count_withdraw_on_us_total = null;
    target.amount_withdraw_on_us_failed = null;
    target.amount_withdraw_on_us_success = null;
    target.amount_withdraw_on_us_total = null;
    target.btnPrint = null;

    // The listeners capture the fragment, so detaching them stops these views from keeping it
    // reachable.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
  }
}
