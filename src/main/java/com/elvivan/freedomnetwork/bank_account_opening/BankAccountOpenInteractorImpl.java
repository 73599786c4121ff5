/*
 * Runs account-opening requests for several banks, a Stanbic one-time-code request and a
 * bitmap-to-Base64 conversion as AsyncTasks, and reports each outcome through the
 * AccountOpenFinishedListener passed in. Each network entry point first checks connectivity. When
 * the device is offline, it calls onResponse at once and starts no task. Each task calls onStart
 * in onPreExecute and makes the blocking HttpHelper call in doInBackground. A thrown exception
 * becomes a response with a local error code. In onPostExecute only the code "00" counts as
 * success, and on failure the server description is copied into the static DeviceDetails.respDesc.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.requests.FidelityAcctOpenRequest;
import com.elvivan.freedomnetwork.model.requests.GtbAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.SanefAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicOtpRequest;
import com.elvivan.freedomnetwork.model.requests.WemaAccountRequest;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.model.responses.ResponseAcct;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.BitmapScaler;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

/**
 * The instance holds no per-call state, since all its fields are static. Each call builds a fresh
 * task, so one interactor can serve several requests.
 */
public class BankAccountOpenInteractorImpl implements BankAccountOpenInteractor {
    private static final String TAG = BankAccountOpenInteractorImpl.class.getSimpleName();
    private static final String ERROR_MESSAGE = "An error occurred, please try again";
    private static final String ERROR_TITLE = "Error";
    private static final String NETWORK_TITLE = "Network";
    private static final String NETWORK_MESSAGE = "Internet connectivity not available";
    /**
     * Sanef uses this description both for a TimeoutException and for an IOException.
     */
    public static final String TIMEOUT = "Request timed out";
    /**
     * Alias of ERROR_MESSAGE, used by the Sanef catch-all branch.
     */
    public static final String AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN = ERROR_MESSAGE;
    /**
     * Shared by both Stanbic tasks to turn a response body into a typed class. It is only used in
     * onPostExecute, which runs on the main thread.
     */
    private static Gson gson = new Gson();

    @Override
    public void openGtbankAccountOpen(GtbAccountOpenRequest gtBankAccountOpenRequest , AccountOpenFinishedListener listener) {
        // When checkNetworkState returns false, the listener gets the network title and message
        // with code 200. No task is created and onStart is never called.
        if(!UtilsPlus.getInstance().checkNetworkState()){
            listener.onResponse(NETWORK_TITLE,NETWORK_MESSAGE,200);
        }else {
            // AsyncTask.execute must be called on the main thread, and a task instance can run
            // only once, so each request gets a new task.
            new GtbankAccountOpen(gtBankAccountOpenRequest, listener).execute();
        }
    }

    @Override
    public void convertBitmapToBase64(Bitmap bitmap, int optionType, AccountOpenFinishedListener listener) {
        // A null bitmap never reaches the task: the listener gets code 201 without a preceding
        // onStart.
        if(bitmap !=null) {
            new ConvertPicture(bitmap, optionType, listener).execute();
        }
        else
            listener.onResponse(ERROR_TITLE,"Error occurred, could not decode picture",201);
    }

    @Override
    public void openFidelityAccountOpen(FidelityAcctOpenRequest request, AccountOpenFinishedListener listener) {
        if(!UtilsPlus.getInstance().checkNetworkState()){
            listener.onResponse(NETWORK_TITLE,NETWORK_MESSAGE,200);
        }else {
            new FidelityAccountOpen(request, listener).execute();
        }
    }

    @Override
    public void getStanbicOtp(StanbicOtpRequest request, AccountOpenFinishedListener listener) {
        if(!UtilsPlus.getInstance().checkNetworkState()){
            listener.onResponse(NETWORK_TITLE,NETWORK_MESSAGE,200);
        }else {
            new StanbicOTP(request, listener).execute();
        }
    }

    @Override
    public void openStanbicAccountOpen(StanbicAccountOpenRequest request, AccountOpenFinishedListener listener) {
        if(!UtilsPlus.getInstance().checkNetworkState()){
            listener.onResponse(NETWORK_TITLE,NETWORK_MESSAGE,200);
        }else {
            new StanbicAccountOpen(request, listener).execute();
        }
    }

