package com.elvivan.freedomnetwork.airtime;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.Service;

import java.util.List;

/**
 * The airtime screens: the provider grid and the outcome of a purchase.
 */
public interface AirtimeView extends BaseView {
    /**
     * Fills the provider grid with the services loaded by the interactor.
     */
    void loadRecyclerView(List<Service> serviceList);

    void onAirtimeSuccessful();

    /**
     * message is the server's description, or the generic error text.
     */
    void onAirtimeFailed(String message);
}
