/*
 * Entry point the card request screen uses to submit a fully built card order.
 */
package com.elvivan.freedomnetwork.card_request;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.requests.CardOrderRequest;

public interface CardRequestPresenter extends BasePresenter {
    void sendCardRequest(CardOrderRequest cardOrderRequest);
}
