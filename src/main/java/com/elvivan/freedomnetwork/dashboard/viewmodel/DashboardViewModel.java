/*
 * Connects the dashboard screen to the shared DashboardRepository and exposes agent details and
 * unread notifications as read-only LiveData.
 */
package com.elvivan.freedomnetwork.dashboard.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvivan.freedomnetwork.dashboard.repository.DashboardRepository;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;
import com.elvivan.freedomnetwork.model.responses.AgentDetails.AgentDetailsResponse;

public class DashboardViewModel extends AndroidViewModel {

    private DashboardRepository dashboardRepository;

    public DashboardViewModel(Application application) {
        super(application);
        dashboardRepository = DashboardRepository.getInstance(application);
        // Unread notifications are requested each time a view model is created, while agent
        // details load only when fetchAgentDetails is called.
        fetchUnreadNotifications();
    }

    /**
     * Results appear here only after a fetchAgentDetails call succeeds.
     */
    public LiveData<AgentDetailsResponse> getAgentDetailsObservable(){
        return dashboardRepository.getAgentDetailsLiveData();
    }

    public void fetchAgentDetails(){
        dashboardRepository.fetchAgentDetails();
    }

    public LiveData<MessageCenterResponse> getUnreadNotificationsLiveData(){
        return dashboardRepository.getUnreadNotifications();
    }

    /**
     * Private, so within this class the constructor is the only trigger for this fetch.
     */
    private void fetchUnreadNotifications(){
        dashboardRepository.fetchUnreadNotifications();
    }
}
