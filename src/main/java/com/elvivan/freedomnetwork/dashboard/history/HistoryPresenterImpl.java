/*
 * Sits between HistoryView and HistoryInteractor. It passes each request to the interactor with
 * itself as the listener and turns each callback into view calls. Progress is shown on onStart and
 * hidden on every outcome. After onDestroy both references are null, so new requests are ignored
 * and late callbacks from running tasks touch no view.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.Wallet_History.WalletHistoryResponse;

import java.util.List;

public class HistoryPresenterImpl implements HistoryPresenter, HistoryInteractor.OnFetchHistoryFinishedListener{
    private HistoryView historyView;
    private HistoryInteractor interactor;

    public HistoryPresenterImpl(HistoryView historyView, HistoryInteractor interactor) {
        this.historyView = historyView;
        this.interactor = interactor;
    }

    @Override
    public void onStart() {
        if (historyView != null) {
            historyView.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if (historyView != null) {
            historyView.hideProgress();
        }
    }

    /**
     * Used both for failures and for missing connectivity; progress is hidden first so the loader
     * does not stay under the alert.
     */
    @Override
    public void onResponse(String title, String response, int index) {
        if (historyView != null) {
            historyView.hideProgress();
            historyView.showAlert(title, response, index);
        }
    }

    @Override
    public void fetchHistory(int pageNumber, int pageSize) {
        // A request is sent only while both the view and the interactor are set, so it is silently
        // dropped after onDestroy.
        if (historyView != null) {
            if(interactor != null) {
                interactor.fetchHistory(pageNumber, pageSize, this);
            }
        }
    }

    @Override
    public void fetchTranHistory(String startDate, String endDate) {
        if (historyView != null) {
            if(interactor != null) {
                interactor.fetchTranHistory(startDate, endDate, this);
            }
        }
    }

    @Override
    public void fetchHistory(String pageNumber, String pageSize, int walletType) {
        if (historyView != null) {
            if(interactor != null) {
                interactor.fetchHistory(pageNumber, pageSize, walletType, this);
            }
        }
    }

    @Override
    public void fetchHistory(int pageNumber, int pageSize, String startDate, String endDate, int walletType) {
        if (historyView != null) {
            if(interactor != null) {
                interactor.fetchHistory(pageNumber, pageSize, startDate,endDate, walletType, this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both references are cleared whichever one was set. Tasks already running keep this
        // presenter as their listener, and the null view turns their results into no-ops.
        if (historyView != null || interactor != null) {
            historyView = null;
            interactor = null;
        }
    }

    @Override
    public void onHistoryFetchedSuccessfully(com.elvivan.freedomnetwork.model.responses.History.HistoryResponse historyResponses) {
        if (historyView != null) {
            historyView.hideProgress();
            historyView.updateList(historyResponses);
        }
    }

    /**
     * Wallet queries deliver a list, so the view receives it through updateWalletList rather than
     * updateList.
     */
    @Override
    public void onWalletHistoryFetchedSuccessfully(List<WalletHistoryResponse> historyResponses) {
        if (historyView != null) {
            historyView.hideProgress();
            historyView.updateWalletList(historyResponses);
        }
    }
}
