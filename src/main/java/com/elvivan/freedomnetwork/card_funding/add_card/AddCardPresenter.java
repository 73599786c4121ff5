/*
 * Contract through which the view submits a filled-in Card for adding.
 */
package com.elvivan.freedomnetwork.card_funding.add_card;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.database.Card;

public interface AddCardPresenter extends BasePresenter {

    void addCard(Card card);
}
