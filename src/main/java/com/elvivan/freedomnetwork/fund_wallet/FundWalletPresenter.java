/*
 * Presenter contract through which the view submits a wallet-funding request for the interactor to
 * process.
 */
package com.elvivan.freedomnetwork.fund_wallet;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.requests.FundWalletRequest;

public interface FundWalletPresenter extends BasePresenter {
        void fundwallet(FundWalletRequest fundWalletRequest);
}
