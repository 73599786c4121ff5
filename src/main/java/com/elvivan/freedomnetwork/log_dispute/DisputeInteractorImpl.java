/*
 * Runs dispute work off the UI thread with AsyncTask and reports the results to a
 * DisputeFinishedListener. logDispute first checks the required request fields and then the
 * network state on the caller's thread. If either check fails it answers at once with an error;
 * otherwise it starts SubmitDispute. SubmitDispute signals onStart, sends the request through
 * HttpHelper and maps the response code to a success dialog or an error. convertBitmapToBase64
 * starts ConvertPicture, which encodes the bitmap in the background and reports either the string
 * or an error.
 */
package com.elvivan.freedomnetwork.log_dispute;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.MessageCenter.DisputeRequestDto;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.BitmapScaler;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

public class DisputeInteractorImpl implements DisputeInteractor {

    private static final String ERROR_TITLE = "Error";
    private static final String ERROR_MESSAGE = "An error occurred, please try again";

    private static Gson gson = new Gson();

    private static final String TAG = DisputeInteractorImpl.class.getSimpleName();

    private WeakReference<Context> contextWeakReference;

    public DisputeInteractorImpl(WeakReference<Context> contextWeakReference) {
        this.contextWeakReference = contextWeakReference;
    }

    @Override
    public void convertBitmapToBase64(Bitmap bitmap, int type, DisputeFinishedListener listener) {
        // A null bitmap starts no task, so no callback of any kind fires for it.
        if (bitmap != null) {
            new ConvertPicture(bitmap, type, listener).execute();
        }
    }

    @Override
    public void logDispute(DisputeRequestDto disputeRequestDto, DisputeFinishedListener listener) {
        // A validation failure answers with code 201. The no-network case below uses 200, and
        // every error from the submit task uses 201.
        if (!isValidFields(disputeRequestDto)){
            System.out.println("Failed Validation: " + disputeRequestDto);
            listener.onResponse("Error", "All fields are required", 201);
            return;
        }

        if (!UtilsPlus.getInstance().checkNetworkState()) {
            listener.onResponse("Error", "Internet connection not available", 200);
            return;
        }

        final SubmitDispute submitDispute = new SubmitDispute(disputeRequestDto, listener);
        submitDispute.execute();
    }

    private boolean isValidFields(DisputeRequestDto disputeRequestDto) {
        // Date and type must be non-empty strings. Id and amount are turned into text with
        // String.valueOf before the check. A null disputeRequestDto throws here.
        return !TextUtils.isEmpty(disputeRequestDto.getTranDate())
                                        && !TextUtils.isEmpty(disputeRequestDto.getTranType())
                                                && !TextUtils.isEmpty(String.valueOf(disputeRequestDto.getTranId()))
                                                        && !TextUtils.isEmpty(String.valueOf(disputeRequestDto.getTranAmount()));

    }

    private class SubmitDispute extends AsyncTask<Void, Void, Response> {
        private final DisputeRequestDto disputeRequestDto;
        private final DisputeFinishedListener listener;

        public SubmitDispute(DisputeRequestDto disputeRequestDto, DisputeFinishedListener listener) {
            this.disputeRequestDto = disputeRequestDto;
            this.listener = listener;
        }

        /**
         * Runs on the main thread before the background work, so the listener can show progress.
         */
        @Override protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        /**
         * Any exception from the network call is printed and swallowed. The default Response is
         * then returned, and its response code decides the outcome like any other response.
         */
        @Override protected Response doInBackground(Void... voids) {
            Response response = new Response();
            try {
                response = HttpHelper.logDispute(disputeRequestDto);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            try {
                // Handed to the success dialog; pressing the button ends the screen through
                // destroyFragment.
                DialogInterface.OnClickListener onClickListener = (dialog, witch) -> {
                    listener.destroyFragment();
                };
                // Only the code "00", compared case-insensitively, counts as success; a null code
                // falls to the error branch.
                if ("00".equalsIgnoreCase(response.getRespCode())) {
                    Log.e(TAG, response.toString());
                    listener.onSuccess("Success", "Dispute logged successfully, we would contact you shortly.", onClickListener);
                } else {
                    // The server's description is shown when present; otherwise the generic
                    // message is used.
                    String message = response.getRespDescription() != null ? response.getRespDescription() : "An error occurred, please try again";
                    listener.onResponse(ERROR_TITLE, message, 201);
                }

            } catch (Exception e) {
                // A null response, or any exception thrown while handling the result, ends here
                // and is reported with the generic error.
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
            }
        }
    }

    /**
     * Static, so the running task holds no reference to an enclosing interactor; it keeps only the
     * bitmap, the type and the listener.
     */
    static class ConvertPicture extends AsyncTask<Void, Void, String> {
        private final Bitmap bitmap;
        private final DisputeFinishedListener listener;
        private final int type;

        public ConvertPicture(Bitmap bitmap, int type, DisputeFinishedListener listener) {
            this.bitmap = bitmap;
            this.listener = listener;
            this.type = type;
        }

        @Override protected String doInBackground(Void... voids) {
            return BitmapScaler.encodeTobase64(bitmap);
        }

        @Override protected void onPostExecute(String imagePath) {
            super.onPostExecute(imagePath);
            // A null result from BitmapScaler is reported as a conversion error rather than as a
            // success.
            if (imagePath != null) {
                listener.onImageConversionSuccess(imagePath, type);
            } else {
                listener.onImageConversionError("Error", "An error occurred while decoding picture");
            }
        }
    }

}
