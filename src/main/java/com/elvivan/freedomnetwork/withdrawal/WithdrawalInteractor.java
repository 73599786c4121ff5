/*
 * Declares the withdrawal operations: payment-code validation and withdrawal, Fidelity OTP and
 * cash-out, and 9PSB withdrawal and code validation. Each takes a request and reports its outcome
 * through the WithdrawalFinishedListener passed with it rather than by returning a value.
 */
package com.elvivan.freedomnetwork.withdrawal;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.Withdrawal9psbRequest;
import com.elvivan.freedomnetwork.model.requests.CardlessWithdrawalRequest;
import com.elvivan.freedomnetwork.model.requests.FidelityCashoutrequest;

public interface WithdrawalInteractor extends BaseInteractor {

    /**
     * One callback per kind of result: a boolean for validation, withdrawal and OTP outcomes, and
     * the full response object for the 9PSB code case.
     */
    interface WithdrawalFinishedListener extends BaseFinishedListener {
        void onValidationFinished(boolean success);

        /**
         * The flag reports whether the withdrawal succeeded.
         */
        void onWithdrawalFinished(boolean success);

        void onOtpReceived(boolean success);

        void on9PSBValidateCodeSuccess(InitiateWithdrawal9psbResponse response);
    }

    void validateFacCode(CardlessWithdrawalRequest request, WithdrawalFinishedListener listener);

    void withdraw(CardlessWithdrawalRequest request, WithdrawalFinishedListener listener);

    void requestOtp(FidelityCashoutrequest request, WithdrawalFinishedListener listener);

    void withdrawFidelity(FidelityCashoutrequest request, WithdrawalFinishedListener listener);

    void cardlessWithdrawpsb(Withdrawal9psbRequest request, WithdrawalFinishedListener listener);

    void validate9psbCode(ValidateCodeRequest request, WithdrawalFinishedListener serviceFinishedListener);
}
