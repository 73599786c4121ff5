/*
 * Runs the withdrawal network operations off the main thread and reports each outcome to a
 * WithdrawalFinishedListener. Each public method first checks network state, and for three of them
 * the request's fields, answering synchronously through onResponse when a check fails. Otherwise
 * it starts one AsyncTask subclass. That task calls onStart, makes one HttpHelper call in the
 * background that turns IOException and JSONException into error codes "100" and "101", and maps
 * respCode "00" to a success callback on the main thread. The 9psb code check chains into a second
 * task and stores its decoded result in the static DeviceDetails.validateCodeResponse.
 */
package com.elvivan.freedomnetwork.withdrawal;

import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbRequest;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.Withdrawal9psbRequest;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.Withdrawal9psbResponse;
import com.elvivan.freedomnetwork.model.requests.CardlessWithdrawalRequest;
import com.elvivan.freedomnetwork.model.requests.FidelityCashoutrequest;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;

import org.json.JSONException;

public class WithdrawalInteractorImpl implements WithdrawalInteractor {
    private static final String TAG = WithdrawalInteractorImpl.class.getSimpleName();
    private static final String ERROR_TITLE = "Error";
    /**
     * One Gson instance shared by all three 9psb tasks. They use it to re-serialize a response
     * body and parse it into a typed response class.
     */
    public static Gson gson = new Gson();
    /**
     * Shared messages for the synchronous field and network checks and for the fallback after an
     * exception.
     */
    public static final String ALL_FIELDS_ARE_REQUIRED = "All fields are required";
    public static final String INTERNET_CONNECTIVITY_NOT_AVAILABLE = "Internet connectivity not available";
    public static final String NETWORK = "Network";
    public static final String AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN = "An error occurred, please try again";

    /**
     * The field check runs before the network check, so a request with missing fields gets 201
     * even when offline. Either failure returns at once through onResponse, and no task is
     * created, so onStart and the progress display never happen.
     */
    @Override
    public void withdraw(CardlessWithdrawalRequest cardlessWithdrawalRequest, WithdrawalFinishedListener listener) {
        if(!cardlessWithdrawalRequest.isValidFields()) {
            listener.onResponse(ERROR_TITLE, ALL_FIELDS_ARE_REQUIRED, 201);
        } else {
            if(!UtilsPlus.getInstance().checkNetworkState()) {
                listener.onResponse(NETWORK, INTERNET_CONNECTIVITY_NOT_AVAILABLE, 200);
                return;
            }
            new Withdraw(cardlessWithdrawalRequest, listener).execute();
        }
    }

    /**
     * Same gate as withdraw, but it uses isValidFields2, a separate check on the same request
     * type, before starting ValidateFacCode.
     */
    @Override
    public void validateFacCode(CardlessWithdrawalRequest cardlessWithdrawalRequest, WithdrawalFinishedListener listener) {
        if(!cardlessWithdrawalRequest.isValidFields2()) {
            listener.onResponse(ERROR_TITLE, ALL_FIELDS_ARE_REQUIRED, 201);
        } else {
            if(!UtilsPlus.getInstance().checkNetworkState()) {
                listener.onResponse(NETWORK, INTERNET_CONNECTIVITY_NOT_AVAILABLE, 200);
                return;
            }
            new ValidateFacCode(cardlessWithdrawalRequest, listener).execute();
        }
    }

    /**
     * Gate for the OTP step: the FidelityCashoutrequest must pass isValidFields and the device
     * must be online before FidelityOTPRequest runs.
     */
    @Override
    public void requestOtp(FidelityCashoutrequest fidelityCashoutrequest, WithdrawalFinishedListener listener) {
        if(!fidelityCashoutrequest.isValidFields()) {
            listener.onResponse(ERROR_TITLE, ALL_FIELDS_ARE_REQUIRED, 201);
        } else {
            if(!UtilsPlus.getInstance().checkNetworkState()) {
                listener.onResponse(NETWORK, INTERNET_CONNECTIVITY_NOT_AVAILABLE, 200);
                return;
            }
            new FidelityOTPRequest(fidelityCashoutrequest, listener).execute();
        }
    }

    /**
     * Only network state is checked here, so the request goes to FidelityWithdraw exactly as
     * given.
     */
    @Override
    public void withdrawFidelity(FidelityCashoutrequest fidelityCashoutrequest, WithdrawalFinishedListener listener) {
        if(!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse(NETWORK, INTERNET_CONNECTIVITY_NOT_AVAILABLE, 200);
            return;
        }
        new FidelityWithdraw(fidelityCashoutrequest, listener).execute();
    }

    /**
     * Starts the two-step 9psb flow. A successful check here automatically starts the initiate
     * step, so the caller gets on9PSBValidateCodeSuccess only after both server calls return "00".
     */
    @Override
    public void validate9psbCode(ValidateCodeRequest validateCodeRequest, WithdrawalFinishedListener listener) {
        if(!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse(NETWORK, INTERNET_CONNECTIVITY_NOT_AVAILABLE, 200);
            return;
        }
        new Validate9psbCode(validateCodeRequest, listener).execute();
    }

