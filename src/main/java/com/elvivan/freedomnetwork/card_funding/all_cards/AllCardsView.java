/*
 * View contract for the card list: the base view callbacks plus delivery of a freshly fetched card
 * list.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.database.Card;

import java.util.List;

public interface AllCardsView extends BaseView{
    void onCardFetchSuccessful(List<Card> cardList);
}
