/*
 * Interface for the balance lookup: it takes a filled Thrift_Enrollment and reports back through a
 * listener that adds a success flag to BaseFinishedListener's callbacks.
 */
package com.elvivan.freedomnetwork.thrift.BalanceEnquiry;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public interface ThriftBalanceEnquiryInteractor extends BaseInteractor {
    void thriftBalanceEnquiry(Thrift_Enrollment thrift_enrollment,ThriftBalanceFinishedListner listner);

    interface ThriftBalanceFinishedListner extends BaseFinishedListener{
        /**
         * true when the lookup succeeded and false when the server returned any other result.
         */
        void onThriftBalanceFinishedFinished(boolean isThriftBalSuccess);
    }
}
