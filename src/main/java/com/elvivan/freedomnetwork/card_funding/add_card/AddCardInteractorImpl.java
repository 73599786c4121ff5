/*
 * Validates a Card before any network call and, when it passes, sends it in an AsyncTask and
 * reports the outcome to the OnAddCardFinishedListener. A validation failure calls onResponse at
 * once with rc 201 and never calls onStart. A sent request calls onStart first, then either
 * onCardAddedSuccessfully with the Card parsed from the response body or onResponse with rc 202.
 * The check order matters: unsupported types are rejected before the length rules, which depend on
 * the type.
 */
package com.elvivan.freedomnetwork.card_funding.add_card;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.elvivan.freedomnetwork.database.Card;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;

public class AddCardInteractorImpl implements AddCardInteractor {

    private static final String TAG = AddCardInteractorImpl.class.getSimpleName();
    private static final String ERROR_TITLE = "Error";
    private static Gson gson = new Gson();

    @Override
    public void addCard(Card card, OnAddCardFinishedListener listener) {

        if (!card.isValidFields()) {
            listener.onResponse(ERROR_TITLE, "All fields are required", 201);
        } else if (!card.getCardType().equalsIgnoreCase("MASTERCARD") && !card.getCardType().equalsIgnoreCase("VERVE")) {
            listener.onResponse(ERROR_TITLE, "Card not supported. %n Accepted cards are Mastercard and Verve cards only", 201);
            //return error response
        } else if (card.getCardType().equalsIgnoreCase("MASTERCARD") && card.getPan().replace("-", "").length() != 16) {
            listener.onResponse(ERROR_TITLE, "Invalid card number entered", 201);
            //return error response
        } else if (card.getCardType().equalsIgnoreCase("VERVE") && card.getPan().replace("-", "").length() != 19) {
            listener.onResponse(ERROR_TITLE, "Invalid card number entered", 201);
            //return error response
        } else {
            new AddCardTask(card, listener).execute();
        }

    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread,
     * so the task's listener calls happen on the main thread.
     */
    private class AddCardTask extends AsyncTask<Void, Void, Response> {

        private final OnAddCardFinishedListener listener;
        private final Card card;

        public AddCardTask(Card card, OnAddCardFinishedListener listener) {
            this.card = card;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            try {
                card.setCardType(card.getCardType());
                // Dashes are removed from the PAN here, which changes the Card object the fragment
                // built, so the server receives digits only.
                card.setPan(card.getPan().replace("-", ""));
                card.setBankCode(card.getBankCode());
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                // A null result makes response.getRespCode() throw in onPostExecute, and the catch
                // there turns that into an rc 202 alert.
                return null;
            }
            Response response = new Response();
            try {
                // IOException and other failures are mapped to codes "100" and "101", which
                // onPostExecute treats like any other non-"00" code.
                response = HttpHelper.addCard(card);
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription("An IO error occurred, please try again");
            } catch (Exception e) {
                response.setRespCode("101");
                response.setRespDescription("An error occurred, please try again");
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                Log.e(TAG, "Response: " + response.getRespCode());
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    // The body is serialized back to JSON and parsed as a Card, which converts
                    // whatever object Gson produced for it into the Card type.
                    Card card = gson.fromJson(gson.toJson(response.getRespBody()), Card.class);
                    listener.onCardAddedSuccessfully(card);
                } else {
                    // Every non-"00" code, including the mapped 100 and 101, ends in this fixed
                    // message, so the response description is never shown.
                    throw new Exception("An error occurred while adding card");
                }

            } catch (Exception e) {
                listener.onResponse(ERROR_TITLE, e.getMessage(), 202);
            }
        }
    }
}
