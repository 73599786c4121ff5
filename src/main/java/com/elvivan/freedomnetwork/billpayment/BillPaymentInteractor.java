/*
 * Declares the model-side operations of bill payment: fetching billers for a BillCategory or an
 * ElectricityCategory, validating a customer, and paying a bill. Each call takes an
 * OnBillPaymentFinishedListener instead of returning a value. Results arrive later through that
 * listener's callbacks.
 */
package com.elvivan.freedomnetwork.billpayment;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.enums.BillCategory;
import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;
import com.elvivan.freedomnetwork.model.requests.MagtiponCustomerValidationRequest;
import com.elvivan.freedomnetwork.model.responses.BillValidationResponse;
import com.elvivan.freedomnetwork.model.responses.MagtipoResponseBody;

import java.util.List;

/**
 * Loads the billers of a category, validates a customer (meter, smart card or account) and pays a
 * bill, reporting through the listener.
 */
public interface BillPaymentInteractor extends BaseInteractor {
    /**
     * There are two loadData overloads, one keyed by bill category and one by electricity
     * category. The listener has a separate list callback for Service items and for
     * ElectricityCategory items.
     */
    void loadData(BillCategory billCategory, OnBillPaymentFinishedListener listener);

    void loadData(ElectricityCategory electricityCategory, OnBillPaymentFinishedListener listener);

    void validateCustomer(MagtiponCustomerValidationRequest customerValidationRequest, OnBillPaymentFinishedListener listener);

    void payBill(BillPaymentRequest billPaymentRequest, OnBillPaymentFinishedListener listener);

    /**
     * Extends BaseFinishedListener, so implementers supply its callbacks as well as these.
     */
    interface OnBillPaymentFinishedListener extends BaseFinishedListener {
        void onBillDetailsFinished(boolean success);

        void onCustomerValidationSuccess(BillValidationResponse response);

        /** Validation refused; the reason is in DeviceDetails.respDesc. */
        void onVerifyFailed();

        void onDataLoaded(List<Service> items);

        void onBillValidationSuccess(String customerName);

        void onBillPaymentSuccessful(MagtipoResponseBody response);

        void onElectricityDataLoaded(List<ElectricityCategory> items);
    }
}
