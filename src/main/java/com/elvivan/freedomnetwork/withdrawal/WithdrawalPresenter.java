/*
 * Declares the six withdrawal actions a screen can request. Each takes the request object its
 * WithdrawalInteractor method needs, and results come back through the view, not return values.
 */
package com.elvivan.freedomnetwork.withdrawal;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.Withdrawal9psbRequest;
import com.elvivan.freedomnetwork.model.requests.CardlessWithdrawalRequest;
import com.elvivan.freedomnetwork.model.requests.FidelityCashoutrequest;

public interface WithdrawalPresenter extends BasePresenter {
    void withdraw(CardlessWithdrawalRequest cardlessWithdrawalRequest);
    void validateFacCode(CardlessWithdrawalRequest cardlessWithdrawalRequest);
    void requestOtp(FidelityCashoutrequest fidelityCashoutrequest);
    void fidelityWithdraw(FidelityCashoutrequest fidelityCashoutrequest);
    void validate9psbCode(ValidateCodeRequest validateCodeRequest);
    void cardlessWithdrawpsb(Withdrawal9psbRequest withdrawal9psbRequest);
}
