package com.elvivan.freedomnetwork.airtime;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;

import java.util.List;

/**
 * Loads the airtime providers and sends a purchase, reporting through the listener.
 */
public interface AirtimeInteractor extends BaseInteractor {
    void loadData(OnAirtimeFinishedListener listener);

    /**
     * The outcome goes to the listener. Success goes to onAirtimeSuccessful and a non-"00" answer
     * to onAirtimeFailed. Connectivity and parsing problems go to onResponse.
     */
    void purchaseAirtime(BillPaymentRequest billPaymentRequest, OnAirtimeFinishedListener listener);

    /**
     * Besides these, the base listener's onStart and onResponse are used.
     */
    interface OnAirtimeFinishedListener extends BaseFinishedListener {
        void onDataLoaded(List<Service> services);

        /** The server answered "00". */
        void onAirtimeSuccessful();

        /** Any other answer; message is the server's description. */
        void onAirtimeFailed(String message);
    }
}
