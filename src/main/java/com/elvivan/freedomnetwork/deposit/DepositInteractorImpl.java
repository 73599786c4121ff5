/*
 * Runs the deposit screen's network calls: each public method makes quick local checks and either
 * reports a failure at once through OnDepositFinishedListener.onResponse or starts a one-shot
 * AsyncTask. Each task calls listener.onStart on the UI thread and makes one blocking HttpHelper
 * call in the background, turning any exception into a local response code and description. Back
 * on the UI thread, the task treats code "00" as success and maps the body to a typed response.
 * Deposit outcomes reach callers mostly through static DeviceDetails fields, with the listener
 * told only true or false, so callers read those fields after onDepositSuccessful. The static gson
 * instance is shared by every task.
 */
package com.elvivan.freedomnetwork.deposit;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.Psb.Depositwithcode.DepositWithCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.Depositwithcode.DepositWithCodeResponse;
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeResponse;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.requests.CommissionRequest;
import com.elvivan.freedomnetwork.model.requests.DepositRequest;
import com.elvivan.freedomnetwork.model.responses.AccountValidationResponse;
import com.elvivan.freedomnetwork.model.responses.CommissionResponse;
import com.elvivan.freedomnetwork.model.responses.DepositResponse.DepositResponse;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * Every immediate or failure callback passes code 201, except the no-connectivity ones, which pass
 * 200.
 */
public class DepositInteractorImpl implements DepositInteractor {

  /**
   * Static and mutable: the three deposit tasks assign a fresh Gson to it before parsing, and that
   * new instance is what every task sees afterwards.
   */
  public static Gson gson = new Gson();
  /**
   * Description given to a connect timeout in the three deposit tasks; where that result is
   * reported as failed, it ends up in DeviceDetails.respDesc.
   */
  public static final String TRANSACTION_IS_STILL_PROCESSING = "Transaction is still processing";
  private static final String ERROR_TITLE = "Error";
  /**
   * Generic text used for local exceptions, for body-parsing failures, and for commission failures
   * whose server description is dropped.
   */
  private static final String ERROR_MESSAGE = "An error occurred, please try again";
  private static final String NETWORK_TITLE = "Network";
  private static final String TAG = "DepositInteractorImpl";

