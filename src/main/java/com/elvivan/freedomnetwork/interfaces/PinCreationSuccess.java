/*
 * Two callbacks, one on PIN collection and one on a PIN match, each passing the setup request.
 */
package com.elvivan.freedomnetwork.interfaces;

import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;

public interface PinCreationSuccess {
    void pinCollected(AgentSetupRequest request);

    void pinMatchSuccessful(AgentSetupRequest request);
}
