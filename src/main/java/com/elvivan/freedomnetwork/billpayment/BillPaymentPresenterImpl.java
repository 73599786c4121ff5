/*
 * Mediates between a bill-payment screen and an interactor that carries out its requests. Requests
 * from the view (loading services or electricity providers, validating a customer, paying a bill)
 * are forwarded to the interactor with this presenter as its listener, and each result callback
 * hides the progress indicator before passing the result to the view. Every method null-checks the
 * view, and the request methods also check the interactor, so nothing reaches either one after
 * onDestroy.
 */
package com.elvivan.freedomnetwork.billpayment;

import com.elvivan.freedomnetwork.enums.BillCategory;
import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;
import com.elvivan.freedomnetwork.model.requests.MagtiponCustomerValidationRequest;
import com.elvivan.freedomnetwork.model.responses.BillValidationResponse;
import com.elvivan.freedomnetwork.model.responses.MagtipoResponseBody;

import java.util.List;

public class BillPaymentPresenterImpl implements BillPaymentPresenter, BillPaymentInteractor.OnBillPaymentFinishedListener {

    private BillPaymentView view;
    private BillPaymentInteractor interactor;

    public BillPaymentPresenterImpl(BillPaymentView view, BillPaymentInteractor interactor){
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Listener callback for the start of a request, and the only place here that shows the
     * progress indicator; each other callback hides it again before updating the view.
     */
    @Override
    public void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if (view != null) {
            view.hideProgress();
        }
    }


    @Override
    public void onResponse(String title, String message, int code) {
        if (view != null) {
            view.hideProgress();
            view.showAlert(title, message, code);
        }
    }

    /**
     * None of the request methods shows progress itself; that happens only when the interactor
     * calls onStart. Passing this presenter as the listener routes the results back through the
     * callbacks in this class.
     */
    @Override
    public void loadData(BillCategory billCategory) {
        if (view != null && interactor != null) {
            interactor.loadData(billCategory, this);
        }
    }

    @Override
    public void validateCustomer(MagtiponCustomerValidationRequest customerValidationRequest) {
        if (view != null && interactor != null) {
            interactor.validateCustomer(customerValidationRequest, this);
        }
    }

    /**
     * Picks one of two view methods from the boolean outcome, after hiding progress in both cases.
     */
    @Override
    public void onBillDetailsFinished(boolean success) {
        if (view != null) {
            view.hideProgress();
            if (success) {
                view.onBillDetailsSuccessful();
            } else {
                view.onBillDetailsFailed();
            }
        }
    }

    @Override
    public void onCustomerValidationSuccess(BillValidationResponse response) {
        if (view != null) {
            view.hideProgress();
            view.updateCustomerNameView(response);
        }
    }

    @Override
    public void onVerifyFailed() {
        if (view != null) {
            view.hideProgress();
            view.onVerifyFailed();
        }
    }

    @Override
    public void payBill(BillPaymentRequest billPaymentRequest) {
        if (view != null && interactor != null) {
            interactor.payBill(billPaymentRequest, this);
        }
    }

    /**
     * The overload is chosen at compile time by argument type, so an ElectricityCategory goes to
     * the interactor's ElectricityCategory overload rather than the BillCategory one.
     */
    @Override
    public void loadData(ElectricityCategory electricityCategory) {
        if (view != null && interactor != null) {
            interactor.loadData(electricityCategory, this);
        }
    }


    /**
     * Both references are cleared together; afterwards every request and callback fails its null
     * check and does nothing, so results that arrive after the screen is gone are dropped.
     */
    @Override
    public void onDestroy() {
        if (view != null || interactor != null) {
            view = null;
            interactor = null;
        }
    }

    @Override
    public void onDataLoaded(List<Service> items) {
        if (view != null) {
            view.hideProgress();
            view.updateService(items);
        }
    }

    @Override
    public void onBillValidationSuccess(String customerName) {
        if (view != null) {
            view.hideProgress();
            view.updateCustomerName(customerName);
        }
    }

    @Override
    public void onBillPaymentSuccessful(MagtipoResponseBody response) {
        if (view != null) {
            view.hideProgress();
            view.updateResponse(response);
        }
    }

    @Override
    public void onElectricityDataLoaded(List<ElectricityCategory> items) {
        if (view != null) {
            view.hideProgress();
            view.updateElectricityView(items);
        }
    }
}
