/*
 * Validates a funding request, checks connectivity, then sends it off the main thread with an
 * AsyncTask through HttpHelper.creditRequest. Progress and outcome go back through the listener.
 * onStart fires before the call, and onFundWalletFinished reports true only for response code
 * "00". onResponse carries a title, message and code for early rejections or unexpected errors.
 */
package com.elvivan.freedomnetwork.fund_wallet;

import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.elvivan.freedomnetwork.model.requests.FundWalletRequest;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;

import org.json.JSONException;

public class FundWalletInteractorImpl implements FundWalletInteractor {

    private static final String TAG = FundWalletInteractorImpl.class.getSimpleName();
    private static final String ERROR_MESSAGE = "An error occurred, please try again";

    @Override
    public void fundwallet(FundWalletRequest fundWalletRequest, FundWalletFinishedListener listener) {

        // A false isValidFields means fields are missing, so the request is rejected with code 201
        // before any network check.
        if (!fundWalletRequest.isValidFields()){
            // The int code is passed through the listener to the view's alert as its finish value:
            // 201 for missing fields, 200 for no network.
            listener.onResponse("Error", "All fields are required", 201);
        }else {
            if (!UtilsPlus.getInstance().checkNetworkState()) {
                listener.onResponse("Network", "Internet connectivity not available", 200);
            } else {
                new FundWalletInteractorImpl.FundWallet(fundWalletRequest, listener).execute();
            }
        }

    }


private class FundWallet extends AsyncTask<Void, Void, Response> {

    private final FundWalletRequest fundWalletRequest;
    private final FundWalletFinishedListener listener;

    public FundWallet(FundWalletRequest fundWalletRequest, FundWalletFinishedListener listener) {
        this.fundWalletRequest = fundWalletRequest;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onStart();
    }

    @Override
    protected Response doInBackground(Void... voids) {

        // A fresh Response is the fallback, so each exception still returns an object with a code:
        // 100 for I/O, 101 for JSON, 102 for anything else. None of these is "00", so they all end
        // as a failure.
        Response response = new Response();

        try {
            response = HttpHelper.creditRequest(fundWalletRequest);
        } catch (IOException e) {
            response.setRespCode("100");
            response.setRespDescription(ERROR_MESSAGE);
        } catch (JSONException e) {
            response.setRespCode("101");
            response.setRespDescription(ERROR_MESSAGE);
        } catch(Exception e){
            response.setRespCode("102");
            response.setRespDescription(ERROR_MESSAGE);
        }
        return response;

    }

    @Override
    protected void onPostExecute(Response result) {
        super.onPostExecute(result);
        // If creditRequest returned null, getRespCode throws and this catch shows a generic alert
        // instead of the result dialog.
        try {
            if ("00".equalsIgnoreCase(result.getRespCode())){
                listener.onFundWalletFinished(true);
            }else {
                listener.onFundWalletFinished(false);
            }
        } catch (Exception e) {
            Log.e(TAG, Utility.stringify(e));
            listener.onResponse("Error", ERROR_MESSAGE, 200);
        }
    }
}
}
