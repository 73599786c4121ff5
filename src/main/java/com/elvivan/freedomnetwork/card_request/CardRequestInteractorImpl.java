/*
 * Validates a card order and checks connectivity, then sends the order off the main thread and
 * maps the reply onto listener callbacks. sendCardRequest reports a failed check at once, with
 * code 201 for missing fields or 200 for no network, and in those cases no task starts. Otherwise
 * SubmitCardRequest calls onStart, makes the HTTP call in the background, and then calls either
 * onSuccess with a dialog handler or onResponse with an error.
 */
package com.elvivan.freedomnetwork.card_request;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.requests.CardOrderRequest;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

public class CardRequestInteractorImpl implements CardRequestInteractor {

    private static final String TAG = CardRequestInteractorImpl.class.getSimpleName();
    private WeakReference<Context> contextWeakReference;

    public CardRequestInteractorImpl(WeakReference<Context> contextWeakReference) {
        this.contextWeakReference = contextWeakReference;
    }

    static Gson gson = new Gson();

    public static final String ERROR = "Error";

    @Override
    public void sendCardRequest(CardOrderRequest cardOrderRequest, CardRequestFinishedListener listener) {

        if (!isValidFields(cardOrderRequest)) {
            // A failed check returns here, so onStart is never called and no progress is shown.
            listener.onResponse(ERROR, "All fields are required", 201);
        }
        // no internet
        else if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse(ERROR, "Internet connection not available", 200);
        } else {

            new SubmitCardRequest(cardOrderRequest, listener).execute();
        }
    }

    /**
     * Checks only quantity and agent PIN; TextUtils.isEmpty treats null and "" the same, so either
     * value fails the check.
     */
    private boolean isValidFields(CardOrderRequest cardOrderRequest) {
        return !TextUtils.isEmpty(cardOrderRequest.getQty()) &&
                !TextUtils.isEmpty(cardOrderRequest.getAgentPin()) &&
                !TextUtils.isEmpty(cardOrderRequest.getAgentPin());

    }

    /**
     * onPreExecute and onPostExecute run on the main thread, so listener callbacks may touch views
     * there; only doInBackground runs off it.
     */
    private class SubmitCardRequest extends AsyncTask<Void, Void, Response> {

        private final CardOrderRequest cardOrderRequest;
        private final CardRequestFinishedListener listener;


        public SubmitCardRequest(CardOrderRequest cardOrderRequest, CardRequestFinishedListener listener) {
            this.cardOrderRequest = cardOrderRequest;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {

            // Starts from a fresh Response, so if the HTTP call throws, onPostExecute still gets a
            // non-null object to inspect.
            Response response = new Response();
            try {
                response = HttpHelper.sendCardRequest(cardOrderRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                // When the success dialog's button is pressed, this tells the listener to close
                // the fragment.
                DialogInterface.OnClickListener cl = (dialog, which) -> {
                    listener.destroyFragment();
                };

                // The literal is the receiver of the compare, so a null code gives false and takes
                // the error branch instead of throwing; for example, "00" succeeds and "05" does
                // not.
                if ("00".equalsIgnoreCase(response.getRespCode())) {

                    Log.e(TAG, response.toString());
                    String message = "Card request successful, we would contact you shortly.";
                    listener.onSuccess("Success", message, cl);


                } else {
                    // Prefers the server's own description and falls back to a generic message
                    // when it is null.
                    String message = response.getRespDescription() != null ? response.getRespDescription() : "An error occurred, please try again";
                    listener.onResponse("Error", message, 201);
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse("Error", "An error occurred, please try again", 201);
            }

        }
    }

}
