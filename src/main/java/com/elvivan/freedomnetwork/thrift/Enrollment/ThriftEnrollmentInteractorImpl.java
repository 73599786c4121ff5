/*
 * Opens a thrift account for a filled Thrift_Enrollment. openThriftAccount checks the required
 * fields first and then the network state; either failure is reported through onResponse and stops
 * there. Otherwise it starts an AsyncTask that signals onStart, sends the model through HttpHelper
 * off the UI thread and reports the outcome on the UI thread. A response code of "00" yields
 * onThriftEnrollmentFinished(true). Any other code stores the response description in
 * DeviceDetails.respDesc and yields false, and the fragment reads that description back for its
 * failure dialog.
 */
package com.elvivan.freedomnetwork.thrift.Enrollment;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;

import org.json.JSONException;

public class ThriftEnrollmentInteractorImpl implements ThriftEnrollmentInteractor {

    private static final String TAG = ThriftEnrollmentInteractorImpl.class.getSimpleName();

    @Override
    public void openThriftAccount(Thrift_Enrollment thriftModel, ThriftRegistrationFinishedListener finishedListener) {

        if(!isValidFields(thriftModel)) {
            finishedListener.onResponse("Error", "All fields are required", 201);
            return;
        }

        if(!UtilsPlus.getInstance().checkNetworkState()) {
            finishedListener.onResponse("Network", "Internet connectivity not available", 200);
            return;
        }

        new ThriftAccountOpen(thriftModel, finishedListener).execute();
    }

    /**
     * Each listed text field must be non-empty; the card number is not among the fields checked.
     */
    private boolean isValidFields(Thrift_Enrollment thriftModel) {

        return !TextUtils.isEmpty(thriftModel.getCustomerAddress()) && !TextUtils.isEmpty(thriftModel.getCustomerName())
                && !TextUtils.isEmpty(thriftModel.getCustomerEmail()) && !TextUtils.isEmpty(thriftModel.getCustomerPhone())
                && !TextUtils.isEmpty(thriftModel.getCustomerDOB()) && !TextUtils.isEmpty(thriftModel.getAgentPin())
                && !TextUtils.isEmpty(String.valueOf(thriftModel.getSavingAmount())) && !TextUtils.isEmpty(thriftModel.getCycle());
    }

    private class ThriftAccountOpen extends AsyncTask<Void, Void, Response> {
        final ThriftRegistrationFinishedListener listener;
        final Thrift_Enrollment thriftEnrollment;


        public ThriftAccountOpen(Thrift_Enrollment thriftModel, ThriftRegistrationFinishedListener finishedListener) {
            this.listener = finishedListener;
            this.thriftEnrollment = thriftModel;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before the background work, so the listener can
            // show progress first.
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // A fresh Response is the fallback, so each catch branch below fills in a code and
            // description instead of returning null.
            Response response = new Response();
            try {
                response = HttpHelper.openThriftAccount(thriftEnrollment);
            }
            catch (IOException e) {
                // Codes 100, 101 and 102 separate I/O, JSON and any other failure; none of them is
                // "00", so all end as a failed enrollment.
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
            Log.d(TAG, response.toString());
            try {
                // The literal is the receiver, so a null response code counts as failure instead
                // of throwing.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    listener.onThriftEnrollmentFinished(true);
                    return;
                } else {
                    // Stored before the callback so the failure dialog can read it when the
                    // listener fires.
                    DeviceDetails.respDesc = response.getRespDescription();
                    listener.onThriftEnrollmentFinished(false);
                }

            } catch (Exception ex) {
                // Any exception from the listener calls lands here and is turned into a generic
                // error through onResponse.
                Log.e(TAG, Utility.stringify(ex));
                listener.onResponse("Error", "An error occurred, please try again", 200);
            }
        }
    }
}
