/*
 * Screen-side callbacks the presenter calls after hiding progress, one per kind of result, with
 * the 9psb initiate response passed whole.
 */
package com.elvivan.freedomnetwork.withdrawal;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;

public interface WithdrawalView extends BaseView{
    void onWithdrawalSuccessful();
    void onWithdrawalFailed();
    void validationSuccessful();
    void otpSuccessful();
    void update9PSBCodeResponse(InitiateWithdrawal9psbResponse withdrawal9psbResponse);
}
