/*
 * Runs each history query on an AsyncTask after checking network state. With no connectivity it
 * alerts the listener at once and starts no task. Each task calls listener.onStart, calls
 * HttpHelper in the background and turns a thrown failure into a Response carrying an error code.
 * On the main thread the task then either delivers parsed data or raises a generic alert. Plain
 * history is converted from the Response body through Gson, while wallet history is read as a JSON
 * array from the static DeviceDetails.respBody string.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.os.AsyncTask;
import android.util.Log;

import com.github.rrsystems.utilsplus.android.UtilsPlus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.model.responses.Wallet_History.WalletHistoryResponse;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryInteractorImpl implements HistoryInteractor {
  /**
   * Titles and messages passed to listener.onResponse; every alert raised here passes the index
   * 200 unchanged.
   */
  private static final String NETWORK_TITLE = "Network";
  private static final String NETWORK_MESSAGE = "Internet connectivity not available";
  private static final String ERROR_MESSAGE = "An error occurred, please try again";
  private static final String ERROR_TITLE = "Error";
  private static final String TAG = HistoryInteractorImpl.class.getSimpleName();
  /**
   * Shared by every task; the wallet tasks replace it with a new instance before parsing, which
   * happens on the main thread in onPostExecute.
   */
  private static Gson gson = new Gson();


  @Override
  public void fetchHistory(String pageNumber, String pageSize, int walletType, OnFetchHistoryFinishedListener listener) {
    // Without connectivity the listener gets an alert and no task starts, so onStart is not called
    // for this request.
    if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
      return;
    }
    // The task constructor takes the page size before the page number, the reverse of this
    // method's order.
    new FetchWalletTransactionHistory(pageSize, pageNumber, walletType, listener).execute();
  }

  @Override
  public void fetchHistory(int pageNumber, int pageSize, String startDate, String endDate, int walletType, OnFetchHistoryFinishedListener listener) {

    if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
      return;
    }
    new FetchWalletTransactionHistoryByDate(pageNumber, pageSize, startDate,endDate, walletType, listener).execute();
  }

  @Override
  public void fetchHistory(int pageNumber, int pageSize, OnFetchHistoryFinishedListener listener) {
    if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
      return;
    }
    // Same order swap: FetchTransactionHistory expects the page size first.
    new FetchTransactionHistory(pageSize, pageNumber, listener).execute();
  }


  @Override
  public void fetchTranHistory(String startDate, String endDate, OnFetchHistoryFinishedListener listener) {
    if (!UtilsPlus.getInstance().checkNetworkState()) {
      listener.onResponse(NETWORK_TITLE, NETWORK_MESSAGE, 200);
      return;
    }
    new FetchTransactionHistoryByDate(startDate, endDate, listener).execute();
  }

  /**
   * Fetches one page of a wallet's history limited to a date range and delivers it as a list of
   * WalletHistoryResponse.
   */
  private class FetchWalletTransactionHistoryByDate extends AsyncTask<Void, Void, Response> {
    private final int pageLength;
    private final int pageNumber;
    private final OnFetchHistoryFinishedListener listener;
    private final String endDate;
    private final String startDate;
    private final int walletType;

    public FetchWalletTransactionHistoryByDate(int pageNumber, int pageLength,String startDate, String endDate, int walletType, OnFetchHistoryFinishedListener listener) {
      this.endDate = endDate;
      this.startDate = startDate;
      this.pageLength = pageLength;
      this.pageNumber = pageNumber;
      this.listener = listener;
      this.walletType = walletType;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      listener.onStart();
    }

    @Override
    protected Response doInBackground(Void... voids) {
      // If HttpHelper throws, this fresh Response carries the error code instead of a missing
      // result.
      Response response = new Response();
      try {
        response = HttpHelper.fetchWalletHistory(pageNumber, pageLength, startDate, endDate, walletType);
      } catch (IOException e) {
        // Codes are 100 for an I/O failure, 101 for malformed JSON and 102 for anything else. None
        // of them equals 00, so each ends in the generic alert; a dropped connection, for example,
        // gives 100 and onPostExecute calls onResponse with the Error title.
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
    protected void onPostExecute(Response response) {
      super.onPostExecute(response);
      try {
        // Only 00 counts as success. The comparison ignores case and puts the constant first, so a
        // null code falls to the error branch instead of throwing.
        if ("00".equalsIgnoreCase(response.getRespCode())) {
          gson = new Gson();
          // The list comes from the static DeviceDetails.respBody, parsed as an object whose
          // respBody member is an array; the returned Response supplies only the code.
          JSONObject jObj = new JSONObject(DeviceDetails.respBody);
          // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
          // WalletHistoryResponse objects rather than maps.
          Type walletHistoryListType = new TypeToken<List<WalletHistoryResponse>>() {}.getType();
          JSONArray historyArray = jObj.getJSONArray("respBody");
          List<WalletHistoryResponse> walletHistoryResponses = gson.fromJson(historyArray.toString(), walletHistoryListType);
          Log.e("BODY TO VIEW", walletHistoryResponses.toString());
          listener.onWalletHistoryFetchedSuccessfully(walletHistoryResponses);
        } else {
          Log.e(TAG, response.toString());
          listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 200);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 200);
      }
    }
  }

  /**
   * Fetches one page of a wallet's history without a date filter; results and errors are handled
   * exactly as in the date-filtered wallet task.
   */
  private class FetchWalletTransactionHistory extends AsyncTask<Void, Void, Response> {
    private final String pageLength;
    private final String pageNumber;
    private final OnFetchHistoryFinishedListener listener;
    private final int walletType;

    public FetchWalletTransactionHistory(String pageLength, String pageNumber, int walletType, OnFetchHistoryFinishedListener listener) {
      this.pageLength = pageLength;
      this.pageNumber = pageNumber;
      this.listener = listener;
      this.walletType = walletType;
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
        // Arguments go to HttpHelper in number, length, wallet order, although the constructor
        // received the length first.
        response = HttpHelper.fetchHistory(pageNumber, pageLength, walletType);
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
    protected void onPostExecute(Response response) {
      super.onPostExecute(response);
      try {
        if ("00".equalsIgnoreCase(response.getRespCode())) {
          gson = new Gson();
          JSONObject jObj = new JSONObject(DeviceDetails.respBody);
          Type walletHistoryListType = new TypeToken<List<WalletHistoryResponse>>() {}.getType();
          JSONArray historyArray = jObj.getJSONArray("respBody");
          List<WalletHistoryResponse> walletHistoryResponses = gson.fromJson(historyArray.toString(), walletHistoryListType);
          Log.e("BODY TO VIEW", walletHistoryResponses.toString());
          listener.onWalletHistoryFetchedSuccessfully(walletHistoryResponses);
        } else {
          Log.e(TAG, response.toString());
          listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 200);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 200);
      }
    }
  }

  /**
   * Fetches plain transaction history between two dates and delivers a single HistoryResponse.
   */
  private class FetchTransactionHistoryByDate extends AsyncTask<Void, Void, Response> {
    private final String endDate;
    private final String startDate;
    private final OnFetchHistoryFinishedListener listener;

    public FetchTransactionHistoryByDate(String startDate, String endDate, OnFetchHistoryFinishedListener listener) {
      this.endDate = endDate;
      this.startDate = startDate;
      this.listener = listener;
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
        response = HttpHelper.fetchTransactionHistoryByDate(startDate, endDate);
      } catch (IOException e) {
        response.setRespCode("100");
        response.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        response.setRespCode("101");
        response.setRespDescription(ERROR_MESSAGE);
      }

      return response;
    }

    @Override
    protected void onPostExecute(Response response) {
      super.onPostExecute(response);
      try {
        if ("00".equalsIgnoreCase(response.getRespCode())) {
          // If the body is null, calling toString throws, and the catch below turns that into the
          // error alert.
          Log.e(TAG, response.getRespBody().toString());
          // The body is serialized back to JSON and read as HistoryResponse, so whatever object
          // getRespBody holds is mapped by matching field names.
          HistoryResponse historyResponses = gson.fromJson(gson.toJson(response.getRespBody()), HistoryResponse.class);
          listener.onHistoryFetchedSuccessfully(historyResponses);
        } else {
          Log.e(TAG, response.toString());
          listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 200);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 200);
      }
    }
  }

  /**
   * Fetches one page of plain transaction history; its handling matches the date-range task above.
   */
  private class FetchTransactionHistory extends AsyncTask<Void, Void, Response> {
    private final int pageLength;
    private final int pageNumber;
    private final OnFetchHistoryFinishedListener listener;

    public FetchTransactionHistory(int pageLength, int pageNumber, OnFetchHistoryFinishedListener listener) {
      this.pageLength = pageLength;
      this.pageNumber = pageNumber;
      this.listener = listener;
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
        response = HttpHelper.fetchTransactionHistory(pageNumber, pageLength);
      } catch (IOException e) {
        response.setRespCode("100");
        response.setRespDescription(ERROR_MESSAGE);
      } catch (JSONException e) {
        response.setRespCode("101");
        response.setRespDescription(ERROR_MESSAGE);
      }

      return response;
    }

    @Override
    protected void onPostExecute(Response response) {
      super.onPostExecute(response);
      try {
        if ("00".equalsIgnoreCase(response.getRespCode())) {
          Log.e(TAG, response.getRespBody().toString());
          // Same round trip through Gson as in the date-range task.
          HistoryResponse historyResponses = gson.fromJson(gson.toJson(response.getRespBody()), HistoryResponse.class);
          listener.onHistoryFetchedSuccessfully(historyResponses);
        } else {
          Log.e(TAG, response.toString());
          listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 200);
        }
      } catch (Exception e) {
        Log.e(TAG, Utility.stringify(e));
        listener.onResponse(ERROR_TITLE, ERROR_MESSAGE, 200);
      }
    }
  }
}