    /**
     * Final 9psb step, gated only on network state. It takes a Withdrawal9psbRequest built by the
     * caller, not by this class.
     */
    @Override
    public void cardlessWithdrawpsb(Withdrawal9psbRequest withdrawal9psbRequest, WithdrawalFinishedListener listener) {
        if(!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse(NETWORK, INTERNET_CONNECTIVITY_NOT_AVAILABLE, 200);
            return;
        }
        new Cardless9psbWithdrawal(withdrawal9psbRequest, listener).execute();
    }

    /**
     * Cardless withdrawal task: onPreExecute (main thread) shows progress, doInBackground does the
     * HTTP call, and onPostExecute (main thread) reports a plain success or failure.
     */
    private class Withdraw extends AsyncTask<Void, Void, Response> {
        private final CardlessWithdrawalRequest withdrawalRequest;
        private final WithdrawalFinishedListener listener;

        public Withdraw(CardlessWithdrawalRequest withdrawalRequest, WithdrawalFinishedListener listener) {
            this.withdrawalRequest = withdrawalRequest;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... params) {
            // A fresh Response exists before the call, so if HttpHelper throws, there is still an
            // object to fill. For example, an IOException yields respCode "100" and a
            // JSONException "101", both with the generic message.
            Response response = new Response();
            try {
                response = HttpHelper.GtbCardlessWithdraw(withdrawalRequest);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                // The code is compared ignoring case, and "00".equalsIgnoreCase(null) is false, so
                // a response without a code counts as failure. Any other code, including the local
                // "100" and "101", reports onWithdrawalFinished(false) without passing the
                // description on.
                if("00".equalsIgnoreCase(response.getRespCode())) {
                    listener.onWithdrawalFinished(true);
                } else {
                    listener.onWithdrawalFinished(false);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse(ERROR_TITLE, AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN, 200);
            }
        }
    }

    /**
     * FAC code check: unlike Withdraw, a failure here shows the server's description through
     * onResponse instead of a boolean callback.
     */
    private class ValidateFacCode extends AsyncTask<Void, Void, Response> {
        private final CardlessWithdrawalRequest withdrawalRequest;
        private final WithdrawalFinishedListener listener;

        public ValidateFacCode(CardlessWithdrawalRequest withdrawalRequest, WithdrawalFinishedListener listener) {
            this.withdrawalRequest = withdrawalRequest;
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
                response = HttpHelper.GtbFacCodeValidation(withdrawalRequest);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                if("00".equalsIgnoreCase(response.getRespCode())) {
                    listener.onValidationFinished(true);
                } else {
                    // If the server sent no description, a fixed text is used so the alert never
                    // shows null.
                    String msg = response.getRespDescription();
                    if(msg == null) {
                        msg = "Error occurred, please try again";
                    }
                    listener.onResponse(ERROR_TITLE, msg, 201);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse(ERROR_TITLE, AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN, 200);
            }
        }
    }

    /**
     * Requests an OTP for the cashout. On success the listener gets onOtpReceived(true), and any
     * other code becomes an alert.
     */
    private class FidelityOTPRequest extends AsyncTask<Void, Void, Response> {
        private final FidelityCashoutrequest fidelityCashoutrequest;
        private final WithdrawalFinishedListener listener;

        public FidelityOTPRequest(FidelityCashoutrequest fidelityCashoutrequest, WithdrawalFinishedListener listener) {
            this.fidelityCashoutrequest = fidelityCashoutrequest;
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
                response = HttpHelper.requestFidelityOtp(fidelityCashoutrequest);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                if("00".equalsIgnoreCase(response.getRespCode())) {
                    listener.onOtpReceived(true);
                }  else {
                    String msg = response.getRespDescription();
                    // A server description gets a hint appended. For example, "Invalid account"
                    // becomes "Invalid account\n Please check account number." When the
                    // description is null, a fixed text is used instead.
                    listener.onResponse(ERROR_TITLE, msg != null ? msg+"\n Please check account number." : "Error occurred, please try again", 201);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse(ERROR_TITLE, AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN, 200);
            }
        }
    }

    /**
     * Cashout step after the OTP. Its result mapping is the same as Withdraw: "00" gives true, any
     * other code false, and an exception gives the generic alert.
     */
    private class FidelityWithdraw extends AsyncTask<Void, Void, Response> {
        private final FidelityCashoutrequest fidelityCashoutrequest;
        private final WithdrawalFinishedListener listener;

        public FidelityWithdraw(FidelityCashoutrequest fidelityCashoutrequest, WithdrawalFinishedListener listener) {
            this.fidelityCashoutrequest = fidelityCashoutrequest;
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
                response = HttpHelper.fidelityWithdraw(fidelityCashoutrequest);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                if("00".equalsIgnoreCase(response.getRespCode())) {
                    listener.onWithdrawalFinished(true);
                } else {
                    listener.onWithdrawalFinished(false);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse(ERROR_TITLE, AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN, 200);
            }
        }
    }

