/*
 * Sits between an AirtimeView and an AirtimeInteractor and passes itself to the interactor as the
 * listener. Every interactor result therefore comes back through the callbacks here. Each callback
 * hides the progress indicator and then forwards the result to the view.
 */
package com.elvivan.freedomnetwork.airtime;

import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;

import java.util.List;

/**
 * Connects the airtime screens and the interactor. Every callback checks for a null view, because
 * onDestroy clears it while a request may still be running.
 */
public class AirtimePresenterImpl implements AirtimePresenter, AirtimeInteractor.OnAirtimeFinishedListener {

    private AirtimeView view;
    private AirtimeInteractor interactor;

    public AirtimePresenterImpl(AirtimeView view, AirtimeInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void loadData() {
        // After onDestroy both references are null, so a late load request is dropped without
        // reaching the interactor. The same holds for purchase below.
        if (view != null && interactor != null) {
            interactor.loadData(this);
        }
    }

    @Override
    public void purchaseAirtime(BillPaymentRequest billPaymentRequest) {
        if (view != null && interactor != null) {
            interactor.purchaseAirtime(billPaymentRequest, this);
        }
    }

    @Override
    public void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        // This only hides progress; nothing else is shown.
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void onResponse(String title, String message, int code) {
        if (view != null) {
            view.hideProgress();
            // The code is forwarded unchanged, for example 200 for the interactor's no-network
            // alert or 201 for its parse error.
            view.showAlert(title, message, code);
        }
    }

    @Override
    public void onDataLoaded(List<Service> services) {
        if (view != null) {
            view.hideProgress();
            view.loadRecyclerView(services);
        }
    }

    @Override
    public void onAirtimeSuccessful() {
        if (view != null) {
            view.hideProgress();
            view.onAirtimeSuccessful();
        }
    }

    @Override
    public void onAirtimeFailed(String message) {
        if (view != null) {
            view.hideProgress();
            view.onAirtimeFailed(message);
        }
    }

    @Override
    public void onDestroy() {
        // A request already in flight still calls back, and the null view turns those calls into
        // no-ops.
        view = null;
        interactor = null;
    }
}
