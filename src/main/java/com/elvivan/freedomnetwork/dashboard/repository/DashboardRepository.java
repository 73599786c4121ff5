/*
 * Fetches the agent's details and the unread notifications from the server on background threads,
 * and exposes each through its own LiveData held by one shared instance. Each fetch method starts
 * a fresh AsyncTask. Its doInBackground calls the network helper and maps any exception to a code
 * "99" response, and its onPostExecute converts only code "00" bodies into the typed model. Before
 * publishing, the agent-details path also copies the income and wallet balances into static fields
 * of DeviceDetails, so those fields are current by the time observers run.
 */
package com.elvivan.freedomnetwork.dashboard.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;
import com.elvivan.freedomnetwork.model.responses.AgentDetails.AgentDetailsResponse;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.DeviceDetails;

public class DashboardRepository {

    /**
     * Created lazily by getInstance; the private constructor keeps every caller on this one
     * instance.
     */
    private static DashboardRepository dashboardRepository=null;
    private MutableLiveData<AgentDetailsResponse> agentDetailsLiveData = new MutableLiveData<>();
    /**
     * Handed out only as read-only LiveData through getUnreadNotifications, whereas
     * agentDetailsLiveData is returned as mutable.
     */
    private MutableLiveData<MessageCenterResponse> _unreadNotifications = new MutableLiveData<>();

    private DashboardRepository() {
    }

    public MutableLiveData<AgentDetailsResponse> getAgentDetailsLiveData() {
        return agentDetailsLiveData;
    }

    public LiveData<MessageCenterResponse> getUnreadNotifications(){
        return _unreadNotifications;
    }

    /**
     * Synchronized so concurrent first calls still produce a single instance.
     */
    public static synchronized DashboardRepository getInstance(Application application){
        if(dashboardRepository==null){
            dashboardRepository = new DashboardRepository();
        }
        return dashboardRepository;
    }

    public void fetchAgentDetails() {
        new FetchAgentDetails().execute();
    }

    public void fetchUnreadNotifications(){
        new FetchUnreadNotifications().execute();
    }

    private class FetchUnreadNotifications extends AsyncTask<Void, Void, Response>{

        @Override
        protected Response doInBackground(Void... voids) {
            Response response;
            try{
                //Fetch unread notifications from server
                response = HttpHelper.getUnreadNotifications();
            }catch (Exception e){
                e.printStackTrace();
                // Code "99" fails the "00" check in onPostExecute, so observers keep the previous
                // notifications.
                response = new Response("99", "Error fetch unread notifications", null);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            Gson gson = new Gson();
            if("00".equalsIgnoreCase(response.getRespCode())) {
                //get unread notifications & update unread notifications LiveData
                Log.d("DashViewModel", "Unread notif: ");
                // Round-trips the body through JSON to turn it into a MessageCenterResponse,
                // provided its JSON shape matches that class.
                MessageCenterResponse messageCenterResponse = gson.fromJson(gson.toJson(response.getRespBody()),
                        MessageCenterResponse.class);
                // postValue queues delivery to the main thread instead of notifying immediately,
                // unlike the setValue used for agent details.
                _unreadNotifications.postValue(messageCenterResponse);
            }
        }
    }

    private class FetchAgentDetails extends AsyncTask<Void, Void, Response>{

        @Override
        protected Response doInBackground(Void... voids) {
            Response response;
            try{
                //Fetch agent details from server
                response = HttpHelper.getAgentDetails();
            }catch (Exception e){
                e.printStackTrace();
                // Code "99" skips the success branch, so neither the DeviceDetails balances nor
                // the LiveData change on failure.
                response = new Response("99", "Error fetching Agent Details", null);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);
            Gson gson = new Gson();
            if("00".equalsIgnoreCase(response.getRespCode())) {
                //get Agent details & update Agent Details MutableLiveData
                System.out.println("Agent Details: "+ response.getRespBody());
                AgentDetailsResponse agentDetailsResponse = gson.fromJson(gson.toJson(response.getRespBody()),
                        AgentDetailsResponse.class);
                // The balances are kept as text in static fields that other code can read without
                // observing this LiveData; they are written before setValue, so they already hold
                // the new values when observers are notified.
                DeviceDetails.incomeBalance = String.valueOf(agentDetailsResponse.getIncomeBalance());
                DeviceDetails.agentBalance = String.valueOf(agentDetailsResponse.getWalletBalance());
                agentDetailsLiveData.setValue(agentDetailsResponse);
            }
        }
    }
}
