/*
 * Loads one page of transaction history on a background thread and publishes it through one shared
 * LiveData. Each fectchHistory call starts a FetchHistory task. Its doInBackground calls the
 * server helper and turns any exception into a code "99" response. onPostExecute then runs on the
 * main thread and parses only code "00" bodies into a HistoryResponse for observers.
 */
package com.elvivan.freedomnetwork.dashboard.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;

public class DashboardHistoryRepository {
    /**
     * Created lazily by getInstance, so every caller reads and triggers the same LiveData.
     */
    private static DashboardHistoryRepository dashboardHistoryRepository;

    /**
     * Holds the latest successfully parsed page; a failed fetch leaves the previous value in
     * place.
     */
    private MutableLiveData<HistoryResponse> historyResponseMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<HistoryResponse> getHistoryResponseMutableLiveData() {
        return historyResponseMutableLiveData;
    }

    /**
     * Synchronized so two threads making the first call at once cannot each create an instance.
     */
    public static synchronized DashboardHistoryRepository getInstance(Application application){
         if(dashboardHistoryRepository == null){
             dashboardHistoryRepository = new DashboardHistoryRepository();
         }
         return dashboardHistoryRepository;
    }

    /**
     * Each call starts its own task, and each successful one replaces the LiveData value, so pages
     * are delivered one at a time rather than appended.
     */
    public void fectchHistory(int pageNum, int size){
        new FetchHistory(pageNum, size).execute();
    }

    private class FetchHistory extends AsyncTask<Void, Void, Response>{
        int pageNum, size;

        public FetchHistory(int pageNum, int size) {
            this.pageNum = pageNum;
            this.size = size;
        }

        @Override
        protected Response doInBackground(Void... voids) {
            Response response;
            try{
                //Fetch transaction history from server
                response = HttpHelper.fetchTransactionHistory(pageNum, size);
            }catch (Exception e){
                e.printStackTrace();
                // Any code other than "00" makes onPostExecute skip the update, so a failure never
                // reaches observers.
                response = new Response("99", "Error fetching Agent Details", null);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            Gson gson = new Gson();

            if("00".equalsIgnoreCase(response.getRespCode())){
                //get history & update History MutableLiveData
                System.out.println("Dashboard history: "+ response.getRespBody());
                // Re-serializes the body to JSON and parses that text as HistoryResponse, so any
                // body with the matching JSON shape becomes the typed model.
                HistoryResponse historyResponse = gson.fromJson(gson.toJson(response.getRespBody()), HistoryResponse.class);
                // setValue is allowed here because AsyncTask runs onPostExecute on the main
                // thread.
                historyResponseMutableLiveData.setValue(historyResponse);
            }

        }
    }
}
