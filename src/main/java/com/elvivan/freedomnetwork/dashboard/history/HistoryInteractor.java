/*
 * Declares four history queries: paged, by date range, paged by wallet type, and paged by date and
 * wallet type. Each reports back through OnFetchHistoryFinishedListener. Plain history arrives as
 * one HistoryResponse and wallet history as a list.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.Wallet_History.WalletHistoryResponse;

import java.util.List;

public interface HistoryInteractor extends BaseInteractor {
    void fetchHistory(int pageNumber, int pageSize, OnFetchHistoryFinishedListener listener);
    void fetchTranHistory(String startDate, String endDate, OnFetchHistoryFinishedListener listener);
    /**
     * In this variant the page number and size are strings, unlike the other paged queries.
     */
    void fetchHistory(String pageNumber, String pageSize, int walletType, OnFetchHistoryFinishedListener listener);
    void fetchHistory(int pageNumber, int pageSize, String startDate, String endDate, int walletType, OnFetchHistoryFinishedListener listener);

    interface OnFetchHistoryFinishedListener extends BaseFinishedListener {
        void onHistoryFetchedSuccessfully(HistoryResponse historyResponses);
        void onWalletHistoryFetchedSuccessfully(List<WalletHistoryResponse> historyResponses);
    }
}
