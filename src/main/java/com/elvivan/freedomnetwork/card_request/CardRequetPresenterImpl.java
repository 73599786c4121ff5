/*
 * Sits between the card request screen and the interactor, passing itself as the listener so that
 * results come back here and are forwarded to the view. Each callback shows or hides progress and
 * then shows an alert or closes the screen. Once onDestroy has cleared the view, every method does
 * nothing. onDestroy also drops the interactor, and the view check keeps later calls from reaching
 * the null interactor.
 */
package com.elvivan.freedomnetwork.card_request;

import android.content.DialogInterface;

import com.elvivan.freedomnetwork.model.requests.CardOrderRequest;

public class CardRequetPresenterImpl implements CardRequestPresenter, CardRequestInteractor.CardRequestFinishedListener {
    CardRequestInteractor interactor;
    CardRequestView view;

    public CardRequetPresenterImpl(CardRequestView view, CardRequestInteractor interactor) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public void sendCardRequest(CardOrderRequest cardOrderRequest) {
        // After onDestroy both fields are null, so this check is what keeps a late submit from
        // calling a null interactor.
        if (view != null) {

            interactor.sendCardRequest(cardOrderRequest, this);

        }
    }

    @Override
    public void onSuccess(String title, String body, DialogInterface.OnClickListener cl) {
        if (view != null) {
            view.hideProgress();

            view.showAlert4(title, body, cl);
        }
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
            interactor = null;
        }
    }

    @Override
    public void destroyFragment() {
        if (view != null) {
            // Reached from the success dialog's button; hides progress before the fragment goes
            // away.
            view.hideProgress();

            view.destroyFragment();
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
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void onResponse(String title, String message, int res) {
        if (view != null) {
            view.hideProgress();

            view.showAlert(title, message, res);
        }
    }
}
