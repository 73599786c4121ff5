/*
 * Finds the profile screen's views in the fragment's layout, stores eleven of them on the
 * fragment's fields and routes six clicks to its single onViewClicked. The constructor does all
 * the binding at once. unbind undoes it by clearing those fields and removing every listener. The
 * binding keeps the fragment and the clickable views in its own fields between the two calls, so
 * unbind can run only once.
 */
package com.elvivan.freedomnetwork.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

/**
 * Binds the profile's views and sends the back and action clicks to onViewClicked.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null here as bindings already
   * gone.
   */
  private ProfileFragment target;

  /**
   * Each clickable view is held only so unbind can take its listener off again; four of the six
   * have no field on the fragment.
   */
  private View view_back;

  private View view_button_change_password;

  private View view_button_change_pin;

  private View view_button_security_questions;

  private View view_button_upgrade_tier;

  private View view_button_complaint;

  /**
   * Utils.findRequiredView and castView throw IllegalStateException when an id is missing from
   * source or has another view class, so the layout must hold every id below with the class named
   * here.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has run again
    // after the last one, so a double tap reaches onViewClicked once; the fragment tells the
    // buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textAgentName = Utils.findRequiredViewAsType(source, R.id.text_agent_name, "field 'textAgentName'", TextView.class);
    target.textAgentId = Utils.findRequiredViewAsType(source, R.id.text_agent_id, "field 'textAgentId'", TextView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.textBusinessName = Utils.findRequiredViewAsType(source, R.id.text_business_name, "field 'textBusinessName'", TextView.class);
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'textPhoneNumber'", TextView.class);
    target.textTradingWallet = Utils.findRequiredViewAsType(source, R.id.text_trading_wallet, "field 'textTradingWallet'", TextView.class);
    target.textIncomeWallet = Utils.findRequiredViewAsType(source, R.id.text_income_wallet, "field 'textIncomeWallet'", TextView.class);
    target.textTier = Utils.findRequiredViewAsType(source, R.id.text_tier, "field 'textTier'", TextView.class);
    // The upgrade button is looked up once and serves both as buttonUpgradeTier and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.button_upgrade_tier, "field 'buttonUpgradeTier' and method 'onViewClicked'");
    target.buttonUpgradeTier = Utils.castView(view, R.id.button_upgrade_tier, "field 'buttonUpgradeTier'", Button.class);
    view_button_upgrade_tier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Change password, change PIN, security questions and complaint are bound for clicks only; the
    // fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.button_change_password, "method 'onViewClicked'");
    view_button_change_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_change_pin, "method 'onViewClicked'");
    view_button_change_pin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_security_questions, "method 'onViewClicked'");
    view_button_security_questions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_complaint, "method 'onViewClicked'");
    view_button_complaint = view;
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
    ProfileFragment target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment itself
    // lives on.
    target.back = null;
    target.toolbarTitle = null;
    target.textAgentName = null;
    target.textAgentId = null;
    target.textUsername = null;
    target.textBusinessName = null;
    target.textPhoneNumber = null;
    target.textTradingWallet = null;
    target.textIncomeWallet = null;
    target.textTier = null;
    target.buttonUpgradeTier = null;

    // The anonymous listeners hold target, so removing them cuts the path from the views back to
    // the fragment.
    view_back.setOnClickListener(null);
    view_back = null;
    view_button_change_password.setOnClickListener(null);
    view_button_change_password = null;
    view_button_change_pin.setOnClickListener(null);
    view_button_change_pin = null;
    view_button_security_questions.setOnClickListener(null);
    view_button_security_questions = null;
    view_button_upgrade_tier.setOnClickListener(null);
    view_button_upgrade_tier = null;
    view_button_complaint.setOnClickListener(null);
    view_button_complaint = null;
  }
}
