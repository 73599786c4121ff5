/*
 * View callbacks for liquidation success or failure, added to BaseView's progress and alert
 * methods.
 */
package com.elvivan.freedomnetwork.thrift.Liquidation;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface LiquidationView extends BaseView {


    void onLiquidationSuccessful();

    void onLiquidationFailed();
}
