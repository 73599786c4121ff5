/*
 * Operations the card list screen asks of its presenter: fetch the saved cards, or delete one.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.database.Card;

public interface AllCardsPresenter extends BasePresenter{
    void fetchCards();
    void deleteCard(Card card);
}
