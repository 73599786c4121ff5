/*
 * Runs the login screen and every flow that leaves it. LoginFragment raises login, forgot-password
 * and reset-code requests through the public methods here; the presenter answers through the
 * LoginView callbacks, and those callbacks open the next screen. First-time setup is a chain of
 * three ComponentSwitchingActivity results, each passing the AgentSetupRequest it returns into the
 * next step until presenter.agentSetup sends it. mLoginRequest, mLoginResponse, mPinPurpose and
 * mPinAgentId are filled before a code is requested and read when the code screen opens or
 * returns. They are saved in the instance state so they survive a recreation while the other
 * screens are in front.
 */
package com.elvivan.freedomnetwork.authentication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.card_request.StartUpDetailsTask;
import com.elvivan.freedomnetwork.component_switch.ComponentSwitchingActivity;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dialogs.PasswordResetSuccess;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.model.requests.PINRequest;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;
import com.elvivan.freedomnetwork.model.responses.LoginResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.secuityquestions.view.AnswerSecurityQuestionActivity;
import com.elvivan.freedomnetwork.secuityquestions.view.SQActivity;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.Constants;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.validation.UserValidationActivity;

/**
 * The launcher: hosts LoginFragment and carries out LoginPresenterImpl's routing. First-time setup
 * (new password, create PIN, confirm PIN) runs step by step in ComponentSwitchingActivity; codes
 * for a new device or a forgotten password are typed in UserValidationActivity.
 */
public class LoginActivity extends AppCompatActivity implements LoginView, OnFragmentNavigationRequestListener {

    /**
     * Hidden while a request runs so that only the loader shows; showProgress and hideProgress
     * swap the two.
     */
    private View fragmentContainer;
    private AllianceLoader imgLoader;
    /**
     * Created in onCreate and told in onDestroy that the view is gone; every request below goes
     * through it.
     */
    private LoginPresenter presenter;

