/*
 * Talks to the card server for the card list screen. Each public method first checks its
 * preconditions and network state, reporting a failure straight to the listener without starting
 * any work. Otherwise it starts an AsyncTask that calls onStart, runs the HttpHelper request off
 * the main thread, and turns the Response into one listener callback on the main thread. A
 * response code of "00" counts as success; any other code, or an exception while building or
 * reading the response, becomes onResponse with ERROR and a message. A successful non-empty fetch
 * also stores the list in DeviceDetails.agentCards.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivan.freedomnetwork.database.Card;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class AllCardsInteractorImpl implements AllCardsInteractor {
    private static final String TAG = AllCardsInteractorImpl.class.getSimpleName();
    public static final String ERROR = "Error";
    public static final String AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN = "An error occurred, please try again";
    /**
     * One static Gson shared by every fetch task, used only to turn the response body into a typed
     * card list.
     */
    private static Gson gson = new Gson();

    @Override
    public void deleteCard(Card card, AllCardsInteractor.OnDisplayCardsFinishedListener finishedListener) {

        // An invalid card is rejected before the network check, so it never reaches the server;
        // the numeric codes given to onResponse end up as the code argument of the view's
        // showAlert.
        if(!card.isValidFields())
            finishedListener.onResponse(ERROR, "Invalid Card", 201);
        else {
            if (!UtilsPlus.getInstance().checkNetworkState()) {
                finishedListener.onResponse("Network", "Internet connectivity not available", 201);
            } else {
                // A new task per delete, since an AsyncTask instance can run only once.
                new DeleteCardTask(card, finishedListener).execute();
            }
        }
    }

    private class DeleteCardTask extends AsyncTask<Void, Void, Response> {

        private final AllCardsInteractor.OnDisplayCardsFinishedListener listener;
        private final Card card;

        public DeleteCardTask(Card card, AllCardsInteractor.OnDisplayCardsFinishedListener listener) {
            this.card = card;
            this.listener = listener;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... params) {
            // Starts from an empty Response so the catch blocks have an object to fill; a
            // successful request replaces it.
            Response response = new Response();
            try {
                response = HttpHelper.deleteCard(card);
            } catch (IOException e) {
                // IO failures are tagged "100" and any other exception "101"; neither equals "00",
                // so onPostExecute reports both as errors with the description set here.
                response.setRespCode("100");
                response.setRespDescription("Error Occurred while deleting card");
            }catch (Exception e){
                response.setRespCode("101");
                response.setRespDescription("Error Occurred while deleting card");
            }
            return  response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                // Calling equalsIgnoreCase on the literal keeps a null response code from
                // throwing; null just counts as failure.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    listener.onResponse("Success","Card has been deleted successfully",202);
                } else {
                    // Falls back to a fixed message when the server gave no description.
                    String responseDescription = response.getRespDescription() != null? response.getRespDescription(): "Error Occurred while deleting card";
                    listener.onResponse(ERROR, responseDescription, 201);
                }
                Log.e(TAG, response.toString());
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse(ERROR, "Error Occurred while deleting card", 201);
            }
        }
    }

    @Override
    public void loadData(OnDisplayCardsFinishedListener listener) {
        // Offline is reported before any task starts, with code 200, unlike the 201 used for other
        // fetch errors.
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse(ERROR, "Internet connectivity not available", 200);
        } else {
            new LoadCardDataTask(listener).execute();
        }
    }


    private class LoadCardDataTask extends AsyncTask<Void, Void, Response> {
        private OnDisplayCardsFinishedListener listener;

        public LoadCardDataTask(OnDisplayCardsFinishedListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... params) {
            // Same pattern as the delete task: an empty Response that the catch blocks fill with
            // "100" for IO errors or "101" for anything else.
            Response response = new Response();
            try {
                response = HttpHelper.fetchCards();
            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription("An IO error occurred, please try again");
            }catch (Exception e){
                response.setRespCode("101");
                response.setRespDescription("An error occurred, please try again");
            }
            return  response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                Log.e(TAG, response.toString());

                    if ("00".equalsIgnoreCase(response.getRespCode())) {
                        // The TypeToken keeps the List<Card> type so Gson builds Card objects
                        // instead of generic maps.
                        Type cardListType = new TypeToken<List<Card>>(){}.getType();
                        // The body is written back to JSON and parsed again as the typed list,
                        // turning whatever object respBody holds into Card instances.
                        List<Card> cardList = gson.fromJson(gson.toJson(response.getRespBody()), cardListType);
                        // A null or empty list is reported as "No Card added" instead of calling
                        // onCardFetchSuccessful, so the shared list and the rows on screen stay as
                        // they were.
                        if (cardList != null && !cardList.isEmpty()) {
                            // The shared list is replaced before the listener hears of it.
                            DeviceDetails.agentCards = cardList;
                            listener.onCardFetchSuccessful(cardList);
                        } else {
                            listener.onResponse(ERROR, "No Card added", 201);
                        }
                    } else {
                        String responseDescription = response.getRespDescription()!= null? response.getRespDescription(): AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN;
                        listener.onResponse(ERROR, responseDescription, 201);
                    }
            }catch (Exception e){
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse(ERROR,"An error occurred while fetching Cards", 201);
            }
        }

    }
}
