/*
 * Contract for the data side of the card list: loading saved cards and deleting one. Each reports
 * through a listener that adds delivery of a typed card list to the base finished-listener
 * callbacks.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.database.Card;

import java.util.List;

public interface AllCardsInteractor extends BaseInteractor {

    interface OnDisplayCardsFinishedListener extends BaseFinishedListener{
        void onCardFetchSuccessful(List<Card> cardList);
    }

    void loadData(OnDisplayCardsFinishedListener finishedListener);
    void deleteCard(Card card, OnDisplayCardsFinishedListener finishedListener);

}
