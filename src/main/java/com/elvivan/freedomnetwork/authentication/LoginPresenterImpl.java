/*
 * Sits between LoginView and LoginInteractor. Screen actions are forwarded to the interactor with
 * this presenter as listener, and the interactor's callbacks become progress changes, alerts and
 * navigation on the view. Each callback checks the view for null, so once onDestroy has cleared
 * it, tasks still running finish without touching the screen.
 */
package com.elvivan.freedomnetwork.authentication;

import android.util.Log;
import android.view.View;

import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.model.requests.PINRequest;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.responses.LoginResponse;

public class LoginPresenterImpl implements LoginPresenter, LoginInteractor.OnLoginFinishedListener {

    private LoginView view;
    private LoginInteractor interactor;

    public LoginPresenterImpl(LoginView view, LoginInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    /**
     * Only hides the progress indicator; no navigation follows.
     */
    @Override
    public void onSuccess() {
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        if (view != null) {
            if ("true".equals(loginResponse.getIsFirstTime())) {
                view.hideProgress();
                Log.e("Login", "First time user, navigating to Change Password");
                view.navigateToChangePassword();
            } else if ("true".equals(loginResponse.getIsNewDevice())) {
                view.hideProgress();
                Log.e("Login", "New Device detected, navigating to Validate PIN");
                view.chooseAuthType(loginResponse);
            } else {
                view.hideProgress();
                // After a reset, recovery runs through security questions only when they are set;
                // otherwise an alert with code 201 and no click handler is shown.
                if (loginResponse.getResetPassword() != null && loginResponse.getResetPassword()) {
                    Log.d("Login", "Password was reset. Going to answer security questions");
                    if (loginResponse.getIsSecurityQuestionSet() != null && loginResponse.getIsSecurityQuestionSet()) {
                        view.navigateToAnswerSecurityQuestionActivity();
                    } else {
                        view.onChangeSuccessful("Attention", "Please contact an admin to get your password reset", 201, null);
                    }
                } else {
                    view.navigateToDashboard(loginResponse);
                }
            }
        }
    }

    @Override
    public void onResponse(String title, String message, int code) {
        if (view != null) {
            view.hideProgress();
            view.showAlert(title, message, code);
        }
    }

    @Override
    public void onSetupSuccess() {
        if (view != null) {
            view.hideProgress();
            view.navigateToSetupSecurityQuestions();
        }
    }

    @Override
    public void navigateToPinView() {
        if (view != null) {
            view.hideProgress();
            view.navigateToPin();
        }
    }

    @Override
    public void onChangePasswordSuccess() {
        if (view != null) {
            view.hideProgress();
            view.navigateToLogin();
        }
    }

    /**
     * Leaves the progress state alone; it runs when the click handler from the forgot password
     * success path fires.
     */
    @Override
    public void destroyFragment() {
        if (view != null) {
            view.destroyFragment();
        }
    }

    @Override
    public void onForgotPasswordSuccess(String title, String message, int code, View.OnClickListener listener) {
        if (view != null) {
            view.hideProgress();
            view.onChangeSuccessful(title, message, code, listener);
        }
    }

    /**
     * Requests are dropped silently once onDestroy has cleared the view or interactor.
     */
    @Override
    public void login(LoginRequest loginRequest) {
        if (view != null && interactor != null) {
            interactor.login(loginRequest, this);
        }
    }

    @Override
    public void agentSetup(AgentSetupRequest agentSetupRequest) {
        if (view != null && interactor != null) {
            interactor.agentSetup(agentSetupRequest, this);
        }
    }

    @Override
    public void requestPin(PINRequest pinRequest) {
        if (view != null && interactor != null) {
            interactor.requestPin(pinRequest, this);
        }
    }

    @Override
    public void forgotPassword(PINRequest pinRequest) {
        if (view != null && interactor != null) {
            interactor.forgotPassword(pinRequest, this);
        }
    }

    @Override
    public void updatePassword(PasswordUpdateRequest passwordUpdateRequest) {
        if (view != null && interactor != null) {
            interactor.updatePassword(passwordUpdateRequest, this);
        }
    }

    /**
     * Dropping both references lets the view be released while running tasks still hold this
     * presenter as their listener.
     */
    @Override
    public void onDestroy() {
        if (view != null && interactor != null) {
            view = null;
            interactor = null;
        }
    }
}
