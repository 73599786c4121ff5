/*
 * Declares the five authentication actions a login screen can start, each taking a request built
 * from user input. The methods are void because results come back later through the listener
 * callbacks, not as return values.
 */
package com.elvivan.freedomnetwork.authentication;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.model.requests.PINRequest;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;

public interface LoginPresenter extends BasePresenter {

    void login(LoginRequest loginRequest);

    void agentSetup(AgentSetupRequest agentSetupRequest);

    void requestPin(PINRequest pinRequest);

    void forgotPassword(PINRequest pinRequest);

    void updatePassword(PasswordUpdateRequest passwordUpdateRequest);

}
