/*
 * Callback a list row uses to ask its owner to delete that row's card.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import com.elvivan.freedomnetwork.database.Card;

public interface OnCardDeleted {
    void deleteCard(Card card);
}
