/*
 * Runs wallet transfer and wallet validation requests on a background AsyncTask and reports each
 * outcome to a WalletTransferFinishedListener. Each public method first checks its preconditions.
 * A transfer needs valid fields and network, and a validation needs only network. On failure it
 * reports straight to onResponse; otherwise it starts a fresh task. Each task calls onStart, makes
 * one HttpHelper call, maps thrown exceptions to local codes 100 to 103, and on the UI thread
 * treats only "00" as success. Failure descriptions are left in the static DeviceDetails.respDesc,
 * and a validation body is converted into a WalletEnquiryResponse with Gson.
 */
package com.elvivan.freedomnetwork.wallet_transfer;

import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.WalletTransfer.WalletEnquiryResponse;
import com.elvivan.freedomnetwork.model.requests.WalletTransferRequest;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public class WalletTransferInteractorImpl implements WalletTransferInteractor {

    /**
     * Log tag for exceptions caught while handling a finished task's result.
     */
    private static final String TAG = WalletTransferInteractorImpl.class.getSimpleName();
    /**
     * Generic description shared by codes 101, 102 and 103, and by the alert sent when result
     * handling itself throws.
     */
    private static final String ERROR_MESSAGE = "An error occurred, please try again";
    /**
     * Description paired with local code 100, set when the connection times out.
     */
    public static final String TRANSACTION_IS_STILL_PROCESSING = "Transaction is still processing";

    /**
     * When a request is rejected here, onResponse is called on the caller's thread and onStart is
     * never called. Missing fields give code 201 and no network gives code 200.
     */
    @Override
    public void walletTransfer(final WalletTransferRequest walletTransferRequest, final int tranType, final WalletTransferFinishedListener listener) {

        // isValidFields is true for a valid request, so an invalid one is rejected before any
        // network check.
        boolean error = !walletTransferRequest.isValidFields();

        if (error) {
            listener.onResponse("Error", "All fields are required", 201);
        } else if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse("Network", "Internet connectivity not available", 200);
        } else {
            // A new task is built on every call, since one AsyncTask instance can be executed only
            // once.
            new WalletTransferInteractorImpl.WalletTransfer(walletTransferRequest, tranType, listener).execute();
        }
    }

    /**
     * Validation does no field check; only network availability is tested before the task starts.
     */
    @Override
    public void walletValidate(final WalletTransferRequest walletTransferRequest, final WalletTransferFinishedListener listener) {
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse("Network", "Internet connectivity not available", 200);
        } else {
            new WalletTransferInteractorImpl.WalletValidate(walletTransferRequest, listener).execute();
        }
    }

    /**
     * Non-static inner task, so each instance keeps a reference to the enclosing interactor while
     * it runs.
     */
    private class WalletTransfer extends AsyncTask<Void, Void, Response> {

        private final WalletTransferRequest walletTransferRequest;
        private final WalletTransferFinishedListener listener;
        private final int tranType;

        public WalletTransfer(final WalletTransferRequest walletTransferRequest, final int tranType, final WalletTransferFinishedListener listener) {
            this.walletTransferRequest = walletTransferRequest;
            this.listener = listener;
            this.tranType = tranType;
        }

        /**
         * Runs on the UI thread before doInBackground, so the listener's onStart always comes
         * before any result callback for this task.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // An empty Response is created first so each catch branch has an object to fill. A
            // normal return from HttpHelper replaces it. ConnectTimeoutException is an IOException
            // subclass, so its catch must stay before the IOException catch or the code will not
            // compile.
            Response response = new Response();
            try {
                response = HttpHelper.interWalletTransfer(walletTransferRequest, tranType);
            } catch (ConnectTimeoutException connectTimeoutException) {
                // Example: a connect timeout yields code "100" with "Transaction is still
                // processing", which onPostExecute then reports as a failed transfer.
                response.setRespCode("100");
                response.setRespDescription(TRANSACTION_IS_STILL_PROCESSING);
            } catch (IOException ignored) {
                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (JSONException ex) {
                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception ignored) {
                response.setRespCode("103");
                response.setRespDescription(ERROR_MESSAGE);
            }
            return response;
        }

        /**
         * Runs on the UI thread. "00".equalsIgnoreCase(null) is false, so a null response code
         * also counts as a failure.
         */
        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                // Only "00" is a success; a connect timeout ("100") means the request was not sent
                if (!"00".equalsIgnoreCase(response.getRespCode())) {
                    // Stored before the failure callback so the description is already in place
                    // when onWalletTransferFinished(false) runs. Example: an IOException leaves
                    // "An error occurred, please try again" here.
                    DeviceDetails.respDesc = response.getRespDescription();
                    listener.onWalletTransferFinished(false);
                } else {
                    listener.onWalletTransferFinished(true);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse("Error", ERROR_MESSAGE, 200);
            }
        }
    }

    /**
     * Mirrors WalletTransfer, but it calls interWalletValidate with no transaction type and hands
     * back a parsed enquiry response.
     */
    private class WalletValidate extends AsyncTask<Void, Void, Response> {

        private final WalletTransferRequest walletTransferRequest;
        private final WalletTransferFinishedListener listener;

        public WalletValidate(final WalletTransferRequest walletTransferRequest, final WalletTransferFinishedListener listener) {
            this.walletTransferRequest = walletTransferRequest;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // Same exception-to-code mapping as the transfer task: 100 for timeout, 101 for I/O,
            // 102 for JSON and 103 for anything else.
            Response response = new Response();
            try {
                response = HttpHelper.interWalletValidate(walletTransferRequest);
            } catch (ConnectTimeoutException connectTimeoutException) {
                response.setRespCode("100");
                response.setRespDescription(TRANSACTION_IS_STILL_PROCESSING);
            } catch (IOException ignored) {
                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (JSONException ex) {
                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception ignored) {
                response.setRespCode("103");
                response.setRespDescription(ERROR_MESSAGE);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                // On "00" the body object is written back to JSON and parsed as
                // WalletEnquiryResponse, so fields are matched by JSON name whatever the body's
                // runtime type. With Gson, a null body becomes "null" and parses back to null,
                // which is still reported as success.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    Gson gson = new Gson();
                    String json = gson.toJson(response.getRespBody());
                    WalletEnquiryResponse walletEnquiryResponse = gson.fromJson(json, WalletEnquiryResponse.class);
                    listener.onWalletValidateFinished(walletEnquiryResponse, true);
                } else {
                    // On failure the listener still receives a non-null, empty
                    // WalletEnquiryResponse, with the reason left in DeviceDetails.respDesc.
                    DeviceDetails.respDesc = response.getRespDescription();
                    WalletEnquiryResponse walletEnquiryResponse = new WalletEnquiryResponse();
                    listener.onWalletValidateFinished(walletEnquiryResponse,false);
                }
            } catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse("Error", ERROR_MESSAGE, 200);
            }
        }
    }
}
