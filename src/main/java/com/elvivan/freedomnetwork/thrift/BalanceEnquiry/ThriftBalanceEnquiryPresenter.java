/*
 * Presenter interface the fragment calls with the entered PIN and card or phone number.
 */
package com.elvivan.freedomnetwork.thrift.BalanceEnquiry;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public interface ThriftBalanceEnquiryPresenter extends BasePresenter {
    void validateBalance(Thrift_Enrollment thrift_enrollment);
}
