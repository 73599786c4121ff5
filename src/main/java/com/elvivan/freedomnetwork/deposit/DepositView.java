/*
 * Screen methods the deposit presenter delivers results to; it also calls progress and alert
 * methods, which come from BaseView. The presenter calls each method here only after it has hidden
 * progress.
 */
package com.elvivan.freedomnetwork.deposit;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.responses.AccountValidationResponse;
import com.elvivan.freedomnetwork.model.responses.CommissionResponse;

public interface DepositView extends BaseView
{
    void updateNameInquiryResponse(AccountValidationResponse accountValidationResponse);

    void onCommissionFetched(CommissionResponse response);

    void update9PSBNameInquiryResponse(NameInquiryPhoneResponse response);

    void update9PSBCodeResponse(ValidateCodeResponse response);

    void showSuccessfulDialog(boolean successful);
}