  @Override
  public void deposit(DepositRequest request, OnDepositFinishedListener listener) {
    // The error is reported when isValidFields() returns true; the request goes out only when it
    // returns false and the device has connectivity.
    if (request.isValidFields()) {
      listener.onResponse(ERROR_TITLE, "All fields are required!", 201);
    } else if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, "Internet connectivity not available",
                          200);
    } else {
      // An AsyncTask instance runs only once, so each call builds a new task; execute must be
      // invoked on the UI thread.
      new DepositTask(request, listener).execute();
    }
  }

  @Override
  public void validateAccount(DepositRequest request, OnDepositFinishedListener listener) {
    // TextUtils.isEmpty treats null and "" alike, so either one stops the lookup; the bank code is
    // not checked here.
    if (TextUtils.isEmpty(request.getCreditAccount())) {
      listener.onResponse(ERROR_TITLE, "Destination Account Number cannot be empty",
                          201);
    } else if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, "Internet connection not available",
                          200);
    } else {
      new ValidateAccountTask(request, listener).execute();
    }
  }

  @Override public void getCommission(CommissionRequest request,
                                      OnDepositFinishedListener listener) {
    // Same rule as deposit: a true result from isValidFields() short-circuits with code 201 before
    // any network check.
    if (request.isValidFields()) {
      listener.onResponse(ERROR_TITLE, "All fields are required!", 201);
    } else if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, "Internet connectivity not available",
                          200);
    } else {
      new GetCommission(request, listener).execute();
    }
  }

  /**
   * Looks up the holder of the credit account at the given bank code; the listener gets either the
   * typed name-inquiry result or the failure description.
   */
  private class ValidateAccountTask extends AsyncTask<Void, Void, Response> {

    private final OnDepositFinishedListener listener;
    private final DepositRequest           depositRequest;

    public ValidateAccountTask(DepositRequest depositRequest, OnDepositFinishedListener listener) {
      this.depositRequest = depositRequest;
      this.listener = listener;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
      // Runs on the UI thread before doInBackground, so the listener hears of the request before
      // it starts.
      listener.onStart();
    }

    @Override protected Response doInBackground(Void... arg0) {
      // Pre-built so the catch blocks have an object to fill: when HttpHelper throws, the
      // assignment never happens and this default object is returned instead.
      Response httpResponse = new Response();

      try {
        httpResponse = HttpHelper.nipAccountValidation(depositRequest.getCreditAccount(),
                                                       depositRequest.getBankCode());
      } catch (IOException e) {
        // Local codes here are 100 for I/O, 101 for JSON and 102 for anything else; none equals
        // "00", so each one lands in the failure branch with ERROR_MESSAGE as its text.
        httpResponse.setRespCode("100");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        httpResponse.setRespCode("101");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (Exception e) {
        httpResponse.setRespCode("102");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      }
      return httpResponse;
    }

    @Override protected void onPostExecute(Response httpResponse) {
      super.onPostExecute(httpResponse);

      try {
        // The literal comes first, so a null response code falls to the failure branch instead of
        // throwing.
        if ("00".equalsIgnoreCase(httpResponse.getRespCode())) {
          Log.e(TAG, httpResponse.toString());
          // The body is written back to JSON and read as AccountValidationResponse, whatever type
          // getRespBody returns; a body Gson cannot map throws into the catch below.
          AccountValidationResponse response = gson.fromJson(gson.toJson(httpResponse.getRespBody()),
                                                             AccountValidationResponse.class);

          listener.onNameInquirySuccess(response);
        } else {
          Log.e(TAG, httpResponse.toString());
          final String respDescription = httpResponse.getRespDescription();
          // Forwards the description as it stands, so a server rejection shows the server's own
          // text and a local exception shows ERROR_MESSAGE.
          listener.onResponse(ERROR_TITLE, respDescription, 201);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
      }
    }
  }

  /**
   * Sends the deposit; results go into DeviceDetails fields, and the listener gets only a boolean,
   * never a typed response.
   */
  private class DepositTask extends AsyncTask<Void, Void, Response> {

    private final OnDepositFinishedListener listener;

    private final DepositRequest depositRequest;

    public DepositTask(DepositRequest depositRequest, OnDepositFinishedListener listener) {
      this.depositRequest = depositRequest;
      this.listener = listener;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
      listener.onStart();
    }

    @Override protected Response doInBackground(Void... arg0) {
      Response httpResponse = new Response();

      try {
        httpResponse = HttpHelper.deposit(depositRequest);
      } catch (ConnectTimeoutException e) {
        httpResponse.setRespCode("100");
        httpResponse.setRespDescription(TRANSACTION_IS_STILL_PROCESSING);
      } catch (IOException e) {
        httpResponse.setRespCode("101");
        // Only a plain I/O failure here stores a freshly generated request id in
        // DeviceDetails.timeoutID; a connect timeout does not.
        DeviceDetails.timeoutID = Utility.generateTimeoutRequestId();
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        httpResponse.setRespCode("102");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (Exception e) {
        httpResponse.setRespCode("103");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      }
      return httpResponse;
    }

    @Override protected void onPostExecute(Response httpResponse) {
      super.onPostExecute(httpResponse);

      try {
        if ("00".equalsIgnoreCase(httpResponse.getRespCode())) {
          Log.e(TAG, httpResponse.toString());
          String respDescription = httpResponse.getRespDescription();
          // Replaces the shared static Gson before parsing; later tasks of every kind then use
          // this new instance.
          gson = new Gson();
          DepositResponse response = gson.fromJson(gson.toJson(httpResponse.getRespBody()), DepositResponse.class);
          // On success the description field is kept as the transaction reference, and the income
          // and trading figures from the body are stored as strings for the caller to read after
          // onDepositSuccessful(true).
          DeviceDetails.depositTranRef = respDescription;
          DeviceDetails.incomeBalance = String.valueOf(response.getIncome());
          DeviceDetails.agentBalance = String.valueOf(response.getTrading());
          listener.onDepositSuccessful(true);
        } else {
          // The failure text, including the local descriptions for codes 100 to 103, is left in
          // DeviceDetails.respDesc, since onDepositSuccessful(false) carries no message.
          DeviceDetails.respDesc = httpResponse.getRespDescription();
          Log.e(TAG, httpResponse.toString());
          listener.onDepositSuccessful(false);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
      }
    }
  }

  /**
   * Fetches the commission for a CommissionRequest and hands the typed CommissionResponse to
   * onCommissionFetchSuccessful.
   */
  private class GetCommission extends AsyncTask<Void, Void, Response> {

    private final OnDepositFinishedListener listener;
    private final CommissionRequest         commissionRequest;

    public GetCommission(CommissionRequest commissionRequest, OnDepositFinishedListener listener) {
      this.commissionRequest = commissionRequest;
      this.listener = listener;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
      listener.onStart();
    }

    @Override protected Response doInBackground(Void... arg0) {
      Response httpResponse = new Response();

      try {
        httpResponse = HttpHelper.getCommission(commissionRequest);
      } catch (IOException e) {
        httpResponse.setRespCode("100");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        httpResponse.setRespCode("101");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (Exception e) {
        httpResponse.setRespCode("102");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      }
      return httpResponse;
    }

    @Override protected void onPostExecute(Response httpResponse) {
      super.onPostExecute(httpResponse);

      try {
        if ("00".equalsIgnoreCase(httpResponse.getRespCode())) {
          Log.e(TAG, httpResponse.toString());
          CommissionResponse response = gson.fromJson(gson.toJson(httpResponse.getRespBody()), CommissionResponse.class);
          listener.onCommissionFetchSuccessful(response);
        } else {
          // Unlike the other tasks, a non-"00" result here drops the server's description and
          // shows only ERROR_MESSAGE.
          listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
      }
    }
  }

  /**
   * Name inquiry by phone number; it is built only by validate9psbPhoneNumber, which checks
   * connectivity but no request fields.
   */
  private class Validate9PSBPhoneTask extends AsyncTask<Void, Void, Response> {

    private final OnDepositFinishedListener   listener;
    private final NameInquiryPhoneRequest nameInquiryPhoneRequest;

    public Validate9PSBPhoneTask(NameInquiryPhoneRequest request, OnDepositFinishedListener listener) {
      this.nameInquiryPhoneRequest = request;
      this.listener = listener;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
      listener.onStart();
    }

    @Override protected Response doInBackground(Void... arg0) {
      Response httpResponse = new Response();

      try {
        httpResponse = HttpHelper.nameInquiry9psbPhone(nameInquiryPhoneRequest);
      } catch (IOException e) {
        httpResponse.setRespCode("100");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        httpResponse.setRespCode("101");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (Exception e) {
        httpResponse.setRespCode("102");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      }
      return httpResponse;
    }

    @Override protected void onPostExecute(Response httpResponse) {
      super.onPostExecute(httpResponse);

      try {
        if ("00".equalsIgnoreCase(httpResponse.getRespCode())) {
          Log.e(TAG, httpResponse.toString());
          // Same JSON round trip as the account lookup, this time targeting
          // NameInquiryPhoneResponse.
          NameInquiryPhoneResponse response = gson.fromJson(gson.toJson(httpResponse.getRespBody()), NameInquiryPhoneResponse.class);

          listener.on9PSBNameInquirySuccess(response);
        } else {
          Log.e(TAG, httpResponse.toString());
          final String respDescription = httpResponse.getRespDescription();
          listener.onResponse(ERROR_TITLE, respDescription, 201);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
      }
    }
  }


  /**
   * Validates a code through HttpHelper.validate9psbCode; success passes the typed
   * ValidateCodeResponse to on9PSBValidateCodeSuccess, and failure passes the description to
   * onResponse.
   */
  private class Validate9PSBCodeTask extends AsyncTask<Void, Void, Response> {

    private final OnDepositFinishedListener   listener;
    private final ValidateCodeRequest validateCodeRequest;

    public Validate9PSBCodeTask(ValidateCodeRequest request, OnDepositFinishedListener listener) {
      this.validateCodeRequest = request;
      this.listener = listener;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
      listener.onStart();
    }

    @Override protected Response doInBackground(Void... arg0) {
      Response httpResponse = new Response();

      try {
        httpResponse = HttpHelper.validate9psbCode(validateCodeRequest);
      } catch (IOException e) {
        httpResponse.setRespCode("100");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        httpResponse.setRespCode("101");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (Exception e) {
        httpResponse.setRespCode("102");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      }
      return httpResponse;
    }

    @Override protected void onPostExecute(Response httpResponse) {
      super.onPostExecute(httpResponse);

      try {
        if ("00".equalsIgnoreCase(httpResponse.getRespCode())) {
          Log.e(TAG, httpResponse.toString());
          ValidateCodeResponse response = gson.fromJson(gson.toJson(httpResponse.getRespBody()),
                  ValidateCodeResponse.class);

          listener.on9PSBValidateCodeSuccess(response);
        } else {
          Log.e(TAG, httpResponse.toString());
          final String respDescription = httpResponse.getRespDescription();
          listener.onResponse(ERROR_TITLE, respDescription, 201);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
      }
    }
  }

  /**
   * Deposit using a code; on success the typed response is stored in
   * DeviceDetails.depositWithCodeResponse rather than handed to the listener.
   */
  private class Deposit9PSBWithCodeTask extends AsyncTask<Void, Void, Response> {

    private final OnDepositFinishedListener       listener;
    private final DepositWithCodeRequest depositWithCodeRequest;

    public Deposit9PSBWithCodeTask(DepositWithCodeRequest request, OnDepositFinishedListener listener) {
      this.depositWithCodeRequest = request;
      this.listener = listener;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
      listener.onStart();
    }

    @Override protected Response doInBackground(Void... arg0) {
      Response httpResponse = new Response();

      try {
        httpResponse = HttpHelper.depositWithCode9psb(depositWithCodeRequest);
      } catch (ConnectTimeoutException e) {
        httpResponse.setRespCode("100");
        httpResponse.setRespDescription(TRANSACTION_IS_STILL_PROCESSING);
      } catch (IOException e) {
        httpResponse.setRespCode("101");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        httpResponse.setRespCode("102");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (Exception e) {
        httpResponse.setRespCode("103");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      }
      return httpResponse;
    }

    @Override protected void onPostExecute(Response httpResponse) {
      super.onPostExecute(httpResponse);

      try {
        if ("00".equalsIgnoreCase(httpResponse.getRespCode())) {
          Log.e(TAG, httpResponse.toString());
          httpResponse.getRespDescription();
          gson = new Gson();
          DepositWithCodeResponse response = gson.fromJson(gson.toJson(httpResponse.getRespBody()), DepositWithCodeResponse.class);

          DeviceDetails.depositWithCodeResponse = response;
          listener.onDepositSuccessful(true);
        } else {
          // The remaining codes, including local 100 to 103, store the description and report
          // false; a connect timeout ("100") means the request was not sent.
          DeviceDetails.respDesc = httpResponse.getRespDescription();
          Log.e(TAG, httpResponse.toString());
          listener.onDepositSuccessful(false);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
      }
    }
  }


  /**
   * Deposit without a code; it matches the with-code task except for how a "100" result is
   * reported.
   */
  private class Deposit9PSBWithoutCodeTask extends AsyncTask<Void, Void, Response> {

    private final OnDepositFinishedListener       listener;
    private final DepositWithoutCodeRequest depositWithoutCodeRequest;

    public Deposit9PSBWithoutCodeTask(DepositWithoutCodeRequest request, OnDepositFinishedListener listener) {
      this.depositWithoutCodeRequest = request;
      this.listener = listener;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
      listener.onStart();
    }

    @Override protected Response doInBackground(Void... arg0) {
      Response httpResponse = new Response();

      try {
        httpResponse = HttpHelper.depositWithoutCode9psb(depositWithoutCodeRequest);
      } catch (ConnectTimeoutException e) {
        httpResponse.setRespCode("100");
        httpResponse.setRespDescription(TRANSACTION_IS_STILL_PROCESSING);
      } catch (IOException e) {
        httpResponse.setRespCode("101");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        httpResponse.setRespCode("102");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      } catch (Exception e) {
        httpResponse.setRespCode("103");
        httpResponse.setRespDescription(ERROR_MESSAGE);
      }
      return httpResponse;
    }

    @Override protected void onPostExecute(Response httpResponse) {
      super.onPostExecute(httpResponse);

      try {
        if ("00".equalsIgnoreCase(httpResponse.getRespCode())) {
          Log.e(TAG, httpResponse.toString());
          httpResponse.getRespDescription();
          gson = new Gson();
          DepositWithoutCodeResponse response = gson.fromJson(gson.toJson(httpResponse.getRespBody()), DepositWithoutCodeResponse.class);

          DeviceDetails.depositWithoutCodeResponse = response;
          listener.onDepositSuccessful(true);
        }
        else if ("100".equalsIgnoreCase(httpResponse.getRespCode())) {
          listener.onDepositSuccessful(true);
        } else {
          DeviceDetails.respDesc = httpResponse.getRespDescription();
          Log.e(TAG, httpResponse.toString());
          listener.onDepositSuccessful(false);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 201);
      }
    }
  }


  /**
   * Each of the four entry points below checks only connectivity, leaving the request fields
   * unchecked before they are sent.
   */
  @Override
  public void validate9psbPhoneNumber(NameInquiryPhoneRequest nameInquiryPhoneRequest, OnDepositFinishedListener listener) {
    if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, "Internet connectivity not available",
              200);
    } else {
      new Validate9PSBPhoneTask(nameInquiryPhoneRequest, listener).execute();
    }
  }

  @Override
  public void validate9psbCode(ValidateCodeRequest validateCodeRequest, OnDepositFinishedListener listener) {
    if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, "Internet connectivity not available",
              200);
    } else {
      new Validate9PSBCodeTask(validateCodeRequest, listener).execute();
    }
  }

  @Override
  public void depositWithCode(DepositWithCodeRequest depositWithCodeRequest, OnDepositFinishedListener listener) {
    if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, "Internet connectivity not available",
              200);
    } else {
      new Deposit9PSBWithCodeTask(depositWithCodeRequest, listener).execute();
    }
  }

  @Override
  public void depositWithoutCode(DepositWithoutCodeRequest depositWithoutCodeRequest, OnDepositFinishedListener listener) {
    if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, "Internet connectivity not available",
              200);
    } else {
      new Deposit9PSBWithoutCodeTask(depositWithoutCodeRequest, listener).execute();
    }
  }
}
