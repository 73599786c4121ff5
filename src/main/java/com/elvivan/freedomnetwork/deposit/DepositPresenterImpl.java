/*
 * Presenter for the deposit screen. Each request method forwards its request to the interactor and
 * passes this object as the completion listener. Each interactor callback then hides progress and
 * hands the result to the view. The view and interactor references are the only state. Requests go
 * out only while both are set, and callbacks reach the view only while it is set. Once onDestroy
 * clears them, new requests and late results are dropped without error.
 */
package com.elvivan.freedomnetwork.deposit;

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

/**
 * Acts both as the presenter the view calls and as the listener the interactor reports to, which
 * is why every interactor call passes this.
 */
public class DepositPresenterImpl implements DepositPresenter, DepositInteractor.OnDepositFinishedListener
{
    private DepositView view;
    private DepositInteractor interactor;

    public DepositPresenterImpl(DepositView view, DepositInteractor interactor)
    {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Shows progress only while a view is attached; every other callback here hides it again, so
     * it stays up until one of them runs.
     */
    @Override
    public void onStart()
    {
        if (view != null)
            view.showProgress();
    }

    @Override
    public void onSuccess()
    {
        if (view != null)
            view.hideProgress();
    }

    /**
     * Hides progress before showing the alert and passes requestCode through unchanged.
     */
    @Override
    public void onResponse(String title, String message, int requestCode)
    {
        if (view != null)
        {
            view.hideProgress();
            view.showAlert(title, message, requestCode);
        }
    }

    /**
     * If either reference is null the request is dropped silently: no interactor call, no
     * callback, and the view's progress state is left as it was.
     */
    @Override
    public void deposit(DepositRequest depositRequest)
    {
        if (view != null && interactor != null)
            interactor.deposit(depositRequest, this);
    }

    /**
     * Clears both references; the guard only skips work when both are already null. Until this
     * runs the presenter keeps holding the view.
     */
    @Override
    public void onDestroy()
    {
        if (view != null || interactor != null)
        {
            interactor = null;
            view = null;
        }
    }

    @Override
    public void validateAccount(DepositRequest depositRequest)
    {
        if (view != null && interactor != null)
            interactor.validateAccount(depositRequest, this);
    }

    @Override
    public void getCommission(CommissionRequest commissionRequest)
    {
        if (view != null && interactor != null)
            interactor.getCommission(commissionRequest, this);
    }

    @Override
    public void validate9psbCode(ValidateCodeRequest request)
    {
        if (view != null && interactor != null)
            interactor.validate9psbCode(request, this);
    }

    @Override
    public void validate9psbPhoneNumber(NameInquiryPhoneRequest request)
    {
        if (view != null && interactor != null)
            interactor.validate9psbPhoneNumber(request, this);
    }

    @Override
    public void depositWithCode(DepositWithCodeRequest request)
    {
        if (view != null && interactor != null)
            interactor.depositWithCode(request, this);
    }

    @Override
    public void depositWithoutCode(DepositWithoutCodeRequest request)
    {
        if (view != null && interactor != null)
            interactor.depositWithoutCode(request, this);
    }

    @Override
    public void onNameInquirySuccess(AccountValidationResponse accountValidationResponse)
    {
        if (view != null)
        {
            view.hideProgress();
            view.updateNameInquiryResponse(accountValidationResponse);
        }
    }

    @Override
    public void onCommissionFetchSuccessful(CommissionResponse response)
    {
        if (view != null)
        {
            view.hideProgress();
            view.onCommissionFetched(response);
        }
    }

    @Override
    public void on9PSBNameInquirySuccess(NameInquiryPhoneResponse response)
    {
        if (view != null)
        {
            view.hideProgress();
            view.update9PSBNameInquiryResponse(response);
        }
    }

    @Override
    public void on9PSBValidateCodeSuccess(ValidateCodeResponse response)
    {
        if (view != null)
        {
            view.hideProgress();
            view.update9PSBCodeResponse(response);
        }
    }

    /**
     * The flag is passed through as is, so a false outcome also reaches showSuccessfulDialog
     * rather than showAlert.
     */
    @Override
    public void onDepositSuccessful(boolean successful)
    {
        if (view != null)
        {
            view.hideProgress();
            view.showSuccessfulDialog(successful);
        }
    }
}
