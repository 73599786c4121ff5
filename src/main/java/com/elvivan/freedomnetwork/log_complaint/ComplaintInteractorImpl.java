/*
 * Runs the complaint work on AsyncTasks and reports back through the listener. Picture encoding
 * runs in the background and returns either the encoded string or an error callback. Submission is
 * checked in order: required fields first, then network state. Only then does a background HTTP
 * call run, bracketed by onStart and a success or error callback on the main thread.
 */
package com.elvivan.freedomnetwork.log_complaint;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.Complaint.ComplaintRequest;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.BitmapScaler;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

public class ComplaintInteractorImpl implements ComplaintInteractor {

    /**
     * Held weakly so the interactor does not keep the Context alive.
     */
    private WeakReference<Context> contextWeakReference;

    private static final String TAG = ComplaintInteractorImpl.class.getSimpleName();
    private static final String ERROR_TITLE = "Error";
    private static final String ERROR_MESSAGE = "An error occurred, please try again";
    private static Gson gson = new Gson();

    public ComplaintInteractorImpl(WeakReference<Context> contextWeakReference) {
        this.contextWeakReference = contextWeakReference;
    }

    @Override
    public void convertBitmapToBase64(Bitmap bitmap, int type, ComplaintInteractor.ComplaintFinishedListener listener) {
        // With a null bitmap nothing is started and the listener gets no callback at all.
        if(bitmap != null)
            new ConvertPicture(bitmap, type, listener).execute();
    }

    @Override
    public void sendComplaint(ComplaintRequest request, ComplaintInteractor.ComplaintFinishedListener listener) {
        // Missing fields report code 201 and a lost connection reports code 200. Validation runs
        // first, so an empty form offline still gets the fields message.
        if(!isValidFields(request)) {
            listener.onResponse(ERROR_TITLE, "All fields are required", 201);
        } else if(!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse(ERROR_TITLE, "Internet connection not available", 200);
        } else {
            new SubmitComplaint(request, listener).execute();
        }
    }

    private boolean isValidFields(ComplaintRequest request) {
        // TextUtils.isEmpty treats null and "" alike. Only category and message are checked;
        // subject and picture may be empty.
        return !TextUtils.isEmpty(request.getCategory()) && !TextUtils.isEmpty(request.getMessage());
    }

    /**
     * Being static, it holds no reference to the interactor. Encoding runs off the main thread,
     * and onPostExecute delivers the result on the main thread.
     */
    static class ConvertPicture extends AsyncTask<Void, Void, String>{
        private final Bitmap bitmap;
        private final ComplaintInteractor.ComplaintFinishedListener listener;
        private final int type;

        public ConvertPicture(Bitmap bitmap, int type, ComplaintInteractor.ComplaintFinishedListener listener) {
            this.bitmap = bitmap;
            this.listener = listener;
            this.type = type;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return BitmapScaler.encodeTobase64(bitmap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(s != null) {
                listener.onImageConversionSuccess(s, type);
            } else {
                listener.onImageConversionError("Error", "An error occurred while decoding picture");
            }
        }
    }

    private class SubmitComplaint extends AsyncTask<Void, Void, Response>{

        private final ComplaintRequest complaintRequest;
        private final ComplaintInteractor.ComplaintFinishedListener listener;

        public SubmitComplaint(ComplaintRequest request, ComplaintInteractor.ComplaintFinishedListener listener) {
            this.complaintRequest = request;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background call; the presenter shows progress
            // here.
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();

            try {
                // If the call throws, the empty Response built above is returned instead of null.
                response = HttpHelper.sendComplaint(complaintRequest);
            }catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                // The screen closes only when the user taps the success dialog's button, which
                // triggers destroyFragment.
                DialogInterface.OnClickListener listener = (dialog, which) -> this.listener.destroyFragment();

                // The literal comes first, so a null code yields false and takes the error branch
                // instead of throwing.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.toString());
                    this.listener.onSuccess("Success", "Complaint logged successfully, we would contact you shortly.", listener);
                } else {
                    String s = response.getRespDescription() != null ? response.getRespDescription() : ERROR_MESSAGE;
                    this.listener.onResponse(ERROR_TITLE, s, 201);
                }
            }catch (Exception ex) {
                Log.e(TAG, Utility.stringify(ex));
                this.listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
            }
        }
    }
}
