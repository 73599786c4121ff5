/*
 * Fetches the mini statement off the main thread and reports the outcome to a listener.
 * fetchStatement checks connectivity first: when offline it calls onResponse at once, otherwise it
 * starts a FetchStatement task. That task calls HttpHelper in doInBackground, then in
 * onPostExecute, back on the main thread, turns the body into a MiniStatementResponse and calls
 * the listener.
 */
package com.elvivan.freedomnetwork.end_of_day;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.EOD.MiniStatementResponse;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

public class MiniStatementInteractorImpl implements MiniStatementInteractor {

    private static final String TAG = "MiniStatementInteractorImpl";
    private WeakReference<Context> contextWeakReference;
    public static final String NETWORK = "Network";
    private static Gson gson = new Gson();


    public MiniStatementInteractorImpl(WeakReference<Context> contextWeakReference) {
        this.contextWeakReference = contextWeakReference;
    }

    @Override
    public void fetchStatement(OnFetchStatementFinishedListener listener) {
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            // The 200 is only passed through to the view's alert as its code; no request is made
            // on this path.
            listener.onResponse(NETWORK, "Internet connectivity not available", 200);
        } else {
            new FetchStatement(listener).execute();
        }
    }

    private class FetchStatement extends AsyncTask<Void, Void, Response> {

        private final MiniStatementInteractor.OnFetchStatementFinishedListener listener;

        public FetchStatement(MiniStatementInteractor.OnFetchStatementFinishedListener listener) {
            this.listener = listener;
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // Starts with an empty Response so that the catch block has an object to fill with
            // code 102 when the HTTP call throws.
            Response response = new Response();
            try {
                response = HttpHelper.fetchStatement();
            } catch (Exception ex) {
                response.setRespCode("102");
                response.setRespDescription("An error occurred, please try again");
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                // Only code "00" counts as success; any other code, including the 102 set above,
                // reaches onResponse2 with a null statement.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.getRespBody().toString());
                    // The body is written back to JSON and parsed as MiniStatementResponse to get
                    // the typed model; a null body already makes the log line above throw, which
                    // lands in the catch below.
                    MiniStatementResponse statement = gson.fromJson(gson.toJson(response.getRespBody()), MiniStatementResponse.class);
                    listener.onStatementFetchedSuccessfully(statement);
                } else {
                    Log.e(TAG, response.toString());
                    listener.onResponse2("Error", "An error occurred while Fetching Mini Statement", null, 201);
                }
            } catch (Exception exception) {
                Log.e(TAG, Utility.stringify(exception));
                listener.onResponse2("Error", "An error occurred while Fetching Mini Statement", null, 201);
            }
        }
    }
}
