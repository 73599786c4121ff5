/*
 * Connects a WalletTransferView to a WalletTransferInteractor. View requests are forwarded with
 * this presenter as the listener, and interactor callbacks become view calls. Every callback
 * checks the view for null, so results that arrive after onDestroy are dropped. Progress is shown
 * on onStart and hidden before any outcome or alert is shown.
 */
package com.elvivan.freedomnetwork.wallet_transfer;

import com.elvivan.freedomnetwork.model.WalletTransfer.WalletEnquiryResponse;
import com.elvivan.freedomnetwork.model.requests.WalletTransferRequest;

public class WalletTransferPresenterImpl implements WalletTransferPresenter, WalletTransferInteractor.WalletTransferFinishedListener {

    /**
     * Package-private references. onDestroy nulls both, which disables forwarding and callback
     * handling.
     */
    WalletTransferView walletTransferView;
    WalletTransferInteractor walletTransferInteractor;

    public WalletTransferPresenterImpl(WalletTransferView walletTransferView, WalletTransferInteractor walletTransferInteractor) {
        this.walletTransferView = walletTransferView;
        this.walletTransferInteractor = walletTransferInteractor;

    }

    /**
     * Hides progress first, then picks the success or failure view method from the flag.
     */
    @Override
    public void onWalletTransferFinished(boolean successful) {
        if (walletTransferView != null) {
            walletTransferView.hideProgress();
            if (successful) {
                walletTransferView.onWalletTransferSuccessful();
            } else {
                walletTransferView.onWalletTransferFailed();
            }
        }
    }

    /**
     * On failure the enquiry response is not passed on; the view only learns that validation
     * failed.
     */
    @Override
    public void onWalletValidateFinished(WalletEnquiryResponse walletEnquiryResponse, boolean successful) {
        if (walletTransferView != null) {
            walletTransferView.hideProgress();
            if (successful) {
                walletTransferView.onWalletValidateSuccessful(walletEnquiryResponse);
            } else {
                walletTransferView.onWalletValidateFailed();
            }
        }
    }

    @Override
    public void onStart() {
        if (walletTransferView != null) {
            walletTransferView.showProgress();
        }
    }

    /**
     * Only hides progress; no outcome method on the view is called.
     */
    @Override
    public void onSuccess() {
        if (walletTransferView != null) {
            walletTransferView.hideProgress();
        }
    }

    /**
     * Passes the code through unchanged, for example 201 for missing fields and 200 for no
     * network, as sent by the interactor.
     */
    @Override
    public void onResponse(String respText, String respDesc, int respCode) {
        if (walletTransferView != null) {
            walletTransferView.hideProgress();
            walletTransferView.showAlert(respText, respDesc, respCode);
        }
    }

    /**
     * Does nothing, and sends no callback, unless both the view and the interactor are still set.
     */
    @Override
    public void walletTransfer(WalletTransferRequest walletTransferRequest, int tranType) {
        if (walletTransferView != null && walletTransferInteractor != null) {
            walletTransferInteractor.walletTransfer(walletTransferRequest, tranType, this);
        }
    }

    @Override
    public void walletValidate(WalletTransferRequest walletTransferRequest) {
        if (walletTransferView != null && walletTransferInteractor != null) {
            walletTransferInteractor.walletValidate(walletTransferRequest, this);
        }
    }

    /**
     * Clears both references so the presenter no longer holds the view. A task already running
     * still calls back but hits the null checks.
     */
    @Override
    public void onDestroy() {
        if (walletTransferView != null || walletTransferInteractor != null) {
            walletTransferView = null;
            walletTransferInteractor = null;
        }
    }
}
