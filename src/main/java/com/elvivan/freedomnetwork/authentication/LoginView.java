/*
 * Lists what the presenter can make a login screen do. Progress and alerts come from BaseView; the
 * methods here add the navigation targets and the success dialog reached after the login, setup,
 * PIN and password flows.
 */
package com.elvivan.freedomnetwork.authentication;

import android.view.View;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.responses.LoginResponse;

public interface LoginView extends BaseView {

    void navigateToDashboard(LoginResponse loginResponse);

    void navigateToSetupSecurityQuestions();

    void navigateToChangePassword();

    void navigateToAnswerSecurityQuestionActivity();

    void navigateToLogin();

    /**
     * listener may be null, as when the presenter reports that a reset password needs an admin.
     */
    void onChangeSuccessful(String title, String message, int code, View.OnClickListener listener);

    void chooseAuthType(LoginResponse loginResponse);

    void navigateToPin();

    void destroyFragment();
}
