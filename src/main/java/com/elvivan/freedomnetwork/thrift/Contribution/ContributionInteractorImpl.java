/*
 * Checks a contribution request, then sends it in the background. Missing fields or no network are
 * reported at once through onResponse with codes 201 and 200. Otherwise an AsyncTask calls
 * onStart, posts the enrollment via HttpHelper and, on completion, calls
 * onContributionFinished(true) for response code "00". Any other code stores the server's
 * description in DeviceDetails.respDesc and reports false. Exceptions in the background become
 * responses with codes 100 to 102, and a failure while reading the response becomes a generic
 * onResponse error.
 */
package com.elvivan.freedomnetwork.thrift.Contribution;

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

public class ContributionInteractorImpl implements ContributionInteractor {
    private final static String TAG = ContributionInteractorImpl.class.getSimpleName();
    @Override
    public void verifyContribution(Thrift_Enrollment thrift_enrollment, ThriftContributionFinishedListner listner) {
        // Field validation runs before the network check, so an incomplete form reports 201 even
        // when offline.
        if (!isValidFields(thrift_enrollment)) {
            listner.onResponse("Error", "All fields are required", 201);
        } else if (!UtilsPlus.getInstance().checkNetworkState()) {
            listner.onResponse("Network", "Internet connectivity not available", 200);
        } else {
            new ThriftContribution(thrift_enrollment, listner).execute();
        }
    }

    private boolean isValidFields(Thrift_Enrollment thrift_enrollment) {
        // Returns false when the agent PIN or card number is null or empty.
        return !(TextUtils.isEmpty(thrift_enrollment.getAgentPin()) ||
                TextUtils.isEmpty(String.valueOf(thrift_enrollment.getSavingAmount())) ||
                TextUtils.isEmpty(thrift_enrollment.getCardNumber()));
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker, so
     * listener callbacks arrive on the main thread.
     */
    private class ThriftContribution extends AsyncTask<Void, Void, Response> {
        private final ThriftContributionFinishedListner listener;
        private final Thrift_Enrollment thrift_enrollment;

        public ThriftContribution(Thrift_Enrollment thrift_enrollment, ThriftContributionFinishedListner listener) {
            this.listener = listener;
            this.thrift_enrollment = thrift_enrollment;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // The default Response gives each catch block an object to fill with its error code.
            Response response = new Response();
            try {
                response = HttpHelper.thriftContribution(thrift_enrollment);
            } catch (IOException ex) {
                response.setRespCode("100");
                response.setRespDescription("A IOException occurred, please try again");
            } catch (JSONException jex) {
                response.setRespCode("101");
                response.setRespDescription("A JSONException occurred, please try again");
            }catch (Exception ex) {
                response.setRespCode("102");
                response.setRespDescription("An error occurred, please try again");
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                // Comparing from the constant means a null code takes the failure branch; a null
                // response instead throws and lands in the catch below.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    listener.onContributionFinished(true);
                } else {
                    // Static hand-off read by the fragment's failure dialog, so it must be set
                    // before the listener call.
                    DeviceDetails.respDesc = response.getRespDescription();
                    listener.onContributionFinished(false);
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse("Error", "An error occurred, please try again", 200);
            }
        }
    }
}
