/*
 * Presenter contract for bill payment, extending BasePresenter. Each method matches a
 * BillPaymentInteractor method with the same arguments, minus the listener.
 */
package com.elvivan.freedomnetwork.billpayment;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.enums.BillCategory;
import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;
import com.elvivan.freedomnetwork.model.requests.MagtiponCustomerValidationRequest;

public interface BillPaymentPresenter extends BasePresenter {
    void loadData(BillCategory billCategory);

    void loadData(ElectricityCategory electricityCategory);

    void validateCustomer(MagtiponCustomerValidationRequest customerValidationRequest);

    void payBill(BillPaymentRequest billPaymentRequest);
}
