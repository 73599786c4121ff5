/*
 * Callback contract that takes one TransactionsItem so its details can be fetched;
 * WalletHistoryAdapter stores one.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import com.elvivan.freedomnetwork.model.responses.History.TransactionsItem;

public interface onHistoryClicked {
    public void fetchWalletHistoryDetails(TransactionsItem transactionsItem);
}
