package com.elvivan.freedomnetwork.authentication;

import android.view.View;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.model.requests.PINRequest;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.responses.LoginResponse;

/**
 * Contract between the login presenter and the worker that checks input and calls the server for
 * login, first-time setup, PIN requests and password resets.
 */
public interface LoginInteractor extends BaseInteractor {

    /**
     * One listener serves every request. Which method it receives depends on the request and its
     * outcome.
     */
    interface OnLoginFinishedListener extends BaseFinishedListener {

        /** A login (or a setup that returned a session) succeeded; the presenter routes on its flags. */
        void onSuccess(LoginResponse loginResponse);

        /** Setup finished without a session: the agent goes on to set security questions. */
        void onSetupSuccess();

        /** A PIN/code was sent: the agent goes on to type it. */
        void navigateToPinView();

        void onChangePasswordSuccess();

        void destroyFragment();

        /** Code follows the dialog icon scheme (200, 201, 202); listener runs when the dialog is acknowledged. */
        void onForgotPasswordSuccess(String title, String message, int code, View.OnClickListener listener);
    }

    /**
     * Each call reports its outcome only through the listener passed in.
     */
    void login(LoginRequest loginRequest, OnLoginFinishedListener onLoginFinishedListener);

    void agentSetup(AgentSetupRequest agentSetupRequest, OnLoginFinishedListener onLoginFinishedListener);

    void requestPin(PINRequest pinRequest, OnLoginFinishedListener onLoginFinishedListener);

    /**
     * The email reset. requestPin serves both the new-device code and the reset code.
     */
    void forgotPassword(PINRequest pinRequest, OnLoginFinishedListener onLoginFinishedListener);

    void updatePassword(PasswordUpdateRequest passwordUpdateRequest, OnLoginFinishedListener onLoginFinishedListener);
}
