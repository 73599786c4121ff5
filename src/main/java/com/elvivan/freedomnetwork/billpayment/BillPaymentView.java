/*
 * Methods the presenter calls to push results into the screen: service and electricity-provider
 * lists, a customer name or validation response, a payment response, and success or failure
 * signals. The progress, alert and toast methods come from the inherited base view.
 */
package com.elvivan.freedomnetwork.billpayment;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.responses.BillValidationResponse;
import com.elvivan.freedomnetwork.model.responses.MagtipoResponseBody;

import java.util.List;

public interface BillPaymentView extends BaseView {
    void updateService(List<Service> items);

    void updateCustomerName(String customerName);

    void onBillDetailsSuccessful();

    void updateCustomerNameView(BillValidationResponse response);

    void onBillDetailsFailed();

    void onVerifyFailed();
    void updateResponse(MagtipoResponseBody magtipoResponseBody);
    void updateElectricityView(List<ElectricityCategory> items);
}
