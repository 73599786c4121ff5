package com.elvivan.freedomnetwork.airtime;

import com.elvivan.freedomnetwork.model.Service;

/**
 * Click callback of the airtime provider grid.
 */
public interface onAirtimeProviderClicked {
    /**
     * Receives the provider whose tile was tapped.
     */
    void navigateFragment(Service service);
}