    @Override
    public void openWemaAccountOpen(WemaAccountRequest request, AccountOpenFinishedListener listener) {
        if(!UtilsPlus.getInstance().checkNetworkState()){
            listener.onResponse(NETWORK_TITLE,NETWORK_MESSAGE,200);
        }else {
            new WemaAccountOpen(request, listener).execute();
        }
    }

    @Override
    public void openSanefAccountOpen(SanefAccountOpenRequest request, AccountOpenFinishedListener listener) {
        if(!UtilsPlus.getInstance().checkNetworkState()){
            listener.onResponse(NETWORK_TITLE,NETWORK_MESSAGE,200);
        }else {
            new SanefAccountOpen(request, listener).execute();
        }
    }


    /**
     * Being a static nested class, it keeps no reference to the interactor. It needs only the
     * bitmap, the caller's type code and the listener.
     */
    static class ConvertPicture extends AsyncTask<Void,Void,String>{

        /**
         * Handed back unchanged with the encoded string so the listener can tell which picture the
         * result belongs to.
         */
        final private int type;
        private final AccountOpenFinishedListener listener;
        private final Bitmap bitmap;

        public ConvertPicture(Bitmap bitmap, int type, AccountOpenFinishedListener listener) {

            this.bitmap = bitmap;
            this.listener = listener;
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected String doInBackground(Void... voids) {
           // Runs off the main thread. A null from the encoder is turned into the error callback
           // in onPostExecute.
           return  BitmapScaler.encodeTobase64(bitmap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(s != null)
                listener.onImageConversionSuccess(s,type);
            else
                listener.onImageConversionError(ERROR_TITLE,"An error occurred while decoding picture");
        }


    }



/***
 * This class sends GtBankAccountOpenRequest asynchronously to the server and
 * returns Response
 */
    private class GtbankAccountOpen extends AsyncTask<Void,Void,Response> {

        private final GtbAccountOpenRequest gtbAccountOpenRequest;
        private final AccountOpenFinishedListener listener;

        public GtbankAccountOpen(GtbAccountOpenRequest gtbAccountOpenRequest,
                                 AccountOpenFinishedListener listener){
            this.listener = listener;
            this.gtbAccountOpenRequest = gtbAccountOpenRequest;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            // Created before the call so the catch blocks have an object to fill. If
            // openGtbankAccount throws, response is still this empty instance.
            Response response = new Response();
            try {
                response = HttpHelper.openGtbankAccount(gtbAccountOpenRequest);

            } catch (IOException e) {
                // The codes are 100 for IOException, 101 for JSONException and 102 for anything
                // else. All three carry ERROR_MESSAGE, and the listener only receives true or
                // false, so the code shows up only in the debug log below.
                response.setRespCode("100");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (JSONException e) {
                response.setRespCode("101");

                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {


                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);

            }

            return response;
        }

        @Override
        protected void onPostExecute(Response resp) {
            super.onPostExecute(resp);

            // Logged outside the try, before any callback runs.
            Log.d(TAG, resp.toString());

            try {
                   // Putting the literal first makes a null code compare as false instead of
                   // throwing, so a response without a code is reported as a failure.
                   if("00".equalsIgnoreCase(resp.getRespCode())){

                       listener.onGtbankAccountOpenFinished(true);
                   }else{
                       // onGtbankAccountOpenFinished carries only a boolean, so the failure text
                       // is stored in the static field first. The next failing call overwrites it.
                       DeviceDetails.respDesc = resp.getRespDescription();

                       listener.onGtbankAccountOpenFinished(false);
                   }

            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                // An exception thrown inside the listener callback is logged and turned into a
                // generic error with code 200.
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE,200);
            }

        }
    }

    /**
     * Same flow and error codes as GtbankAccountOpen but calls openFidelityAccount. Its outcome is
     * also reported through onGtbankAccountOpenFinished.
     */
    private class FidelityAccountOpen extends AsyncTask<Void,Void,Response> {

        private final FidelityAcctOpenRequest fidelityAcctOpenRequest;
        private final AccountOpenFinishedListener listener;

        public FidelityAccountOpen(FidelityAcctOpenRequest fidelityAcctOpenRequest,
                                   AccountOpenFinishedListener listener){
            this.listener = listener;
            this.fidelityAcctOpenRequest = fidelityAcctOpenRequest;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();
            try {
                response = HttpHelper.openFidelityAccount(fidelityAcctOpenRequest);

            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (JSONException e) {
                response.setRespCode("101");

                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {


                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);

            }

            return response;
        }

        @Override
        protected void onPostExecute(Response resp) {
            super.onPostExecute(resp);

            Log.d(TAG, resp.toString());

            try {
                if("00".equalsIgnoreCase(resp.getRespCode())){

                    listener.onGtbankAccountOpenFinished(true);
                }else{
                    DeviceDetails.respDesc = resp.getRespDescription();

                    listener.onGtbankAccountOpenFinished(false);
                }

            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE,200);
            }

        }
    }

    /**
     * Requests a Stanbic one-time code. Unlike the account tasks, it hands a typed response to the
     * listener on success. On failure it reports the server description through onResponse rather
     * than a boolean.
     */
    private class StanbicOTP extends AsyncTask<Void,Void,Response> {

        private final StanbicOtpRequest stanbicOtpRequest;
        private final AccountOpenFinishedListener listener;

        public StanbicOTP(StanbicOtpRequest stanbicOtpRequest,
                                   AccountOpenFinishedListener listener){
            this.listener = listener;
            this.stanbicOtpRequest = stanbicOtpRequest;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();
            try {
                response = HttpHelper.getStanbicOtp(stanbicOtpRequest);

            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (JSONException e) {
                response.setRespCode("101");

                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {


                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);

            }

            return response;
        }

        @Override
        protected void onPostExecute(Response resp) {
            super.onPostExecute(resp);

            Log.d(TAG, resp.toString());

            try {
                if("00".equalsIgnoreCase(resp.getRespCode())){


                    // A null body makes this toString call throw, which lands in the catch below
                    // and produces the generic error.
                    Log.e(TAG, resp.getRespBody().toString());
                    // The body is serialized back to JSON and parsed again, so whatever type it
                    // was read as becomes a StanbicOtpResponse. Fields missing from the JSON keep
                    // their Java defaults.
                    StanbicOtpResponse stanbicOtpResponse = gson.fromJson(gson.toJson(resp.getRespBody()),
                            StanbicOtpResponse.class);

                    Log.e(TAG, stanbicOtpResponse.toString());

                    // When invoked, the click handler calls openStanicAcctOpen on this task's
                    // listener. The next Stanbic step is therefore started by that click and not
                    // by this task.
                    DialogInterface.OnClickListener listener1 = (dialog, which) -> {

                        listener.openStanicAcctOpen();
                    };


                    listener.onStanbicOtpFinished(stanbicOtpResponse, listener1);
                }else{
                    DeviceDetails.respDesc = resp.getRespDescription();

                    // A null description falls back to ERROR_MESSAGE. Server failures use code
                    // 201, while exceptions in the catch use 200.
                    listener.onResponse(ERROR_TITLE,(resp.getRespDescription() == null) ?
                            ERROR_MESSAGE : resp.getRespDescription(),201);
                }

            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE,200);
            }

        }
    }


    /**
     * Submits the Stanbic account request, normally after the OTP step above, and hands a typed
     * result plus a close handler to the listener.
     */
    private class StanbicAccountOpen extends AsyncTask<Void,Void,Response> {

        private final StanbicAccountOpenRequest stanbicAccountOpenRequest;
        private final AccountOpenFinishedListener listener;

        public StanbicAccountOpen(StanbicAccountOpenRequest stanbicAccountOpenRequest,
                                   AccountOpenFinishedListener listener){
            this.listener = listener;
            this.stanbicAccountOpenRequest = stanbicAccountOpenRequest;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();
            try {
                response = HttpHelper.openStanbicAccount(stanbicAccountOpenRequest);

            } catch (IOException e) {
                response.setRespCode("100");
                response.setRespDescription(ERROR_MESSAGE);
            } catch (JSONException e) {
                response.setRespCode("101");

                response.setRespDescription(ERROR_MESSAGE);
            } catch (Exception e) {


                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);

            }

            return response;
        }

        @Override
        protected void onPostExecute(Response resp) {
            super.onPostExecute(resp);

            // Built before the try. When invoked, it calls destroyFragment on the listener.
            DialogInterface.OnClickListener listener1 = (dialog, which) -> {
                listener.destroyFragment();
            };

            try {
                if("00".equalsIgnoreCase(resp.getRespCode())){




                    Log.e(TAG, resp.getRespBody().toString());
                    // Same JSON round trip as the OTP task, here into StanbicAcctOpenResponse.
                    StanbicAcctOpenResponse stanbicAcctOpenResponse = gson.fromJson(gson.toJson(resp.getRespBody()),
                            StanbicAcctOpenResponse.class);

                    Log.e(TAG, stanbicAcctOpenResponse.toString());

                    listener.onStanbicAccountOpenFinished(stanbicAcctOpenResponse, listener1);
                }else{
                    DeviceDetails.respDesc = resp.getRespDescription();

                    listener.onResponse(ERROR_TITLE,(resp.getRespDescription() == null) ?
                            ERROR_MESSAGE : resp.getRespDescription(),201);
                }

            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE,200);
            }

        }
    }

