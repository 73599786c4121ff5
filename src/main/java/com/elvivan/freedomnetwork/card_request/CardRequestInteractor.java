/*
 * Contract for submitting a card order, with a listener that reports results: failures through the
 * inherited onResponse, and success as a titled message whose button handler closes the screen.
 */
package com.elvivan.freedomnetwork.card_request;

import android.content.DialogInterface;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.requests.CardOrderRequest;

public interface CardRequestInteractor extends BaseInteractor {
    void sendCardRequest(CardOrderRequest cardOrderRequest, CardRequestFinishedListener listener);

    interface CardRequestFinishedListener extends BaseFinishedListener {
        void destroyFragment();
        void onSuccess(String title, String body, DialogInterface.OnClickListener cl);
    }
}
