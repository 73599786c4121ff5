/*
 * Connects TradeWalletFragment to its layout: the constructor finds each annotated view by id,
 * casts it and writes it into the fragment's fields, then wires the filter button to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.elvivan.freedomnetwork.R;

public class TradeWalletFragment_ViewBinding implements Unbinder {
  private TradeWalletFragment target;

  private View view7f0a009c;

  public TradeWalletFragment_ViewBinding(final TradeWalletFragment target, View source) {
    // Kept so unbind can null this fragment's fields; it is set to null by unbind, which marks the
    // bindings as cleared.
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, naming the quoted field in the message,
    // so a layout mismatch fails at bind time rather than as a later null.
    target.tradeWalletRecycler = Utils.findRequiredViewAsType(source, R.id.trade_wallet_recycler, "field 'tradeWalletRecycler'", RecyclerView.class);
    target.tradeWalletSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trade_wallet_swipe_refresh_layout, "field 'tradeWalletSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonFilter, "field 'btnFilter' and method 'onViewClicked'");
    target.btnFilter = Utils.castView(view, R.id.buttonFilter, "field 'btnFilter'", Button.class);
    // The button view is kept so unbind can remove its click listener.
    view7f0a009c = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dateFrom = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'dateFrom'", TextInputEditText.class);
    target.dateTo = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'dateTo'", TextInputEditText.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.noTranLayout = Utils.findRequiredViewAsType(source, R.id.no_history_wrapper2, "field 'noTranLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TradeWalletFragment target = this.target;
    // A second call throws, so each bind pairs with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeWalletRecycler = null;
    target.tradeWalletSwipeRefreshLayout = null;
    target.btnFilter = null;
    target.dateFrom = null;
    target.dateTo = null;
    target.imgLoader = null;
    target.noTranLayout = null;

    // Removing the listener stops the button from calling into the fragment after its view is
    // gone.
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
  }
}
