/*
 * Two callbacks, for a password match and for a mismatch, each receiving the agent setup request.
 */
package com.elvivan.freedomnetwork.interfaces;

import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;

public interface OnPasswordResetSuccess {

    void onPasswordMatch(AgentSetupRequest request);

    void onPasswordMisMatch(AgentSetupRequest request);
}
