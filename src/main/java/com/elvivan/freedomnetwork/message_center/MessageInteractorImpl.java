/*
 * Runs the three message requests off the main thread, each as its own AsyncTask that calls
 * HttpHelper in the background and turns the returned Response into listener callbacks on the main
 * thread. Each public method first checks connectivity and, when offline, reports through
 * onResponse without starting a task. A response code of "00" counts as success. Fetch converts
 * the response body into a MessageCenterResponse, delete reports onSuccess or the server's error
 * description, and read calls onReadSuccess.
 */
package com.elvivan.freedomnetwork.message_center;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

public class MessageInteractorImpl implements MessageInteractor {
    private static final String TAG = "MessageInteractorImpl";

    private WeakReference<Context> contextWeakReference;

    /**
     * One Gson instance shared by all instances of this class, used for the body-to-model
     * conversion in FetchMessages.
     */
    private static Gson gson = new Gson();

    public MessageInteractorImpl(WeakReference<Context> contextWeakReference) {
        this.contextWeakReference = contextWeakReference;
    }

    @Override
    public void fetchMessages(int pageNumber, int pageSize, OnFetchMessagesFinishedListener listener) {
        // Check for internet connection
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            // Offline is reported through onResponse with code 200, and no task starts, so onStart
            // is not called either.
            listener.onResponse("Network", "Internet connection not available", 200);
        } else {
            // A new task is created for each call, since an AsyncTask instance can only be
            // executed once.
            new FetchMessages(pageNumber, pageSize, listener).execute();
        }
    }

    @Override
    public void deleteMessages(String messageId, OnFetchMessagesFinishedListener listener) {
        // Check for internet connection
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse("Network", "Internet connection not available", 200);
        } else {
            new DeleteMessages(messageId, listener).execute();
        }
    }

    @Override
    public void readMessages(String messageId, OnFetchMessagesFinishedListener listener) {
        // Check for internet connection
        if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse("Network", "Internet connection not available", 200);
        } else {
            new ReadMessages(messageId, listener).execute();
        }
    }

    private class FetchMessages extends AsyncTask<Void, Void, Response> {

        private final OnFetchMessagesFinishedListener listener;
        private final int pageNumber;
        private final int pageSize;

        public FetchMessages(int pageNumber, int pageSize, OnFetchMessagesFinishedListener listener) {
            this.listener = listener;
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onStart runs on the main thread before the request, so the caller can show progress.
            // ReadMessages has no such step.
            listener.onStart();
        }

        /**
         * Returns null on any exception. onPostExecute then throws on the null and catches it, and
         * reports through the failure callback.
         */
        @Override
        protected Response doInBackground(Void... voids) {
            Response response = null;
            try {
                response = HttpHelper.fetchMessages(pageNumber, pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.getRespBody().toString());
                    // Round-trips the body through JSON to turn whatever object getRespBody
                    // returns into a typed MessageCenterResponse.
                    MessageCenterResponse messageCenterResponse = gson.fromJson(gson.toJson(response.getRespBody()), MessageCenterResponse.class);
                    listener.onMessagesFetchedSuccessfully(messageCenterResponse);
                } else {
                    Log.e(TAG, response.toString());
                    listener.onMessagesFetchedFailed();
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onMessagesFetchedFailed();
            }
        }
    }

    private class DeleteMessages extends AsyncTask<Void, Void, Response> {

        private final OnFetchMessagesFinishedListener listener;
        private final String id;

        public DeleteMessages(String id, OnFetchMessagesFinishedListener listener) {
            this.listener = listener;
            this.id = id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = null;
            try {
                response = HttpHelper.deleteMessage(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                // Any code other than "00" is passed up through onResponse with the server's
                // description and code 201.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.getRespBody().toString());
                    listener.onSuccess();
                } else {
                    Log.e(TAG, response.toString());
                    listener.onResponse("Error", response.getRespDescription(), 201);
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                // When response itself is null, the exception's message is sent in place of a
                // description.
                listener.onResponse("Error", response != null ? response.getRespDescription() : e.getMessage(), 201);
            }
        }
    }

    /**
     * Marks one message read. It overrides no onPreExecute, so no onStart is raised for this
     * request.
     */
    private class ReadMessages extends AsyncTask<Void, Void, Response> {

        private final OnFetchMessagesFinishedListener listener;
        private final String id;

        public ReadMessages(String id, OnFetchMessagesFinishedListener listener) {
            this.listener = listener;
            this.id = id;
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = null;
            try {
                response = HttpHelper.readMessage(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                // Both branches end in onReadSuccess. Only a thrown exception, which is just
                // logged, ends the task without a callback.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.getRespBody().toString());
                    listener.onReadSuccess();
                } else {
                    Log.e(TAG, response.toString());
                    listener.onReadSuccess();
                }
            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
            }
        }
    }

}
