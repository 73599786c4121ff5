/*
 * Declares the deposit backend operations used by the deposit screens: account validation, plain
 * deposit, deposit with or without a code, phone and code validation, and commission lookup. Each
 * call takes a request object and a listener and returns nothing. Results are reported back
 * through the listener's callbacks. Failure reporting comes from the inherited
 * BaseFinishedListener contract.
 */
package com.elvivan.freedomnetwork.deposit;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.Psb.Depositwithcode.DepositWithCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.requests.CommissionRequest;
import com.elvivan.freedomnetwork.model.requests.DepositRequest;
import com.elvivan.freedomnetwork.model.responses.AccountValidationResponse;
import com.elvivan.freedomnetwork.model.responses.CommissionResponse;

public interface DepositInteractor extends BaseInteractor {
    void validateAccount(DepositRequest depositRequest, OnDepositFinishedListener listener);
    /**
     * Reports the outcome through onDepositSuccessful as a boolean, which lets the caller show
     * either a success result or a failure result.
     */
    void deposit(DepositRequest depositRequest, OnDepositFinishedListener listener);
    void depositWithCode(DepositWithCodeRequest request, OnDepositFinishedListener listener);
    void depositWithoutCode(DepositWithoutCodeRequest request, OnDepositFinishedListener listener);
    void validate9psbPhoneNumber(NameInquiryPhoneRequest request, OnDepositFinishedListener listener);
    void validate9psbCode(ValidateCodeRequest request, OnDepositFinishedListener listener);
    void getCommission(CommissionRequest commissionRequest, OnDepositFinishedListener listener);

    /**
     * A single listener type covers every operation here, so the callee chooses which callback
     * matches the call that was made.
     */
    interface OnDepositFinishedListener extends BaseFinishedListener {
        void onNameInquirySuccess(AccountValidationResponse response);
        void onDepositSuccessful(boolean success);
        void on9PSBValidateCodeSuccess(ValidateCodeResponse response);
        void on9PSBNameInquirySuccess(NameInquiryPhoneResponse response);
        void onCommissionFetchSuccessful(CommissionResponse commissionResponse);
    }
}
