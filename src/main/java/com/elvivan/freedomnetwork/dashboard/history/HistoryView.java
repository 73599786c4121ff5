/*
 * Receives fetched history from the presenter: one HistoryResponse for plain history and a list
 * for wallet history. Progress and alert methods come from BaseView.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.Wallet_History.WalletHistoryResponse;

import java.util.List;

public interface HistoryView extends BaseView {
    void updateList(com.elvivan.freedomnetwork.model.responses.History.HistoryResponse historyResponses);
    void updateWalletList(List<WalletHistoryResponse> historyResponses);
}
