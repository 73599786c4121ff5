/*
 * Sits between the fragment and the interactor: it forwards a request to the interactor with
 * itself as listener, then turns the interactor's callbacks into view calls. Progress is hidden
 * before a result dialog or alert is shown. Every callback checks for a view first, so once
 * onDestroy has cleared both references, late results are dropped.
 */
package com.elvivan.freedomnetwork.fund_wallet;

import com.elvivan.freedomnetwork.model.requests.FundWalletRequest;

public class FundWalletPresenterImpl implements FundWalletPresenter, FundWalletInteractor.FundWalletFinishedListener {
    
    FundWalletView fundWalletView;

    FundWalletInteractor fundWalletInteractor;

    public FundWalletPresenterImpl(FundWalletView fundWalletView, FundWalletInteractor fundWalletInteractor) {
        this.fundWalletView = fundWalletView;
        this.fundWalletInteractor = fundWalletInteractor;
    }

    @Override
    public void onFundWalletFinished(boolean ok) {
        if (fundWalletView != null) {
            fundWalletView.hideProgress();
            if (ok) {
                fundWalletView.onFundWalletSuccessful();
            }else{
                fundWalletView.onFundWalletFailed();
            }
        }
    }

    @Override
    public void onStart() {
        if (fundWalletView != null) {
            fundWalletView.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if (fundWalletView != null) {
            fundWalletView.hideProgress();
        }
    }

    @Override
    public void onResponse(String title, String message, int code) {
        if (fundWalletView != null) {
            fundWalletView.hideProgress();
            fundWalletView.showAlert(title, message, code);
        }
    }

    @Override
    public void fundwallet(FundWalletRequest fundWalletRequest) {

        // Submission is skipped once onDestroy has run, since both references are then null.
        if (fundWalletView != null && fundWalletInteractor != null){
            fundWalletInteractor.fundwallet(fundWalletRequest, this);
        }
    }

    @Override
    public void onDestroy() {
        if (fundWalletView != null || fundWalletInteractor != null) {
            fundWalletView = null;
            fundWalletInteractor = null;
        }
    }
}
