package com.elvivan.freedomnetwork.thrift.Enrollment;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

/**
 * Checks the enrollment model from the view before the interactor opens the account.
 */
public interface ThriftEnrollmentPresenter extends BasePresenter {

    /**
     * Presenter method to validate fields before thrift enrolment
     * @param thriftModel Thrift_Enrollment object contain the thrift enrolment details
     */
    void validateEnrolmentField(Thrift_Enrollment thriftModel);
}
