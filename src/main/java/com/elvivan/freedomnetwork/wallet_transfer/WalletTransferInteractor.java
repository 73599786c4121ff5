/*
 * Contract for the work behind the transfer screen: walletTransfer sends a request of a given
 * transfer type and walletValidate looks up the destination wallet. Both report to a
 * WalletTransferFinishedListener, which gets a success flag and, after validation, the enquiry
 * response used to fill the agent details.
 */
package com.elvivan.freedomnetwork.wallet_transfer;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.WalletTransfer.WalletEnquiryResponse;
import com.elvivan.freedomnetwork.model.requests.WalletTransferRequest;

public interface WalletTransferInteractor extends BaseInteractor {

    void walletTransfer(WalletTransferRequest walletRequest, int trantype,
                        WalletTransferInteractor.WalletTransferFinishedListener listener);
    void walletValidate(WalletTransferRequest walletRequest,
                        WalletTransferInteractor.WalletTransferFinishedListener listener);

    interface WalletTransferFinishedListener extends BaseFinishedListener {
        void onWalletTransferFinished(boolean success);
        void onWalletValidateFinished(WalletEnquiryResponse response, boolean succuss);

    }

}
