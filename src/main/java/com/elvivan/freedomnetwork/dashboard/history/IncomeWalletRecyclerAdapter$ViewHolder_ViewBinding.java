/*
 * Binds the five text views and the card of a transaction row in
 * IncomeWalletRecyclerAdapter.ViewHolder. It looks each one up by id in the row layout when the
 * holder calls ButterKnife.bind, and unbind sets them all back to null.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

public class IncomeWalletRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IncomeWalletRecyclerAdapter.ViewHolder target;

    @UiThread
    public IncomeWalletRecyclerAdapter$ViewHolder_ViewBinding(IncomeWalletRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds another view type there, so
        // the layout and these ids must change together.
        target.textTransType = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'textTransType'", TextView.class);
        target.textRRN = Utils.findRequiredViewAsType(source, R.id.text_item_rrn, "field 'textRRN'", TextView.class);
        target.textTransDate = Utils.findRequiredViewAsType(source, R.id.text_item_date, "field 'textTransDate'", TextView.class);
        target.textTransAmount = Utils.findRequiredViewAsType(source, R.id.text_item_amount, "field 'textTransAmount'", TextView.class);
        target.textTransStatus = Utils.findRequiredViewAsType(source, R.id.text_item_status, "field 'textTransStatus'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeWalletRecyclerAdapter.ViewHolder target = this.target;
        // The holder reference is dropped first, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTransType = null;
        target.textRRN = null;
        target.textTransDate = null;
        target.textTransAmount = null;
        target.textTransStatus = null;
        target.cardView = null;
    }
}
