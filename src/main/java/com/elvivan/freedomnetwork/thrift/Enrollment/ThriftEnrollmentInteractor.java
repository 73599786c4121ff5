package com.elvivan.freedomnetwork.thrift.Enrollment;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public interface ThriftEnrollmentInteractor  extends BaseInteractor {

    /**
     * Adds a boolean result callback on top of the base listener's onStart and onResponse.
     */
    interface ThriftRegistrationFinishedListener extends BaseFinishedListener {
        void onThriftEnrollmentFinished(boolean status);
    }

    /**
     * Interactor method to open thrift account
     * @param thriftModel must contain thrift enrollment details
     * @param finishedListener receives the result of the account opening
     */
    public void openThriftAccount(Thrift_Enrollment thriftModel,  ThriftRegistrationFinishedListener finishedListener);

}
