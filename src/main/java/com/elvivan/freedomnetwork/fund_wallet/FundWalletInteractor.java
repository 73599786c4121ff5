/*
 * Contract for sending a wallet-funding request, with a listener that gets the base callbacks plus
 * a single true-or-false result once the request completes.
 */
package com.elvivan.freedomnetwork.fund_wallet;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.requests.FundWalletRequest;

public interface FundWalletInteractor extends BaseInteractor {
    void fundwallet(FundWalletRequest fundWalletRequest, FundWalletFinishedListener listener);
    interface FundWalletFinishedListener extends BaseFinishedListener {
        void onFundWalletFinished(boolean ok);
    }
}