    /**
     * Works with ResponseAcct, whose accessors are named getResponseCode and
     * getResponseDescription. Its error codes are numbered differently from the other tasks.
     */
    private class SanefAccountOpen extends AsyncTask<Void,Void,ResponseAcct> {

        private final SanefAccountOpenRequest sanefAccountOpenRequest;
        private final AccountOpenFinishedListener listener;

        public SanefAccountOpen(SanefAccountOpenRequest sanefAccountOpenRequest,
                                  AccountOpenFinishedListener listener){
            this.listener = listener;
            this.sanefAccountOpenRequest = sanefAccountOpenRequest;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected ResponseAcct doInBackground(Void... voids) {
            // Pre-created for the same reason as in the other tasks: the catch blocks fill this
            // instance when openSanefAccount throws.
            ResponseAcct responseAcct = new ResponseAcct();
            try {
                responseAcct = HttpHelper.openSanefAccount(sanefAccountOpenRequest);

            } catch (TimeoutException e){
                // TimeoutException maps to 101 and IOException to 102, both with the TIMEOUT text.
                // Any other exception maps to 103 with the generic message. TimeoutException is
                // not a subclass of IOException, so the first two catches never overlap.
                responseAcct.setResponseCode("101");
                responseAcct.setResponseDescription(TIMEOUT);
            }
            catch (IOException e) {
                responseAcct.setResponseCode("102");
                responseAcct.setResponseDescription(TIMEOUT);
            } catch (Exception e) {


                responseAcct.setResponseCode("103");
                responseAcct.setResponseDescription(AN_ERROR_OCCURRED_PLEASE_TRY_AGAIN);

            }

            return responseAcct;
        }

        @Override
        protected void onPostExecute(ResponseAcct resp) {
            super.onPostExecute(resp);

            Log.d(TAG, resp.toString());

            try {
                // A null code compares as false here too, so a response without one is reported as
                // failure.
                if("00".equalsIgnoreCase(resp.getResponseCode())){

                    // Sanef results are also delivered through onGtbankAccountOpenFinished.
                    listener.onGtbankAccountOpenFinished(true);
                }else{
                    DeviceDetails.respDesc = resp.getResponseDescription();

                    listener.onGtbankAccountOpenFinished(false);
                }

            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE,200);
            }

        }
    }

