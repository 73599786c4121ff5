/*
 * Sits between the card list view and the interactor and hands itself to the interactor as
 * listener, so each start, result and error comes back here. Requests go out only when both view
 * and interactor are set, and results reach the view only while it is set. Each result hides the
 * progress display before it shows an alert or passes on the fetched list.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import com.elvivan.freedomnetwork.database.Card;

import java.util.List;

public class AllCardsPresenterImpl implements AllCardsPresenter, AllCardsInteractor.OnDisplayCardsFinishedListener {

    private AllCardsView view;
    private AllCardsInteractor interactor;

    public AllCardsPresenterImpl(AllCardsView view, AllCardsInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void deleteCard(Card card) {
        if(view !=null && interactor !=null) {
           interactor.deleteCard(card, this);
        }
    }

    @Override
    public void fetchCards() {
        if(view !=null && interactor !=null) {
            interactor.loadData(this);
        }
    }
    @Override
    public void onStart() {
        if(view !=null) {
            view.showProgress();
        }
    }

    @Override
    public void onResponse(String messageTitle, String message, int animation) {
        if(view !=null) {
            view.hideProgress();
            // The value named animation goes unchanged to showAlert as its code argument.
            view.showAlert(messageTitle, message,animation);
        }
    }

    @Override
    public void onCardFetchSuccessful(List<Card> cardList) {
        if(view !=null) {
            view.hideProgress();
            view.onCardFetchSuccessful(cardList);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess() {

    }
}
