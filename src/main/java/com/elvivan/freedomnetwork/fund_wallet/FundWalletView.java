/*
 * Adds the two outcome callbacks the presenter chooses between after a request.
 */
package com.elvivan.freedomnetwork.fund_wallet;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface FundWalletView extends BaseView {
    void onFundWalletSuccessful();
    void onFundWalletFailed();
}