    /**
     * Kept from the last login so navigateToPin can pass it on to the code screen.
     */
    private LoginRequest mLoginRequest;
    // The session held back until a new device is verified.
    private LoginResponse mLoginResponse;
    // What a requested code is for: Constants.VALIDATE_PIN_LOGIN or Constants.FORGOT_PASSWORD_CHANGE_PASSWORD.
    private int mPinPurpose;
    /**
     * The agent a code was requested for; navigateToPin builds the AgentSetupRequest for the
     * password reset from it.
     */
    private String mPinAgentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        fragmentContainer = findViewById(R.id.fragment_container);
        imgLoader = findViewById(R.id.img_loader);
        presenter = new LoginPresenterImpl(this, new LoginInteractorImpl());
        // Only on a fresh start. After a recreation the fragment manager restores the shown
        // fragment itself, and the startup task is not run again.
        if (savedInstanceState == null) {
            new StartUpDetailsTask().execute();
            navigateFragment(LoginFragment.newInstance(), null);
        } else {
            // The keys match onSaveInstanceState, so a pending code request keeps its purpose and
            // agent after a rotation.
            mLoginRequest = savedInstanceState.getParcelable("login_request");
            mLoginResponse = savedInstanceState.getParcelable("agent_details");
            mPinPurpose = savedInstanceState.getInt("component_tag");
            mPinAgentId = savedInstanceState.getString("agent_id");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("login_request", mLoginRequest);
        outState.putParcelable("agent_details", mLoginResponse);
        outState.putInt("component_tag", mPinPurpose);
        outState.putString("agent_id", mPinAgentId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only these two fragments get this activity as their navigation listener; any other
        // fragment attached here gets none.
        if (fragment instanceof LoginFragment) {
            ((LoginFragment) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof PasswordResetSuccess) {
            ((PasswordResetSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
    }

    // ---- requests from LoginFragment

    public void login(LoginRequest loginRequest) {
        // Stored before the call so it can be forwarded if a device code is requested later.
        mLoginRequest = loginRequest;
        presenter.login(loginRequest);
    }

    public void forgotPassword(String agentId) {
        presenter.forgotPassword(new PINRequest(agentId));
    }

    /** Forgotten password, code path: a code is sent, typed (tag 124), then a new password is set. */
    public void requestResetCode(String agentId) {
        // Both are set before the request because navigateToPin reads them when it runs.
        mPinPurpose = Constants.FORGOT_PASSWORD_CHANGE_PASSWORD;
        mPinAgentId = agentId;
        presenter.requestPin(new PINRequest(agentId));
    }

    // ---- LoginView

    @Override
    public void navigateToDashboard(LoginResponse loginResponse) {
        // The session travels as a Parcelable extra, so LoginResponse must implement Parcelable or
        // the cast throws.
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("agent_details", (Parcelable) loginResponse);
        startActivity(intent);
        // Finishing removes the login screen, so pressing back on the dashboard does not return
        // here.
        finish();
    }

    @Override
    public void navigateToSetupSecurityQuestions() {
        Intent intent = new Intent(this, SQActivity.class);
        // The flag tells SQActivity it was opened from login; this activity stays underneath it.
        intent.putExtra(SQActivity.NAVIGATION_FROM_LOGIN, true);
        startActivity(intent);
    }

    /** First-time login: the setup chain starts with the new password (tag 120). */
    @Override
    public void navigateToChangePassword() {
        AgentSetupRequest agentSetupRequest = new AgentSetupRequest();
        // The agent id comes from the shared DeviceDetails, not from the login request.
        agentSetupRequest.setAgentId(DeviceDetails.agentId);
        // The LOGIN_CHANGE_PASSWORD request code sends the answer to the transaction-PIN step in
        // onActivityResult.
        startSetupStep(Constants.SETUP_CHANGE_PASSWORD, agentSetupRequest, Constants.LOGIN_CHANGE_PASSWORD);
    }

    @Override
    public void navigateToAnswerSecurityQuestionActivity() {
        startActivity(new Intent(this, AnswerSecurityQuestionActivity.class));
    }

    @Override
    public void navigateToLogin() {
        navigateFragment(LoginFragment.newInstance(), null);
    }

    /**
     * The basic dialog; its OK closes it and then runs the listener, which may be null.
     */
    @Override
    public void onChangeSuccessful(String title, String message, int code, View.OnClickListener listener) {
        View basicDialog = LayoutInflater.from(this).inflate(R.layout.basic_dialog, null);
        RelativeLayout buttonOk = basicDialog.findViewById(R.id.button_ok);
        ImageView image = basicDialog.findViewById(R.id.img_icon);
        ((TextView) basicDialog.findViewById(R.id.text_dialog_title)).setText(title);
        ((TextView) basicDialog.findViewById(R.id.text_dialog_info)).setText(message);
        // Any code other than these three leaves the icon as the layout defines it.
        switch (code) {
            case Constants.INTERNET_ERROR:
                image.setBackground(getDrawable(R.drawable.ic_no_internet_connection_sign_of_phone_interface));
                break;
            case Constants.GENERAL_ERROR:
                image.setBackground(getDrawable(R.drawable.exclamation_mark));
                break;
            case Constants.GENERAL_SUCCESS:
                image.setBackground(getDrawable(R.drawable.checked_4));
                break;
        }
        AlertDialog alert = new AlertDialog.Builder(this).setView(basicDialog).create();
        buttonOk.setOnClickListener(v -> {
            alert.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // Touching outside does not close the dialog. The back key still can, and in that case the
        // listener does not run.
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /** New device: the agent chooses to get a code, which is then typed in UserValidation (tag 125). */
    @Override
    public void chooseAuthType(LoginResponse loginResponse) {
        // Held until the code is confirmed; the LOGIN_VALIDATE_PIN branch of onActivityResult then
        // opens the dashboard with it.
        mLoginResponse = loginResponse;
        AlertDialogUtilites.showPrintDialog(this, "New Device",
                "This device is not known on your account. Get a code sent to your registered email and phone number to verify it.",
                "Get code", (dialog, which) -> {
                    // Set only when the agent taps Get code. Cancel keeps the session held and
                    // requests nothing.
                    mPinPurpose = Constants.VALIDATE_PIN_LOGIN;
                    mPinAgentId = loginResponse.getAgentId();
                    presenter.requestPin(new PINRequest(loginResponse.getAgentId()));
                },
                "Cancel", null);
    }

    @Override
    public void navigateToPin() {
        Intent intent = new Intent(this, UserValidationActivity.class);
        // The purpose is passed as the component tag, together with the last login request.
        intent.putExtra("component_tag", mPinPurpose);
        intent.putExtra("login_request", mLoginRequest);
        // The request code decides which branch of onActivityResult handles the typed code. The
        // reset path also needs the agent id, wrapped in an AgentSetupRequest.
        if (mPinPurpose == Constants.FORGOT_PASSWORD_CHANGE_PASSWORD) {
            AgentSetupRequest agentSetupRequest = new AgentSetupRequest();
            agentSetupRequest.setAgentId(mPinAgentId);
            intent.putExtra("data", agentSetupRequest);
            startActivityForResult(intent, Constants.FORGOT_PASSWORD_VALIDATE_PIN);
        } else {
            startActivityForResult(intent, Constants.LOGIN_VALIDATE_PIN);
        }
    }

    @Override
    public void destroyFragment() {
        // Replaces whatever fragment is shown with a fresh LoginFragment.
        navigateFragment(LoginFragment.newInstance(), null);
    }

    // ---- BaseView

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(this, message);
    }

    @Override
    public void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(this, title, message, code);
    }

    @Override
    public void showProgress() {
        // runOnUiThread lets callers on any thread use this.
        runOnUiThread(() -> {
            fragmentContainer.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        });
    }

    // ---- results of the setup and validation screens

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result ends the flow here, so a setup chain stops at the step the
        // agent left.
        if (resultCode != Activity.RESULT_OK || data == null) {
            // A result code of -53 is the only failure that shows an alert; any other failure ends
            // silently.
            if (resultCode == -53) {
                showAlert("Error", "Verification failed, please try again", 201);
            }
            return;
        }
        // The setup chain works like this. The LOGIN_CHANGE_PASSWORD result starts
        // CREATE_TRANSACTION_PIN, whose LOGIN_TRANSACTION_PIN result starts
        // CREATE_CONFIRM_TRANSACTION_PIN, whose CONFIRM_TRANSACTION_PIN result is sent by
        // presenter.agentSetup. Each step is given the request the previous one returned under
        // "data".
        switch (requestCode) {
            case Constants.LOGIN_CHANGE_PASSWORD:
                startSetupStep(Constants.CREATE_TRANSACTION_PIN, data.getParcelableExtra("data"), Constants.LOGIN_TRANSACTION_PIN);
                break;
            case Constants.LOGIN_TRANSACTION_PIN:
                startSetupStep(Constants.CREATE_CONFIRM_TRANSACTION_PIN, data.getParcelableExtra("data"), Constants.CONFIRM_TRANSACTION_PIN);
                break;
            case Constants.CONFIRM_TRANSACTION_PIN:
                AgentSetupRequest agentSetupRequest = data.getParcelableExtra("data");
                presenter.agentSetup(agentSetupRequest);
                break;
            case Constants.LOGIN_VALIDATE_PIN:
                // Only a held session opens the dashboard; if mLoginResponse is null, nothing
                // happens.
                if (mLoginResponse != null) {
                    navigateToDashboard(mLoginResponse);
                }
                break;
            case Constants.FORGOT_PASSWORD_VALIDATE_PIN:
                // The typed code comes back as a ValidatePin. It goes on, with its agent id as an
                // AgentSetupRequest, to the new-password screen.
                ValidatePin validatePin = data.getParcelableExtra("data");
                AgentSetupRequest request = new AgentSetupRequest();
                request.setAgentId(validatePin.getAgentId());
                Intent intent = new Intent(this, ComponentSwitchingActivity.class);
                intent.putExtra("component_tag", Constants.FORGOT_PASSWORD_CHANGE_PASSWORD);
                intent.putExtra("data", request);
                intent.putExtra("data_pin", validatePin);
                startActivityForResult(intent, Constants.FORGOT_PASSWORD_CHANGE_PASSWORD_REQUEST_CODE);
                break;
        }
    }

    /**
     * Every setup step uses the same screen. The tag chooses the component, and the request code
     * chooses the branch its result takes.
     */
    private void startSetupStep(int componentTag, AgentSetupRequest agentSetupRequest, int requestCode) {
        Intent intent = new Intent(this, ComponentSwitchingActivity.class);
        intent.putExtra("component_tag", componentTag);
        intent.putExtra("data", agentSetupRequest);
        startActivityForResult(intent, requestCode);
    }

    // ---- OnFragmentNavigationRequestListener

    @Override
    public void navigateFragment(Fragment fragment, Object args) {
        // args must be a Bundle or null, since it is cast without a check.
        if (args != null) {
            fragment.setArguments((Bundle) args);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // replace removes the previous fragment, so the container holds one fragment; nothing is
        // added to the back stack.
        transaction.commit();
    }

    @Override
    public void navigateActivity(Intent intent, boolean finish) {
        if (finish) {
            // With finish, these flags start the target in a new task and clear the old one, so
            // back cannot return to login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        }
        startActivity(intent);
    }

    /**
     * Nothing to do here; these calls are ignored.
     */
    @Override
    public void showToolbar() {
    }

    @Override
    public void hideToolbar() {
    }
}
