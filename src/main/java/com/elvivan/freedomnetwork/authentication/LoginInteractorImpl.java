/*
 * Runs the authentication requests (login, agent setup, PIN request, forgotten password and
 * password update) along one path. Each public method checks the request's fields, then network
 * availability, and only then starts a new AsyncTask that calls the matching HttpHelper method off
 * the main thread. Each task calls onStart on the OnLoginFinishedListener before the request, then
 * picks its outcome callback by the response code, where "00" means success. Failures found before
 * any task starts go straight to onResponse, with code 200 for no connectivity and 201 for invalid
 * fields. A successful login or agent setup copies fields from the returned LoginResponse into the
 * static DeviceDetails holder and shared preferences.
 */
package com.elvivan.freedomnetwork.authentication;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.model.requests.PINRequest;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.responses.LoginResponse;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.ChannelSocketRequestManager;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.SharedPreferencesUtils;

import java.io.IOException;

import org.json.JSONException;

public class LoginInteractorImpl implements LoginInteractor {

    public static final String TAG = LoginInteractorImpl.class.getSimpleName();
    /**
     * User-facing texts passed to the listener as alert title or message; the tasks also store
     * them as respDescription when a request throws.
     */
    private static final String ERROR_MESSAGE = "An error occurred, please try again";
    private static final String IO_MESSAGE = "An IO error occurred, please try again";
    private static final String NETWORK_TITLE = "Network";
    private static final String NETWORK_MESSAGE = "Internet connectivity not available";
    private static final String ALL_FIELDS_REQUIRED = "All fields are required";
    private static final String ERROR_TITLE = "Error";
    private static final ChannelSocketRequestManager channelSocketRequestManager = null;
    /**
     * One Gson instance is shared by all tasks to reshape response bodies in onPostExecute.
     */
    private static Gson gson = new Gson();


    /**
     * Only the agent id is checked, and TextUtils.isEmpty treats null and "" alike. An empty id
     * reports ALL_FIELDS_REQUIRED with code 201 and logs the request; a missing connection reports
     * code 200 and starts no task.
     */
    @Override
    public void forgotPassword(PINRequest pinRequest, OnLoginFinishedListener onLoginFinishedListener) {
        if (!TextUtils.isEmpty(pinRequest.getAgentId())) {
            if (UtilsPlus.getInstance().checkNetworkState()) {
                // execute() must be called on the main thread; the task then calls onStart before
                // any network work begins.
                new ForgotPassword(pinRequest, onLoginFinishedListener).execute();
            } else {
                onLoginFinishedListener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
            }
        } else {
            onLoginFinishedListener.onResponse(ERROR_TITLE, ALL_FIELDS_REQUIRED, 201);
            Log.e(TAG, pinRequest.toString());
        }
    }


    /**
     * Validity comes from LoginRequest.isValidRequest. The order of checks means invalid input is
     * reported (201) even when offline, and the network message (200) appears only for a valid
     * request.
     */
    @Override
    public void login(LoginRequest loginRequest, OnLoginFinishedListener onLoginFinishedListener) {
        if (loginRequest.isValidRequest()) {
            if (UtilsPlus.getInstance().checkNetworkState()) {
                new LoginTask(loginRequest, onLoginFinishedListener).execute();
            } else {
                onLoginFinishedListener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
            }
        } else {
            onLoginFinishedListener.onResponse(ERROR_TITLE, ALL_FIELDS_REQUIRED, 201);
            Log.e(TAG, loginRequest.toString());
        }
    }

    /**
     * Uses the same gate as login, with AgentSetupRequest.isValidFields deciding validity; a new
     * task is built per call because an AsyncTask instance can run only once.
     */
    @Override
    public void agentSetup(AgentSetupRequest agentSetupRequest, OnLoginFinishedListener onLoginFinishedListener) {
        if (agentSetupRequest.isValidFields()) {
            if (UtilsPlus.getInstance().checkNetworkState()) {
                new AgentSetup(agentSetupRequest, onLoginFinishedListener).execute();
            } else {
                onLoginFinishedListener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
            }
        } else {
            onLoginFinishedListener.onResponse(ERROR_TITLE, ALL_FIELDS_REQUIRED, 201);
            Log.e(TAG, agentSetupRequest.toString());
        }
    }

    /**
     * Gated like forgotPassword, on a non-empty agent id only; a successful reply leads to
     * navigateToPinView rather than a message.
     */
    @Override
    public void requestPin(PINRequest pinRequest, OnLoginFinishedListener onLoginFinishedListener) {
        if (!TextUtils.isEmpty(pinRequest.getAgentId())) {
            if (UtilsPlus.getInstance().checkNetworkState()) {
                new PINRequestTask(pinRequest, onLoginFinishedListener).execute();
            } else {
                onLoginFinishedListener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
            }
        } else {
            onLoginFinishedListener.onResponse(ERROR_TITLE, ALL_FIELDS_REQUIRED, 201);
            Log.e(TAG, pinRequest.toString());
        }
    }

