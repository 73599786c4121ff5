/*
 * Callback a provider list uses to report the chosen item, either a Service or an
 * ElectricityCategory.
 */
package com.elvivan.freedomnetwork.billpayment;

import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.Service;

public interface onBillPaymentProviderClicked {
    void navigateFragment(Service  service);
    void  navigateFragment(ElectricityCategory  electricityCategory);
}