        /**
         * Treats every exception from openWemaAccount as one case with code 102. Unlike the other
         * account tasks, it does not log the response.
         */
        private class WemaAccountOpen extends AsyncTask<Void,Void,Response> {

        private final WemaAccountRequest wemaAccountRequest;
        private final AccountOpenFinishedListener listener;

        public WemaAccountOpen(WemaAccountRequest wemaAccountRequest,
                                AccountOpenFinishedListener listener){
            this.listener = listener;
            this.wemaAccountRequest = wemaAccountRequest;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onStart();
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response = new Response();
            try {
                response = HttpHelper.openWemaAccount(wemaAccountRequest);

            } catch (Exception e) {


                response.setRespCode("102");
                response.setRespDescription(ERROR_MESSAGE);

            }

            return response;
        }

        @Override
        protected void onPostExecute(Response resp) {
            super.onPostExecute(resp);

            try {
                // Success and failure are reported through onGtbankAccountOpenFinished, with the
                // failure text stored in DeviceDetails.respDesc as in the GTBank task.
                if("00".equalsIgnoreCase(resp.getRespCode())){

                    listener.onGtbankAccountOpenFinished(true);
                }else{
                    DeviceDetails.respDesc = resp.getRespDescription();

                    listener.onGtbankAccountOpenFinished(false);
                }

            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
                listener.onResponse(ERROR_TITLE, ERROR_MESSAGE,200);
            }

        }
    }
}
