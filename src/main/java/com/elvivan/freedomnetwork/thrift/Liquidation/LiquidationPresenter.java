/*
 * Presenter contract: validateLiquidation submits a liquidation request built from the form.
 */
package com.elvivan.freedomnetwork.thrift.Liquidation;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public interface LiquidationPresenter extends BasePresenter {
    void validateLiquidation(Thrift_Enrollment thrift_enrollment);
}
