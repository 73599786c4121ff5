/*
 * Carries out the airtime work behind the presenter. Providers are read synchronously. A purchase
 * is first gated on network state, then sent on a background AsyncTask whose result becomes one
 * listener call on the main thread. Every failure becomes a Response with its own code and the
 * shared message, so onPostExecute has one shape to inspect.
 */
package com.elvivan.freedomnetwork.airtime;

import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.data.DataManager;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;
import com.elvivan.freedomnetwork.model.responses.BillPayResponse;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;

import org.json.JSONException;

public class AirtimeInteractorImpl implements AirtimeInteractor {

    private static final String TAG = AirtimeInteractorImpl.class.getSimpleName();
    private static final String ERROR_MESSAGE = "An error occurred, please try again";
    /**
     * One Gson instance is reused by every task this instance starts.
     */
    private final Gson gson = new Gson();

    /** The providers come from the cached bill data or the bundled asset (DataManager). */
    @Override
    public void loadData(OnAirtimeFinishedListener listener) {
        // Both callbacks run inside this call, so with the shown presenter the progress shown by
        // onStart is hidden again before loadData returns.
        listener.onStart();
        listener.onDataLoaded(DataManager.getAirtimeServices());
    }

    @Override
    public void purchaseAirtime(BillPaymentRequest billPaymentRequest, OnAirtimeFinishedListener listener) {
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            // Without a network the task never starts, and the listener gets code 200 at once with
            // no onStart call.
            listener.onResponse("Network", "Internet connectivity not available", 200);
        } else {
            new PurchaseAirtime(billPaymentRequest, listener).execute();
        }
    }

    private class PurchaseAirtime extends AsyncTask<Void, Void, Response> {

        private final BillPaymentRequest billPaymentRequest;
        private final OnAirtimeFinishedListener listener;

        PurchaseAirtime(BillPaymentRequest billPaymentRequest, OnAirtimeFinishedListener listener) {
            this.billPaymentRequest = billPaymentRequest;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the main thread before doInBackground, so progress is shown before the
            // request goes out.
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // A fresh Response is the fallback: if the call throws, this object receives the error
            // code instead.
            Response response = new Response();
            try {
                response = HttpHelper.purchaseAirtime(billPaymentRequest);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {
                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response result) {
            super.onPostExecute(result);
            try {
                // The comparison is null-safe. A missing code, or any of the 100 to 102 codes
                // above, takes the failure branch with the shared message.
                if ("00".equalsIgnoreCase(result.getRespCode())) {
                    // The body carries the agent's wallet balances after the debit.
                    BillPayResponse response = gson.fromJson(gson.toJson(result.getRespBody()), BillPayResponse.class);
                    if (response != null) {
                        // These static balances are updated before onAirtimeSuccessful runs, so
                        // anything that reads DeviceDetails from that callback sees the post-debit
                        // values.
                        DeviceDetails.agentBalance = String.valueOf(response.getAvailableBalance());
                        DeviceDetails.incomeBalance = String.valueOf(response.getIncomeBalance());
                    }
                    listener.onAirtimeSuccessful();
                } else {
                    DeviceDetails.respDesc = result.getRespDescription();
                    listener.onAirtimeFailed(result.getRespDescription());
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                // A body that cannot be mapped, or any other exception here, ends as an "Error"
                // alert with code 201 instead of a success or failure callback.
                listener.onResponse("Error", ERROR_MESSAGE, 201);
            }
        }
    }
}
