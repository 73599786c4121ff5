/*
 * Wires the three views a TransactionHistoryFragment needs from its inflated layout into that
 * fragment's fields, and clears them again later. The constructor looks up each view by id and
 * fails at once if a view is missing or has the wrong type. unbind nulls the same three fields.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {
    private TransactionHistoryFragment target;

    public TransactionHistoryFragment_ViewBinding(TransactionHistoryFragment target, View source) {
        this.target = target;

        target.tradeWalletRecycler = Utils.findRequiredViewAsType(source, R.id.trade_wallet_recycler, "field 'tradeWalletRecycler'", RecyclerView.class);
        target.tradeWalletSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trade_wallet_swipe_refresh_layout, "field 'tradeWalletSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    }

    @Override
    public void unbind() {
        TransactionHistoryFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tradeWalletRecycler = null;
        target.tradeWalletSwipeRefreshLayout = null;
        target.imgLoader = null;
    }
}
