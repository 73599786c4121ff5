/*
 * Validates a PIN request off the main thread and reports the outcome through the listener.
 * validatePin reports a request failing isValidFields, or missing connectivity, through
 * onResponse; otherwise it starts a ValidatePIN task. That task calls onStart, sends the request
 * through HttpHelper in the background, then calls isSuccessful, onResponse or isFailure on the UI
 * thread.
 */
package com.elvivan.freedomnetwork.validation;

import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.Utility;

public class UserValidationInteractorImpl implements UserValidationInteractor {
  private static final String TAG = UserValidationInteractorImpl.class.getSimpleName();

  public UserValidationInteractorImpl() {
  }

  @Override
  public void validatePin(ValidatePin pin, onValidationFinishedListener listener) {
    if (!pin.isValidFields()) {
      Log.e(TAG, pin.toString());
      listener.onResponse("Error", "PIN and Agent ID cannot be null", 201);
      return;
    }

    UtilsPlus utilsPlus = UtilsPlus.getInstance();
    if(!utilsPlus.checkNetworkState()) {
      listener.onResponse("Network", "Internet connectivity not available", 200);
      return;
    }

    ValidatePIN validatePIN = new ValidatePIN(pin, listener);
    validatePIN.execute();
  }

  private class ValidatePIN extends AsyncTask<Void, Void, Response> {
    private final ValidatePin validatePin;
    private final onValidationFinishedListener listener;

    public ValidatePIN(ValidatePin pin, onValidationFinishedListener listener) {
      this.validatePin = pin;
      this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      listener.onStart();
    }

    @Override
    protected Response doInBackground(Void... voids) {
      // Starting from an empty Response means a request that throws still reaches onPostExecute,
      // where anything but code "00" is treated as an error.
      Response result = new Response();
      try {
        result = HttpHelper.validatePin(validatePin);
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
      }
      return result;
    }

    @Override
    protected void onPostExecute(Response response) {
      super.onPostExecute(response);
      try {
        // Only a code of "00", matched ignoring case, counts as success; a null code fails this
        // comparison rather than throwing.
        if ("00".equalsIgnoreCase(response.getRespCode())) {
          listener.isSuccessful(validatePin);
        } else {
          String respDesc = response.getRespDescription();
          if (respDesc == null) respDesc = "Error occurred, please try again";
          listener.onResponse("Error", respDesc, 201);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.isFailure(validatePin);
      }
    }
  }
}
