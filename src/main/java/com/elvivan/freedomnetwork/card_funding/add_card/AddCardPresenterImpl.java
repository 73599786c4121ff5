/*
 * Relays between the fragment and the interactor. addCard is forwarded only while both references
 * are set, and each interactor callback hides the loader before showing an alert or passing the
 * card on. Once onDestroy has cleared both references, late callbacks do nothing.
 */
package com.elvivan.freedomnetwork.card_funding.add_card;

import com.elvivan.freedomnetwork.database.Card;

public class AddCardPresenterImpl implements AddCardPresenter, AddCardInteractor.OnAddCardFinishedListener {

    private AddCardView view;
    private AddCardInteractor interactor;

    public AddCardPresenterImpl(AddCardView view, AddCardInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onDestroy() {
        if (view != null || interactor != null) {
            view = null;
            interactor = null;
        }
    }

    @Override
    public void addCard(Card card) {
        if (view != null && interactor != null) {
            interactor.addCard(card, this);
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

    /**
     * Validation errors arrive here without a preceding onStart, so hideProgress only leaves the
     * form visible.
     */
    @Override
    public void onResponse(String title, String respMessage, int rc) {
        if (view != null) {
            view.hideProgress();
            view.showAlert(title, respMessage, rc);
        }
    }

    @Override
    public void onCardAddedSuccessfully(Card card) {
        if (view != null) {
            view.hideProgress();
            view.updateCards(card);
        }
    }

}
