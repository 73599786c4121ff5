/*
 * Contract for sending a liquidation request for a Thrift_Enrollment and reporting the result to a
 * listener.
 */
package com.elvivan.freedomnetwork.thrift.Liquidation;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public interface LiquidationInteractor extends BaseInteractor {

    void thriftLiquidation(Thrift_Enrollment thrift_enrollment, ThriftLiquidationFinishedListner thriftLiquidationFinishedListner);

    interface ThriftLiquidationFinishedListner extends BaseFinishedListener {
        /**
         * True only for a response code accepted as success; false otherwise.
         */
        void onThriftLiquidationFinished(boolean success);
    }



}
