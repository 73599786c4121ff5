/*
 * Checks a liquidation request, then sends it off the main thread and turns the result into
 * listener callbacks. thriftLiquidation rejects empty fields or a missing network through
 * onResponse. Otherwise ThriftLiquidation calls onStart, runs HttpHelper.thriftLiquidation in the
 * background and maps the response code to onThriftLiquidationFinished. On failure it first stores
 * the response description in DeviceDetails.respDesc, which the view then reads for its failure
 * dialog.
 */
package com.elvivan.freedomnetwork.thrift.Liquidation;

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

public class LiquidationInteratorImpl implements LiquidationInteractor {

    private static final String TAG = LiquidationInteratorImpl.class.getSimpleName();

    @Override
    public void thriftLiquidation(Thrift_Enrollment thrift_enrollment, ThriftLiquidationFinishedListner thriftLiquidationFinishedListner) {

        // The field check runs first, so an offline user with empty fields sees the field error;
        // 201 and 200 reach the view's showAlert as its code.
        if (!isValidFields(thrift_enrollment)) {
            thriftLiquidationFinishedListner.onResponse("Error", "All fields are required", 201);
        } else if (!UtilsPlus.getInstance().checkNetworkState()) {
            thriftLiquidationFinishedListner.onResponse("Network", "Internet connectivity not available", 200);
        } else {
            new ThriftLiquidation(thrift_enrollment, thriftLiquidationFinishedListner).execute();
        }
    }

    private boolean isValidFields(Thrift_Enrollment thrift_enrollment) {
        // Both the agent PIN and the card number must be non-empty; TextUtils.isEmpty treats null
        // as empty.
        return (!TextUtils.isEmpty(thrift_enrollment.getAgentPin())) && !TextUtils.isEmpty(thrift_enrollment.getCardNumber());
    }

    private class ThriftLiquidation extends AsyncTask<Void, Void, Response> {

        private final Thrift_Enrollment thrift_enrollment;
        private final ThriftLiquidationFinishedListner listener;


        public ThriftLiquidation(Thrift_Enrollment thrift_enrollment, ThriftLiquidationFinishedListner listener) {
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
            // resp starts as an empty Response so each catch has an object to fill; on success it
            // is replaced by the helper's result.
            Response resp = new Response();
            try {
                resp = HttpHelper.thriftLiquidation(thrift_enrollment);
            } catch (IOException e) {
                // The catches map errors to codes 100, 101 and 102. None of these equals 00, so
                // onPostExecute reports failure with these descriptions.
                resp.setRespCode("100");
                resp.setRespDescription("A IOException occurred, please try again");
            } catch (JSONException e) {
                resp.setRespCode("101");
                resp.setRespDescription("A JSONException occurred, please try again");
            } catch (Exception e) {
                resp.setRespCode("102");
                resp.setRespDescription("An error occurred, please try again");
            }
            return resp;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                // Putting the constant first makes a null code count as failure. For example, code
                // 100 stores the IOException message in respDesc and reports false.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    listener.onThriftLiquidationFinished(true);
                } else {
                    DeviceDetails.respDesc = response.getRespDescription();
                    listener.onThriftLiquidationFinished(false);
                }
            } catch (Exception e) {
                // A null response, or an exception thrown from the listener, lands here and ends
                // in a generic alert.
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse("Error", "An error occurred, please try again", 200);
            }
        }
    }
}