    /**
     * Validity comes from isValidFieldsReset; unlike the other entry points, a rejected request is
     * not logged.
     */
    @Override
    public void updatePassword(PasswordUpdateRequest passwordUpdateRequest, OnLoginFinishedListener onLoginFinishedListener) {
        if (passwordUpdateRequest.isValidFieldsReset()) {
            if (UtilsPlus.getInstance().checkNetworkState()) {
                new UpdatePasswordTask(passwordUpdateRequest, onLoginFinishedListener).execute();
            } else {
                onLoginFinishedListener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
            }
        } else {
            onLoginFinishedListener.onResponse(ERROR_TITLE, ALL_FIELDS_REQUIRED, 201);
        }
    }

    /**
     * Performs the login call and keeps the original LoginRequest, because onPostExecute reads
     * from it after the response arrives.
     */
    class LoginTask extends AsyncTask<Void, Void, Response> {
        private final LoginRequest loginRequest;

        private final OnLoginFinishedListener listener;

        LoginTask(LoginRequest loginRequest, OnLoginFinishedListener listener) {
            this.loginRequest = loginRequest;
            this.listener = listener;
        }

        /**
         * Runs on the main thread before the background work, so onStart can update the screen.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        /**
         * If HttpHelper.login throws, the freshly built Response is kept and marked with a local
         * code: 100 for IOException, 101 for JSONException and 102 for anything else. In this task
         * all three carry NETWORK_MESSAGE. None of these codes is "00", so onPostExecute shows
         * that description as an error.
         */
        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();

            try {
                response = HttpHelper.login(loginRequest);
            } catch (IOException IO) {
                response.setRespCode("100");
                response.setRespDescription(NETWORK_MESSAGE);
                IO.printStackTrace();
            } catch (JSONException jsE) {
                response.setRespCode("101");
                jsE.printStackTrace();
                response.setRespDescription(NETWORK_MESSAGE);
            } catch (Exception e) {
                response.setRespCode("102");
                e.printStackTrace();
                response.setRespDescription(NETWORK_MESSAGE);
            }
            return response;
        }

