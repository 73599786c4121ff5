/*
 * View contract that adds updateCards, which receives the card returned after a successful add.
 */
package com.elvivan.freedomnetwork.card_funding.add_card;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.database.Card;

public interface AddCardView extends BaseView {

    void updateCards(Card card);

}
