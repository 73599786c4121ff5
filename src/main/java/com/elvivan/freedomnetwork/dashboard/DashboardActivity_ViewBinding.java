/*
 * Binds DashboardActivity's wallet, toolbar, navigation and notification views to its fields. It
 * routes seven clickable views to the activity's onViewClicked with the tapped view. The
 * one-argument constructor searches the activity's whole window, so the layout must already be set
 * on the activity. Every id is required, and a missing one throws while binding. unbind empties
 * the activity fields, detaches the seven listeners and marks the binding cleared; it can run only
 * once.
 */
package com.elvivan.freedomnetwork.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the dashboard's views from the activity's window and sends the clicks of the icon, the
 * bell, "see more", both balance cards and both eyes to onViewClicked.
 */
public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DashboardActivity target;

  /**
   * The seven click views are held separately because unbind removes their listeners after the
   * activity's fields are nulled.
   */
  private View view_label_see_more;

  private View view_dashboard_icon;

  private View view_notification;

  private View view_hideincomebal;

  private View view_hidetradingbal;

  private View view_incomecard;

  private View view_tradingcard;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout are found,
    // including the toolbar and bottom navigation.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call. The string names the field in the
    // exception raised when the id is missing or has another type.
    target.textAgentId = Utils.findRequiredViewAsType(source, R.id.text_agent_id, "field 'textAgentId'", TextView.class);
    target.textTradeWalletBalance = Utils.findRequiredViewAsType(source, R.id.text_trade_wallet_balance, "field 'textTradeWalletBalance'", TextView.class);
    target.labelTradeWallet = Utils.findRequiredViewAsType(source, R.id.label_trade_wallet, "field 'labelTradeWallet'", TextView.class);
    target.textIncomeWalletBalance = Utils.findRequiredViewAsType(source, R.id.text_income_wallet_balance, "field 'textIncomeWalletBalance'", TextView.class);
    target.labelIncomeWallet = Utils.findRequiredViewAsType(source, R.id.label_income_wallet, "field 'labelIncomeWallet'", TextView.class);
    target.recentTransactionsLayout = Utils.findRequiredViewAsType(source, R.id.recent_transactions_layout, "field 'recentTransactionsLayout'", RelativeLayout.class);
    // Clickable views are first found as a plain View, then cast, so the same reference serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.label_see_more, "field 'seeMore_tran' and method 'onViewClicked'");
    target.seeMore_tran = Utils.castView(view, R.id.label_see_more, "field 'seeMore_tran'", TextView.class);
    view_label_see_more = view;
    // Each debouncing listener passes the tapped view, so onViewClicked receives it and can tell
    // the seven apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelRecentTransactions = Utils.findRequiredViewAsType(source, R.id.label_recent_transactions, "field 'labelRecentTransactions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_icon, "field 'dashboard' and method 'onViewClicked'");
    target.dashboard = Utils.castView(view, R.id.dashboard_icon, "field 'dashboard'", ImageView.class);
    view_dashboard_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // botNav is bound as a BottomNavigationView; only the listed click listeners are attached
    // here, none for its items.
    target.botNav = Utils.findRequiredViewAsType(source, R.id.bot_nav, "field 'botNav'", BottomNavigationView.class);
    target.dashboardView = Utils.findRequiredViewAsType(source, R.id.dashboard_view, "field 'dashboardView'", ConstraintLayout.class);
    target.notificationRedDot = Utils.findRequiredViewAsType(source, R.id.notification_red_dot, "field 'notificationRedDot'", TextView.class);
    // The click target is the RelativeLayout container, so a tap anywhere in it counts.
    // notificationRedDot above is bound only for display.
    view = Utils.findRequiredView(source, R.id.notification, "field 'notification' and method 'onViewClicked'");
    target.notification = Utils.castView(view, R.id.notification, "field 'notification'", RelativeLayout.class);
    view_notification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two hide icons and the two wallet cards are separate click targets, each with its own
    // listener to the same handler.
    view = Utils.findRequiredView(source, R.id.hideincomebal, "field 'hideincomebal' and method 'onViewClicked'");
    target.hideincomebal = Utils.castView(view, R.id.hideincomebal, "field 'hideincomebal'", ImageView.class);
    view_hideincomebal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hidetradingbal, "field 'hidetradingbal' and method 'onViewClicked'");
    target.hidetradingbal = Utils.castView(view, R.id.hidetradingbal, "field 'hidetradingbal'", ImageView.class);
    view_hidetradingbal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Wallet cards are bound as CardView, so a tap on the card area reaches onViewClicked with the
    // card's id.
    view = Utils.findRequiredView(source, R.id.incomecard, "field 'viewIncome' and method 'onViewClicked'");
    target.viewIncome = Utils.castView(view, R.id.incomecard, "field 'viewIncome'", CardView.class);
    view_incomecard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradingcard, "field 'viewTrading' and method 'onViewClicked'");
    target.viewTrading = Utils.castView(view, R.id.tradingcard, "field 'viewTrading'", CardView.class);
    view_tradingcard = view;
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
    DashboardActivity target = this.target;
    // Throws if unbind already ran, since target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty fields stops the activity from holding views after its layout is torn
    // down.
    target.textAgentId = null;
    target.textTradeWalletBalance = null;
    target.labelTradeWallet = null;
    target.textIncomeWalletBalance = null;
    target.labelIncomeWallet = null;
    target.recentTransactionsLayout = null;
    target.seeMore_tran = null;
    target.labelRecentTransactions = null;
    target.dashboard = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.appbar = null;
    target.botNav = null;
    target.dashboardView = null;
    target.notificationRedDot = null;
    target.notification = null;
    target.hideincomebal = null;
    target.hidetradingbal = null;
    target.viewIncome = null;
    target.viewTrading = null;

    // Listeners are cleared last, each removed before its reference is dropped, so the views no
    // longer capture the activity through the anonymous listeners.
    view_label_see_more.setOnClickListener(null);
    view_label_see_more = null;
    view_dashboard_icon.setOnClickListener(null);
    view_dashboard_icon = null;
    view_notification.setOnClickListener(null);
    view_notification = null;
    view_hideincomebal.setOnClickListener(null);
    view_hideincomebal = null;
    view_hidetradingbal.setOnClickListener(null);
    view_hidetradingbal = null;
    view_incomecard.setOnClickListener(null);
    view_incomecard = null;
    view_tradingcard.setOnClickListener(null);
    view_tradingcard = null;
  }
}
