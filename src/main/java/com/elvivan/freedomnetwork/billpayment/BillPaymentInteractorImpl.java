/*
 * Serves the bill-payment screen through an OnBillPaymentFinishedListener. Category and provider
 * lists come straight from DataManager. Customer validation and payment each run as a one-shot
 * AsyncTask that calls HttpHelper off the main thread. Both network paths first check connectivity
 * and answer at once when offline, without calling onStart; otherwise onStart fires in
 * onPreExecute and a result callback follows in onPostExecute. Failure reasons reach the views
 * through the shared static DeviceDetails.respDesc, which is written before the failure callback
 * so the view can read it there.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.data.DataManager;
import com.elvivan.freedomnetwork.enums.BillCategory;
import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;
import com.elvivan.freedomnetwork.model.requests.MagtiponCustomerValidationRequest;
import com.elvivan.freedomnetwork.model.responses.BillValidationResponse;
import com.elvivan.freedomnetwork.model.responses.MagtipoResponseBody;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class BillPaymentInteractorImpl implements BillPaymentInteractor {

    /**
     * Log tag for the exceptions caught while a result is being handled.
     */
    private static final String TAG = BillPaymentInteractorImpl.class.getSimpleName();
    /**
     * Generic text put in the locally built Response when the HTTP call throws, and shown when
     * handling a result fails.
     */
    private static final String ERROR_MESSAGE = "An error occurred, please try again";
    /**
     * Shown instead of a failure reason when the payment call threw, since the request may have
     * reached the server before the error.
     */
    private static final String PAYMENT_UNCONFIRMED_MESSAGE = "The payment status could not be confirmed and it may have gone through. Please check your transaction history before trying again";
    /**
     * Shared by both tasks to turn the untyped response body into a typed model by writing it to
     * JSON and reading it back.
     */
    private final Gson gson = new Gson();

    /**
     * Electricity lists the distributors; cable TV and internet list their providers. The data is
     * local (DataManager), so it is answered at once.
     */
    @Override
    public void loadData(BillCategory billCategory, OnBillPaymentFinishedListener listener) {
        listener.onStart();
        switch (billCategory) {
            case ELECTRICITY:
                listener.onElectricityDataLoaded(DataManager.getElectricityCategory());
                break;
            case CABLE_TV:
                listener.onDataLoaded(DataManager.getCableTVServiceProviders());
                break;
            case INTERNET:
                listener.onDataLoaded(DataManager.getInternetServiceProviders());
                break;
            default:
                // Unknown categories still get a callback with an empty list, so the listener is
                // not left waiting after onStart.
                listener.onDataLoaded(new ArrayList<>());
                break;
        }
    }

    /** The electricity services of one distributor: those whose name holds the distributor's. */
    @Override
    public void loadData(ElectricityCategory electricityCategory, OnBillPaymentFinishedListener listener) {
        listener.onStart();
        List<Service> services = new ArrayList<>();
        for (Service service : DataManager.getElectricityServiceProviders()) {
            // Services with no name are skipped. The match is a case-sensitive substring test, so
            // a category named "Ikeja" keeps "Ikeja Prepaid" but not "IKEJA Prepaid".
            if (service.getServiceName() != null && service.getServiceName().contains(electricityCategory.getCategoryName())) {
                services.add(service);
            }
        }
        listener.onDataLoaded(services);
    }

    /**
     * Offline, the listener gets a "Network" response with code 200 straight away and no task is
     * started, so onStart is not called on this path.
     */
    @Override
    public void validateCustomer(MagtiponCustomerValidationRequest customerValidationRequest, OnBillPaymentFinishedListener listener) {
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse("Network", "Internet connectivity not available", 200);
        } else {
            new ValidateCustomer(customerValidationRequest, listener).execute();
        }
    }

    /**
     * Same connectivity guard as validateCustomer. A new PayBill task is created for each call,
     * since an AsyncTask instance can run only once.
     */
    @Override
    public void payBill(BillPaymentRequest billPaymentRequest, OnBillPaymentFinishedListener listener) {
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse("Network", "Internet connectivity not available", 200);
        } else {
            new PayBill(billPaymentRequest, listener).execute();
        }
    }

    /**
     * doInBackground runs the HTTP call on a background thread; onPreExecute and onPostExecute run
     * on the main thread, so all listener calls happen there.
     */
    private class ValidateCustomer extends AsyncTask<Void, Void, Response> {

        private final MagtiponCustomerValidationRequest request;
        private final OnBillPaymentFinishedListener listener;

        ValidateCustomer(MagtiponCustomerValidationRequest request, OnBillPaymentFinishedListener listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // Starts from an empty Response so that a thrown call still returns an object whose
            // code marks the failure: 100 for IOException, 101 for JSONException, 102 for anything
            // else.
            Response response = new Response();
            try {
                response = HttpHelper.validateBillCustomer(request);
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
                // The literal is the receiver, so a null code counts as failure rather than
                // throwing.
                if ("00".equalsIgnoreCase(result.getRespCode())) {
                    // respBody is serialised and parsed again so that its fields land in
                    // BillValidationResponse by name.
                    BillValidationResponse response = gson.fromJson(gson.toJson(result.getRespBody()), BillValidationResponse.class);
                    listener.onCustomerValidationSuccess(response);
                } else {
                    // The views read the reason from here.
                    DeviceDetails.respDesc = result.getRespDescription();
                    listener.onVerifyFailed();
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse("Error", ERROR_MESSAGE, 201);
            }
        }
    }

    private class PayBill extends AsyncTask<Void, Void, Response> {

        private final BillPaymentRequest request;
        private final OnBillPaymentFinishedListener listener;

        PayBill(BillPaymentRequest request, OnBillPaymentFinishedListener listener) {
            this.request = request;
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
                response = HttpHelper.payBill(request);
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
                // The code decides one of three paths: "00" is success, the three local codes from
                // doInBackground mean no answer was read, and any other code is a server refusal.
                String code = result.getRespCode();
                if ("00".equalsIgnoreCase(code)) {
                    // The view tells success from the body's ResponseCode ("90000").
                    MagtipoResponseBody response = gson.fromJson(gson.toJson(result.getRespBody()), MagtipoResponseBody.class);
                    listener.onBillPaymentSuccessful(response);
                } else if ("100".equals(code) || "101".equals(code) || "102".equals(code)) {
                    // No readable answer from the server: the payment may or may not have been processed.
                    DeviceDetails.respDesc = PAYMENT_UNCONFIRMED_MESSAGE;
                    // false is passed on the unconfirmed path; the text the view shows is the one
                    // just stored in respDesc.
                    listener.onBillDetailsFinished(false);
                } else {
                    // Refused by the server (PIN, balance, customer): its reason is shown.
                    DeviceDetails.respDesc = result.getRespDescription();
                    // The same reason goes both to respDesc and straight to the listener with code
                    // 201.
                    listener.onResponse("Error", result.getRespDescription(), 201);
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse("Error", ERROR_MESSAGE, 201);
            }
        }
    }
}
