/*
 * Declares the history requests a view can make, mirroring the interactor's four queries without
 * the listener argument, which the presenter supplies.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;

public interface HistoryPresenter extends BasePresenter {
    void fetchHistory(int pageNumber, int pageSize);
    void fetchTranHistory(String startDate, String endDate);

    void fetchHistory(String pageNumber, String pageSize, int walletType);

    void fetchHistory(int pageNumber, int pageSize, String startDate, String endDate, int walletType);
}
