/*
 * Runs the balance lookup. thriftBalanceEnquiry checks the fields and the network at once, then
 * starts an AsyncTask that calls HttpHelper.thriftBalanceEnquiry off the main thread. Results
 * travel through static DeviceDetails fields: on code "00" the body is turned into a
 * ThriftBalResponse in thriftBAL, and otherwise the description goes to respDesc. The listener
 * hears onStart before the request, then onThriftBalanceFinishedFinished, and onResponse if
 * handling the result throws.
 */
package com.elvivan.freedomnetwork.thrift.BalanceEnquiry;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.model.responses.thriftBalance.ThriftBalResponse;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;

import org.json.JSONException;

public class ThriftBalanceEnquiryInteractorImpl implements ThriftBalanceEnquiryInteractor {
    private static final String TAG = ThriftBalanceEnquiryInteractorImpl.class.getSimpleName();

    @Override
    public void thriftBalanceEnquiry(Thrift_Enrollment thrift_enrollment, ThriftBalanceFinishedListner listner) {
        // The field check comes before the network check, so empty input is reported even when
        // offline.
        if (! isValidFields(thrift_enrollment)) {
            listner.onResponse("Error", "All fields are required", 201);
        } else if (!  UtilsPlus.getInstance().checkNetworkState()) {
            listner.onResponse("Network", "Internet connectivity not available", 200);
        } else {
            new ThriftBalance(thrift_enrollment, listner).execute();
        }
    }
    /**
     * TextUtils.isEmpty treats null as empty, so a null PIN or card number also fails; whitespace
     * is not trimmed here.
     */
    private boolean isValidFields(Thrift_Enrollment thrift_enrollment) {
        return !TextUtils.isEmpty(thrift_enrollment.getAgentPin())&&
                !TextUtils.isEmpty(thrift_enrollment.getCardNumber());
    }

    /**
     * A non-static inner task; each call creates and executes a new instance.
     */
    private class ThriftBalance extends AsyncTask<Void, Void, Response> {

        private final ThriftBalanceFinishedListner listener;
        private final Thrift_Enrollment thrift_enrollment;


        public ThriftBalance(Thrift_Enrollment thrift_enrollment, ThriftBalanceFinishedListner listner) {
            this.listener = listner;
            this.thrift_enrollment = thrift_enrollment;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the listener can show progress
            // first.
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // A fresh Response is built first so that each catch has an object to fill; failures
            // come back as codes 100, 101 or 102 with a message instead of an exception.
            Response response = new Response();
            try {
                response = HttpHelper.thriftBalanceEnquiry(thrift_enrollment);
            } catch (IOException e) {

                response.setRespCode("100");
                response.setRespDescription("A IOException occurred, please try again");
            } catch (JSONException e) {
                response.setRespCode("101");
                response.setRespDescription("A JSONException occurred, please try again");
            } catch (Exception e) {

                response.setRespCode("102");
                response.setRespDescription("An error occurred, please try again");
            }

            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                // A case-insensitive "00" means success; any other code, null included, takes the
                // failure branch.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    Gson gson = new Gson();
                    // The body goes through a Gson JSON round trip to turn whatever object holds
                    // it into a typed ThriftBalResponse.
                    String json = gson.toJson(response.getRespBody());
                    DeviceDetails.thriftBAL= gson.fromJson(json, ThriftBalResponse.class);
                    listener.onThriftBalanceFinishedFinished(true);
                } else {
                    DeviceDetails.respDesc = response.getRespDescription();
                    listener.onThriftBalanceFinishedFinished(false);
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse("Error", "An error occurred, please try again", 200);
            }
        }
    }

}