    /**
     * First 9psb step: validates the user's withdrawal code and, on "00", starts
     * Initiate9psbWithdrawal rather than notifying the listener itself.
     */
    private class Validate9psbCode extends AsyncTask<Void, Void, Response> {
        private final ValidateCodeRequest validateCodeRequest;
        private final WithdrawalFinishedListener listener;

        public Validate9psbCode(ValidateCodeRequest validateCodeRequest, WithdrawalFinishedListener listener) {
            this.validateCodeRequest = validateCodeRequest;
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
                response = HttpHelper.validate9psbCode(validateCodeRequest);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                if("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.toString());
                    // The body is written back to JSON and parsed into ValidateCodeResponse, so
                    // Gson maps whatever object getRespBody holds onto the typed class by field
                    // name.
                    ValidateCodeResponse validateCodeResponse = gson.fromJson(gson.toJson(response.getRespBody()), ValidateCodeResponse.class);
                    InitiateWithdrawal9psbRequest withdrawal9psbRequest = new InitiateWithdrawal9psbRequest();
                    // The initiate request combines the wallet number returned by the server with
                    // the code from the original validate request.
                    withdrawal9psbRequest.setWalletNumber(validateCodeResponse.getWalletNumber());
                    withdrawal9psbRequest.setWithdrawalCode(validateCodeRequest.getCode());
                    // The response is stored in a static field before the next task starts, so any
                    // later reader sees this latest validation result; each successful validation
                    // overwrites it.
                    DeviceDetails.validateCodeResponse = validateCodeResponse;
                    // The chained task calls onStart again and is the one that finally reports
                    // success or an error for the whole flow.
                    new Initiate9psbWithdrawal(withdrawal9psbRequest, listener).execute();
                } else {
                    Log.e(TAG, response.toString());
                    String message  = response.getRespDescription();
                    // A failed validation passes the server's description unchanged with 201.
                    listener.onResponse(ERROR_TITLE, message, 201);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                // The exception fallback here uses 201, whereas Withdraw, ValidateFacCode,
                // FidelityOTPRequest and FidelityWithdraw use 200. The code reaches the view
                // through showAlert.
                listener.onResponse(ERROR_TITLE, AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN, 201);
            }
        }
    }

    /**
     * Second 9psb step. Only Validate9psbCode starts it, and it never goes through the public
     * network check.
     */
    private class Initiate9psbWithdrawal extends AsyncTask<Void, Void, Response> {
        private final InitiateWithdrawal9psbRequest initiateWithdrawal9psbRequest;
        private final WithdrawalFinishedListener listener;

        public Initiate9psbWithdrawal(InitiateWithdrawal9psbRequest initiateWithdrawal9psbRequest, WithdrawalFinishedListener listener) {
            this.initiateWithdrawal9psbRequest = initiateWithdrawal9psbRequest;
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
                response = HttpHelper.initiateWithdrawal9psb(initiateWithdrawal9psbRequest);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                if("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.toString());
                    // The successful body is parsed into InitiateWithdrawal9psbResponse with the
                    // same JSON round trip and handed whole to the listener.
                    InitiateWithdrawal9psbResponse withdrawal9psbResponse = gson.fromJson(gson.toJson(response.getRespBody()), InitiateWithdrawal9psbResponse.class);
                    listener.on9PSBValidateCodeSuccess(withdrawal9psbResponse);
                } else {
                    Log.e(TAG, response.toString());
                    String message  = response.getRespDescription();
                    listener.onResponse(ERROR_TITLE, message, 201);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse(ERROR_TITLE, AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN, 201);
            }
        }
    }

    /**
     * Final 9psb withdrawal, started directly by cardlessWithdrawpsb.
     */
    private class Cardless9psbWithdrawal extends AsyncTask<Void, Void, Response> {
        private final Withdrawal9psbRequest withdrawal9psbRequest;
        private final WithdrawalFinishedListener listener;

        public Cardless9psbWithdrawal(Withdrawal9psbRequest withdrawal9psbRequest, WithdrawalFinishedListener listener) {
            this.withdrawal9psbRequest = withdrawal9psbRequest;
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
                response = HttpHelper.withdrawWithCode9psb(withdrawal9psbRequest);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                if("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.toString());
                    Withdrawal9psbResponse withdrawal9psbResponse = gson.fromJson(gson.toJson(response.getRespBody()), Withdrawal9psbResponse.class);
                    // On success only true is reported. A failure goes through onResponse with the
                    // server's description, not onWithdrawalFinished(false) as in Withdraw.
                    listener.onWithdrawalFinished(true);
                } else {
                    Log.e(TAG, response.toString());
                    String message  = response.getRespDescription();
                    listener.onResponse(ERROR_TITLE, message, 201);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse(ERROR_TITLE, AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN, 201);
            }
        }
    }
}
