/*
 * Contract for adding a card asynchronously; the listener gets the base progress and response
 * callbacks, plus onCardAddedSuccessfully with the resulting Card.
 */
package com.elvivan.freedomnetwork.card_funding.add_card;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.database.Card;

public interface AddCardInteractor extends BaseInteractor {

    void addCard(Card card, OnAddCardFinishedListener listener);

    interface OnAddCardFinishedListener extends BaseFinishedListener {
        void onCardAddedSuccessfully(Card card);
    }
}
