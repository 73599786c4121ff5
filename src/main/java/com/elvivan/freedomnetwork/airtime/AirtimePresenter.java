/*
 * Actions an airtime screen asks of its presenter: load the provider list, or submit a purchase
 * request.
 */
package com.elvivan.freedomnetwork.airtime;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;

public interface AirtimePresenter extends BasePresenter {
    void loadData();

    void purchaseAirtime(BillPaymentRequest billPaymentRequest);
}
