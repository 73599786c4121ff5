/*
 * Wires each of the twenty service tiles on the home grid to HomeFragment.onViewClicked, and later
 * takes that wiring down again. The constructor looks up every tile by id in the source view,
 * keeps it in a field and gives it a debouncing click listener that forwards the clicked view.
 * unbind then clears each listener and field. The constructor must run on the UI thread once the
 * fragment's view exists, and unbind may be called only once, after which the binding is spent.
 */
package com.elvivan.freedomnetwork.dashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

/**
 * Sends the click of every service in the grid to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private HomeFragment target;

  /**
   * Each tile is kept only so that unbind can remove the listener it was given.
   */
  private View view_home_deposit;

  private View view_home_cardless_withdrawal;

  private View view_home_gtb_withdrawal;

  private View view_home_fidelity_withdrawal;

  private View view_home_airtime;

  private View view_home_bill_payment;

  private View view_home_electricity;

  private View view_home_wallet_transfer;

  private View view_home_wallet_history;

  private View view_home_transactions;

  private View view_home_thrift;

  private View view_home_account_opening;

  private View view_home_gtb_account;

  private View view_home_fidelity_account;

  private View view_home_card_request;

  private View view_home_card_funding;

  private View view_home_mini_statement;

  private View view_home_messages;

  private View view_home_dispute;

  private View view_home_profile;

  /**
   * source is the fragment's root view. Every lookup below is required, so a layout missing any of
   * these ids fails here during binding rather than at click time.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the id and the description "method
    // 'onViewClicked'", if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.home_deposit, "method 'onViewClicked'");
    view_home_deposit = view;
    // The debouncing listener drops a click that arrives before its posted re-enable has run, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not the field. Clearing the
        // field alone would not stop clicks, which is why unbind also clears the listeners.
        target.onViewClicked(p0);
      }
    });
    // The same lookup, store and listen pattern repeats for each remaining tile; the shared view
    // variable is only a scratch slot that each lookup overwrites.
    view = Utils.findRequiredView(source, R.id.home_cardless_withdrawal, "method 'onViewClicked'");
    view_home_cardless_withdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tile forwards to the same method with p0 set to the tapped tile, so onViewClicked
        // must tell the tiles apart from that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_gtb_withdrawal, "method 'onViewClicked'");
    view_home_gtb_withdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fidelity_withdrawal, "method 'onViewClicked'");
    view_home_fidelity_withdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_airtime, "method 'onViewClicked'");
    view_home_airtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bill_payment, "method 'onViewClicked'");
    view_home_bill_payment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_electricity, "method 'onViewClicked'");
    view_home_electricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_wallet_transfer, "method 'onViewClicked'");
    view_home_wallet_transfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_wallet_history, "method 'onViewClicked'");
    view_home_wallet_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_transactions, "method 'onViewClicked'");
    view_home_transactions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_thrift, "method 'onViewClicked'");
    view_home_thrift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_account_opening, "method 'onViewClicked'");
    view_home_account_opening = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_gtb_account, "method 'onViewClicked'");
    view_home_gtb_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fidelity_account, "method 'onViewClicked'");
    view_home_fidelity_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_card_request, "method 'onViewClicked'");
    view_home_card_request = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_card_funding, "method 'onViewClicked'");
    view_home_card_funding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_mini_statement, "method 'onViewClicked'");
    view_home_mini_statement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_messages, "method 'onViewClicked'");
    view_home_messages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_dispute, "method 'onViewClicked'");
    view_home_dispute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last tile. After it, all twenty fields are non-null, which unbind relies on when
    // it dereferences them without checks.
    view = Utils.findRequiredView(source, R.id.home_profile, "method 'onViewClicked'");
    view_home_profile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference lets the fragment be collected once no listener holds it
    // either.
    target = null;

    // Removing the listener releases the anonymous listener and, through it, the fragment it
    // captured; after that, the field is dropped.
    view_home_deposit.setOnClickListener(null);
    view_home_deposit = null;
    view_home_cardless_withdrawal.setOnClickListener(null);
    view_home_cardless_withdrawal = null;
    view_home_gtb_withdrawal.setOnClickListener(null);
    view_home_gtb_withdrawal = null;
    view_home_fidelity_withdrawal.setOnClickListener(null);
    view_home_fidelity_withdrawal = null;
    view_home_airtime.setOnClickListener(null);
    view_home_airtime = null;
    view_home_bill_payment.setOnClickListener(null);
    view_home_bill_payment = null;
    view_home_electricity.setOnClickListener(null);
    view_home_electricity = null;
    view_home_wallet_transfer.setOnClickListener(null);
    view_home_wallet_transfer = null;
    view_home_wallet_history.setOnClickListener(null);
    view_home_wallet_history = null;
    view_home_transactions.setOnClickListener(null);
    view_home_transactions = null;
    view_home_thrift.setOnClickListener(null);
    view_home_thrift = null;
    view_home_account_opening.setOnClickListener(null);
    view_home_account_opening = null;
    view_home_gtb_account.setOnClickListener(null);
    view_home_gtb_account = null;
    view_home_fidelity_account.setOnClickListener(null);
    view_home_fidelity_account = null;
    view_home_card_request.setOnClickListener(null);
    view_home_card_request = null;
    view_home_card_funding.setOnClickListener(null);
    view_home_card_funding = null;
    view_home_mini_statement.setOnClickListener(null);
    view_home_mini_statement = null;
    view_home_messages.setOnClickListener(null);
    view_home_messages = null;
    view_home_dispute.setOnClickListener(null);
    view_home_dispute = null;
    // Each tile is cleared on its own, in the constructor's order, so no step depends on another.
    view_home_profile.setOnClickListener(null);
    view_home_profile = null;
  }
}
