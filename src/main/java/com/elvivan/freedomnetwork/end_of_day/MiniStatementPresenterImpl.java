/*
 * Sits between the mini statement view and the interactor: fetchStatement shows progress and
 * passes this presenter to the interactor as its listener. Each callback hides progress and then
 * shows an alert, the statement, or both. Every callback checks the view for null, because
 * onDestroy clears both references while a fetch may still be running.
 */
package com.elvivan.freedomnetwork.end_of_day;

import android.content.DialogInterface;

import com.elvivan.freedomnetwork.model.EOD.MiniStatementResponse;

public class MiniStatementPresenterImpl implements MiniStatementPresenter, MiniStatementInteractor.OnFetchStatementFinishedListener {
    private MiniStatementView historyView;
    private MiniStatementInteractor interactor;


    public MiniStatementPresenterImpl(MiniStatementView historyView, MiniStatementInteractor interactor) {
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

    @Override
    public void onResponse(String title, String message, int code) {
        if (historyView != null) {
            historyView.hideProgress();
            historyView.showAlert(title, message, code);
        }
    }

    @Override
    public void onResponse2(String title, String message, MiniStatementResponse statement, int code) {
        if (historyView != null) {
            historyView.hideProgress();
            historyView.showAlert(title, message, code);
            // After a failed fetch the interactor passes a null statement, so updateList must
            // accept null.
            historyView.updateList(statement);
        }
    }

    @Override
    public void fetchStatement() {
        // Does nothing once onDestroy has run, since both references are then null.
        if (historyView != null && interactor != null) {
            historyView.showProgress();
            interactor.fetchStatement(this);
        }
    }

    @Override
    public void onDestroy() {
        if (historyView != null || interactor != null) {
            historyView = null;
            interactor = null;
        }
    }

    @Override
    public void onStatementFetchedSuccessfully(MiniStatementResponse statement) {
        // The view may already be gone if the fetch finishes after onDestroy
        if (historyView != null) {
            historyView.hideProgress();
            historyView.updateList(statement);
        }
    }

    /**
     * Only hides progress; the dialog texts and listeners are not used.
     */
    @Override
    public void onSuccess(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        if (historyView != null) {
            historyView.hideProgress();
        }
    }
}
