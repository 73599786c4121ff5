package com.elvivan.freedomnetwork.card_request;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.model.responses.SplashDetails.Config;
import com.elvivan.freedomnetwork.model.responses.SplashDetails.StartUpResponseold;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

/**
 * Fetches the start-up configuration once when the app starts and keeps its card request fees in
 * DeviceDetails.cardFees, where CardRequestFragment looks up the fee of the chosen bank. On any
 * failure the fees stay unset and the card request screen falls back to its default fee.
 */
public class StartUpDetailsTask extends AsyncTask<Void, Void, Response> {

    private static final String TAG = StartUpDetailsTask.class.getSimpleName();
    private static final Gson gson = new Gson();

    @Override
    protected Response doInBackground(Void... voids) {
        // A network or parsing failure becomes null, so onPostExecute treats it like a rejected
        // response and leaves the fees unset.
        try {
            return HttpHelper.getStartUpDetails();
        } catch (Exception e) {
            Log.e(TAG, Utility.stringify(e));
            return null;
        }
    }

    @Override
    protected void onPostExecute(Response response) {
        super.onPostExecute(response);
        // Only a response code of "00", in any case, counts as success.
        if (response == null || !"00".equalsIgnoreCase(response.getRespCode())) return;
        try {
            // The body is written back to JSON and parsed again to turn the generic body object
            // into StartUpResponseold.
            StartUpResponseold startUp = gson.fromJson(gson.toJson(response.getRespBody()), StartUpResponseold.class);
            if (startUp.getConfigs() == null) return;
            for (Config config : startUp.getConfigs()) {
                // If several configs carry a fee, the last one wins. A config without one leaves
                // the previous value.
                if (config.getCardRequestFee() != null) DeviceDetails.cardFees = config.getCardRequestFee();
            }
        } catch (Exception e) {
            Log.e(TAG, Utility.stringify(e));
        }
    }
}