        /**
         * Runs on the main thread. A null response or a null respCode makes the String switch
         * throw NullPointerException. The catch turns that, like any parsing failure, into the
         * generic ERROR_MESSAGE alert with code 201.
         */
        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                switch (response.getRespCode()) {
                    case "00":
                        Log.e(TAG, "Response: " + response.toString());
                        // A "00" reply with no body ends here with no listener callback after
                        // onStart.
                        if (response.getRespBody() != null) {
                            // Serializing respBody to JSON and parsing it back as LoginResponse
                            // maps the body, whatever its runtime type, onto the typed response
                            // class.
                            LoginResponse loginResponse = gson.fromJson(gson.toJson(response.getRespBody()), LoginResponse.class);
                            Log.e(TAG, loginResponse.toString());

                            // The session values are written into static DeviceDetails fields
                            // before onSuccess is called, so anything the listener starts can
                            // already read them.
                            DeviceDetails.oauthToken = loginResponse.getAuthToken();
                            DeviceDetails.agentId = loginResponse.getAgentId();
                            DeviceDetails.agentName = loginResponse.getFullName();
                            // The business name goes to shared preferences, so it outlasts the
                            // process; the DeviceDetails values live only in static memory.
                            SharedPreferencesUtils.getInstance().setValue("BUSINESS_NAME", loginResponse.getBusinessName());
                            DeviceDetails.username = loginResponse.getUserName();
                            DeviceDetails.accountNumber = loginResponse.getAccountNo();
                            DeviceDetails.phoneNumber = loginResponse.getPhoneNumber();
                            // String.valueOf turns the balances and wallet numbers into text
                            // before they are stored.
                            DeviceDetails.agentBalance = String.valueOf(loginResponse.getWalletBalance());
                            DeviceDetails.incomeBalance = String.valueOf(loginResponse.getIncomeBalance());
                            DeviceDetails.incomeWalletAccountNo = String.valueOf(loginResponse.getIncomeNumber());
                            DeviceDetails.tradingWalletAccountNo = String.valueOf(loginResponse.getWalletNumber());
                            // A null flag from the server counts as false; the null check comes
                            // first so that a null Boolean is never unboxed.
                            DeviceDetails.isSecurityQuestionSet = loginResponse.getIsSecurityQuestionSet() != null && loginResponse.getIsSecurityQuestionSet();
                            DeviceDetails.tier = loginResponse.getTier();
                            loginResponse.setAgentId(loginResponse.getAgentId());

                            DeviceDetails.oldPassword = loginRequest.getPassword();

                            listener.onSuccess(loginResponse);
                        }
                        break;

                    // Any other code, including 100 to 102 set in doInBackground, shows the
                    // server's or the local description with code 201.
                    default:
                        listener.onResponse(ERROR_TITLE, response.getRespDescription(), 201);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
            }

        }

    }

    /**
     * Sends the forgotten-password request. On success it hands the listener a click handler that
     * closes the fragment when the UI invokes it.
     */
    private class ForgotPassword extends AsyncTask<Void, Void, Response> {
        private final PINRequest pinRequest;
        private final OnLoginFinishedListener listener;

        public ForgotPassword(PINRequest pinRequest, OnLoginFinishedListener listener) {
            this.pinRequest = pinRequest;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        /**
         * Unlike LoginTask, an IOException here carries IO_MESSAGE, the other failures carry
         * ERROR_MESSAGE, and no stack traces are printed.
         */
        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();

            try {
                response = HttpHelper.forgotPassword(pinRequest);
            } catch (IOException IO) {
                response.setRespCode("100");
                response.setRespDescription(IO_MESSAGE);
            } catch (JSONException jsE) {
                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {
                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                switch (response.getRespCode()) {
                    case "00":
                        // The lambda captures the task's listener, so destroyFragment runs only
                        // when the click happens, not when the task finishes.
                        View.OnClickListener listener1 = v -> {
                            listener.destroyFragment();
                        };
                        // Code 202 sets this success message apart from the codes 200 and 201 used
                        // for failures.
                        listener.onForgotPasswordSuccess("Success", "Please check your email for further instructions.", 202, listener1);
                        break;

                    default:
                        listener.onResponse(ERROR_TITLE, response.getRespDescription(), 201);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
            }

        }

    }

    /**
     * Submits the agent setup request. Success leads either to security question setup or, when
     * the reply carries a body, to the same onSuccess path that login uses.
     */
    private class AgentSetup extends AsyncTask<Void, Void, Response> {
        private final AgentSetupRequest agentSetupRequest;

        private final OnLoginFinishedListener listener;

        public AgentSetup(AgentSetupRequest agentSetupRequest, OnLoginFinishedListener listener) {
            this.agentSetupRequest = agentSetupRequest;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        /**
         * Every failure here, including IOException, is described with ERROR_MESSAGE.
         */
        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();

            try {
                response = HttpHelper.agentSetup(agentSetupRequest);
            } catch (IOException IO) {
                response.setRespCode("100");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (JSONException jsE) {
                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {
                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                switch (response.getRespCode()) {

                    case "00":
                        // A "00" reply without a body has nothing to store, so the listener moves
                        // on through onSetupSuccess.
                        if (response.getRespBody() == null) {
                            listener.onSetupSuccess();
                        } else {
                            LoginResponse loginResponse = gson.fromJson(gson.toJson(response.getRespBody()), LoginResponse.class);
                            Log.e(TAG, loginResponse.toString());
                            Log.e(TAG, response.getRespDescription());

                            // Only the token and agent id are kept here, fewer fields than login
                            // stores. They are also written to shared preferences under agent_id
                            // and AUTH_TOKEN, whereas login in this class keeps them only in
                            // DeviceDetails.
                            DeviceDetails.oauthToken = loginResponse.getAuthToken();
                            DeviceDetails.agentId = loginResponse.getAgentId();

                            SharedPreferencesUtils.getInstance().setValue("agent_id", loginResponse.getAgentId());
                            SharedPreferencesUtils.getInstance().setValue("AUTH_TOKEN", loginResponse.getAuthToken());

                            listener.onSuccess(loginResponse);
                        }
                        break;

                    default:
                        listener.onResponse(ERROR_TITLE, response.getRespDescription(), 201);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
            }

        }
    }

    /**
     * Requests a PIN for the agent id; on "00" the listener is sent to the PIN view, otherwise the
     * description is shown.
     */
    private class PINRequestTask extends AsyncTask<Void, Void, Response> {
        private final PINRequest pinRequest;

        private final OnLoginFinishedListener listener;

        public PINRequestTask(PINRequest pinRequest, OnLoginFinishedListener listener) {
            this.pinRequest = pinRequest;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();

            try {
                response = HttpHelper.requestPin(pinRequest);
            } catch (IOException IO) {
                response.setRespCode("100");
                response.setRespDescription(IO_MESSAGE);
            } catch (JSONException jsE) {
                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {
                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                switch (response.getRespCode()) {

                    case "00":
                        listener.navigateToPinView();
                        break;

                    default:
                        listener.onResponse(ERROR_TITLE, response.getRespDescription(), 201);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
            }

        }

    }

    /**
     * Sends the password update. On success it calls onChangePasswordSuccess, which the presenter
     * turns into a return to the login screen.
     */
    private class UpdatePasswordTask extends AsyncTask<Void, Void, Response> {
        private final PasswordUpdateRequest passwordUpdateRequest;

        private final OnLoginFinishedListener listener;

        public UpdatePasswordTask(PasswordUpdateRequest passwordUpdateRequest, OnLoginFinishedListener listener) {
            this.passwordUpdateRequest = passwordUpdateRequest;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();

            try {
                response = HttpHelper.updatePassword(passwordUpdateRequest);
            } catch (IOException IO) {
                response.setRespCode("100");
                response.setRespDescription(IO_MESSAGE);
            } catch (JSONException jsE) {
                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {
                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                switch (response.getRespCode()) {
                    case "00":
                        listener.onChangePasswordSuccess();
                        break;

                    default:
                        listener.onResponse(ERROR_TITLE, response.getRespDescription(), 201);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
            }

        }
    }
}
