/*
 * Connects a WithdrawalView to a WithdrawalInteractor. Each action forwards its request to the
 * interactor with the presenter itself as the listener. Each listener callback hides progress and
 * calls the matching view method. Actions run only while both references are set, and callbacks
 * act only while the view is set, so once onDestroy clears them, results from tasks still running
 * are ignored.
 */
package com.elvivan.freedomnetwork.withdrawal;

import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.Withdrawal9psbRequest;
import com.elvivan.freedomnetwork.model.requests.CardlessWithdrawalRequest;
import com.elvivan.freedomnetwork.model.requests.FidelityCashoutrequest;

public class WithdrawalPresenterImpl implements WithdrawalPresenter, WithdrawalInteractor.WithdrawalFinishedListener {
    /**
     * Both references are cleared by onDestroy, and every method checks them before use.
     */
    WithdrawalView view;
    WithdrawalInteractor interactor;

    public WithdrawalPresenterImpl(WithdrawalView view, WithdrawalInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Called from each task's onPreExecute, so in the 9psb flow progress is shown once per chained
     * task.
     */
    @Override
    public void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    /**
     * Only hides progress; no view result method is called.
     */
    @Override
    public void onSuccess() {
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * Hides progress, then shows an alert with title, message and code passed on unchanged. For
     * example, a missing-fields failure arrives as ("Error", "All fields are required", 201).
     */
    @Override
    public void onResponse(String title, String message, int requestCode) {
        if (view != null) {
            view.hideProgress();
            view.showAlert(title, message, requestCode);
        }
    }

    /**
     * If the view or interactor is already null, the request is dropped with no alert or progress.
     */
    @Override
    public void withdraw(CardlessWithdrawalRequest cardlessWithdrawalRequest) {
        if (view != null && interactor != null) {
            interactor.withdraw(cardlessWithdrawalRequest, this);
        }
    }

    @Override
    public void validateFacCode(CardlessWithdrawalRequest cardlessWithdrawalRequest) {
        if (view != null && interactor != null) {
            interactor.validateFacCode(cardlessWithdrawalRequest, this);
        }
    }

    @Override
    public void requestOtp(FidelityCashoutrequest fidelityCashoutrequest) {
        if (view != null && interactor != null) {
            interactor.requestOtp(fidelityCashoutrequest, this);
        }
    }

    @Override
    public void fidelityWithdraw(FidelityCashoutrequest fidelityCashoutrequest) {
        if (view != null && interactor != null) {
            interactor.withdrawFidelity(fidelityCashoutrequest, this);
        }
    }

    @Override
    public void validate9psbCode(ValidateCodeRequest validateCodeRequest) {
        if (view != null && interactor != null) {
            interactor.validate9psbCode(validateCodeRequest, this);
        }
    }

    @Override
    public void cardlessWithdrawpsb(Withdrawal9psbRequest withdrawal9psbRequest) {
        if (view != null && interactor != null) {
            interactor.cardlessWithdrawpsb(withdrawal9psbRequest, this);
        }
    }

    /**
     * Clears both references so later task callbacks find a null view and do nothing.
     */
    @Override
    public void onDestroy() {
        if (view != null || interactor != null) {
            view = null;
            interactor = null;
        }
    }

    /**
     * Hides progress, then calls one of two view methods: true leads to onWithdrawalSuccessful and
     * false to onWithdrawalFailed.
     */
    @Override
    public void onWithdrawalFinished(boolean success) {
        if (view != null) {
            view.hideProgress();
            if(success) {
                view.onWithdrawalSuccessful();
            } else {
                view.onWithdrawalFailed();
            }
        }
    }

    @Override
    public void onValidationFinished(boolean success) {
        if (view != null) {
            view.hideProgress();
            view.validationSuccessful();
        }
    }

    @Override
    public void onOtpReceived(boolean success) {
        if (view != null) {
            view.hideProgress();
            view.otpSuccessful();
        }
    }

    /**
     * End of the 9psb validate-and-initiate chain: hides progress and passes the parsed initiate
     * response to the view.
     */
    @Override
    public void on9PSBValidateCodeSuccess(InitiateWithdrawal9psbResponse withdrawal9psbResponse) {
        if (view != null) {
            view.hideProgress();
            view.update9PSBCodeResponse(withdrawal9psbResponse);
        }
    }
}
