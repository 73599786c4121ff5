/*
 * Contract for submitting a thrift contribution, reporting progress and alerts through the base
 * listener plus a boolean completion callback.
 */
package com.elvivan.freedomnetwork.thrift.Contribution;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public interface ContributionInteractor extends BaseInteractor {
    interface ThriftContributionFinishedListner extends BaseFinishedListener {
        /**
         * Called with true only when the server accepts the contribution.
         */
        void onContributionFinished(boolean success);
    }

    /**
     * Results are delivered through the listener.
     */
    void verifyContribution(Thrift_Enrollment thrift_enrollment, ThriftContributionFinishedListner listner);
}
