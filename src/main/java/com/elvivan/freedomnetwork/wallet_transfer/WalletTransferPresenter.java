/*
 * Declares the two presenter actions a wallet transfer screen can ask for: a transfer with a
 * transaction type, and a validation of the request.
 */
package com.elvivan.freedomnetwork.wallet_transfer;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.requests.WalletTransferRequest;

public interface WalletTransferPresenter extends BasePresenter {

    void walletTransfer(final WalletTransferRequest walletTransferRequest, int tranType);

    void walletValidate(final WalletTransferRequest walletTransferRequest);
}
