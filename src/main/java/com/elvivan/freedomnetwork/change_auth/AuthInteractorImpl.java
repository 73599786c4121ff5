/*
 * Checks password and PIN change requests on the calling thread, then runs each accepted one as an
 * AsyncTask. The task sends the request through HttpHelper and maps the response code to listener
 * calls. Bad input or a failed network check is reported at once through onResponse, and no task
 * is started. Both task classes follow the same path: onStart before the background call, then
 * onResponse or onChangeSuccessful on the main thread. Exceptions during the request are turned
 * into response codes, so onPostExecute treats them like server replies.
 */
package com.elvivan.freedomnetwork.change_auth;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.requests.PinUpdateRequest;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;

import java.io.IOException;

import org.json.JSONException;

public class AuthInteractorImpl implements AuthInteractor {
    /**
     * Shared description put into a locally built Response when the request throws, so the user
     * sees the same text for every kind of failure.
     */
    private static final String ERROR_MESSAGE = "An error occurred, please try again";
    private static final String ERROR_TITLE = "Error";
    private static final String TAG = AuthInteractorImpl.class.getSimpleName();

    @Override
    public void changePassword(PasswordUpdateRequest password, OnAuthFinishedListener listener) {
        // Checks run in order and stop at the first failure: all fields present, then new and
        // confirm equal, then connectivity. With an empty field and no network, the user sees only
        // the field error. The network branch passes 200 where input errors pass 201.
        if (!password.isValidFieldsChange())
            listener.onResponse("Error","All fields are required",201);
        else if (!password.getNewPassword().equals(password.getConfirmPassword()))
            listener.onResponse("Error","New Password entries does not match",201);

        else if (!UtilsPlus.getInstance().checkNetworkState())
            listener.onResponse("Network","Internet Connectivity not available",200);
        else {
            // A new task is created for each call, because an AsyncTask instance can be executed
            // only once.
            new ChangePasswordTask(password, listener).execute();
        }
    }

    private class ChangePasswordTask extends AsyncTask<Void, Void, Response> {
        private com.elvivan.freedomnetwork.change_auth.AuthInteractor.OnAuthFinishedListener listener;
        private PasswordUpdateRequest passwordUpdateRequest;

        public ChangePasswordTask(PasswordUpdateRequest password, com.elvivan.freedomnetwork.change_auth.AuthInteractor.OnAuthFinishedListener listener) {
            passwordUpdateRequest = password;
            this.listener = listener;
        }


        /**
         * Runs on the main thread before doInBackground, so the listener can show progress before
         * the request starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();

        }

        @Override
        protected Response doInBackground(Void... params) {

            // Built in advance so the catch blocks have an object to fill; when HttpHelper returns
            // normally, its result replaces this one.
            Response response = new Response();

            // Each failure class gets its own code, all sharing ERROR_MESSAGE: 100 for I/O, 101
            // for JSON parsing, 102 for anything else.
            try {
                response = HttpHelper.changePassword(passwordUpdateRequest);

            } catch (IOException ex) {

                response.setRespCode("100");
                response.setRespDescription(ERROR_MESSAGE);

            } catch (JSONException ex) {

                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);

            } catch (Exception ex) {
                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);

            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {

                // Codes from the catch blocks and from the server go through the same switch. 100
                // and 101 show the response's own description. 102 and any other unlisted code
                // fall to default, which does the same. Only 00 counts as success. A null code
                // throws inside the switch and lands in the catch below.
                switch (response.getRespCode()) {
                    case "100":

                        listener.onResponse(ERROR_TITLE, response.getRespDescription(),201);
                        break;

                    case "101":

                        listener.onResponse(ERROR_TITLE, response.getRespDescription(),201);
                        break;

                    case "00":
                        // The handler only asks the listener to destroy the fragment. It runs when
                        // whatever receives it is clicked, not at this point.
                        View.OnClickListener onClickListener = v -> {

                            listener.destroyFragment();

                        };

                        listener.onChangeSuccessful("Success", "Password Changed Successfully",202,onClickListener);

                        break;

                    default:

                        listener.onResponse(ERROR_TITLE, response.getRespDescription(),201);
                }

            } catch (final Exception ex) {
                // Any exception from reading the response or from a listener call is logged and
                // replaced by a generic error alert.
                Log.e(TAG, ex.getMessage());
                listener.onResponse(ERROR_TITLE, "An error occurred please try again",201);
            }
        }
    }

    /**
     * Mirrors ChangePasswordTask step for step, differing only in the request type, the HttpHelper
     * call and the success text.
     */
    private class ChangePinTask extends AsyncTask<Void, Void, Response> {
        private com.elvivan.freedomnetwork.change_auth.AuthInteractor.OnAuthFinishedListener listener;
        private PinUpdateRequest pinUpdateRequest;

        public ChangePinTask(PinUpdateRequest pin, com.elvivan.freedomnetwork.change_auth.AuthInteractor.OnAuthFinishedListener listener) {
            pinUpdateRequest = pin;
            this.listener = listener;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();

        }

        @Override
        protected Response doInBackground(Void... params) {

            Response response = new Response();

            try {
                response = HttpHelper.changePin(pinUpdateRequest);

            } catch (IOException ex) {

                response.setRespCode("100");
                response.setRespDescription(ERROR_MESSAGE);

            } catch (JSONException ex) {

                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);

            } catch (Exception ex) {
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
                    case "100":

                        listener.onResponse(ERROR_TITLE, response.getRespDescription(),201);
                        break;

                    case "101":

                        listener.onResponse(ERROR_TITLE, response.getRespDescription(),201);
                        break;

                    case "00":

                        View.OnClickListener onClickListener = v -> {

                            listener.destroyFragment();

                        };

                        listener.onChangeSuccessful("Success", "Pin Changed Successfully",202,onClickListener);
                        break;

                    default:

                        listener.onResponse(ERROR_TITLE, response.getRespDescription(),201);
                }

            } catch (final Exception ex) {
                Log.e(TAG, ex.getMessage());
                listener.onResponse(ERROR_TITLE, "An error occurred please try again",201);
            }
        }
    }

    @Override
    public void changePin(PinUpdateRequest pin, OnAuthFinishedListener listener) {

        // Same order of checks as changePassword, comparing the new PIN with its confirmation. The
        // mismatch message text is the same one the password path uses.
        if (!pin.isValidFieldsChange())
            listener.onResponse("Error","All fields are required",201);
        else if (!pin.getNewPin().equals(pin.getConfirmPin()))
            listener.onResponse("Error","New Password entries does not match",201);
        else if (!UtilsPlus.getInstance().checkNetworkState())
            listener.onResponse("Network","Internet Connectivity not available",200);
        else {
            new ChangePinTask(pin, listener).execute();
        }
    }
}
