/*
 * Declares the screen callbacks for transfer and validation outcomes; a successful validation
 * hands over the parsed enquiry response.
 */
package com.elvivan.freedomnetwork.wallet_transfer;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.WalletTransfer.WalletEnquiryResponse;

public interface WalletTransferView extends BaseView {

    void onWalletTransferSuccessful();

    void onWalletTransferFailed();

    void onWalletValidateSuccessful(WalletEnquiryResponse walletEnquiryResponse);

    void onWalletValidateFailed();
}
