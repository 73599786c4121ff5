/*
 * Gives the history screen a view model that forwards page requests to the shared
 * DashboardHistoryRepository and returns that repository's LiveData, so every instance observes
 * the same history value.
 */
package com.elvivan.freedomnetwork.dashboard.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvivan.freedomnetwork.dashboard.repository.DashboardHistoryRepository;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;

public class DashboardHistoryViewModel extends AndroidViewModel {

    private DashboardHistoryRepository dashboardHistoryRepository;

    public DashboardHistoryViewModel(Application application) {
        super(application);
        dashboardHistoryRepository = DashboardHistoryRepository.getInstance(application);
    }

    /**
     * Returns the repository's MutableLiveData typed as LiveData, so callers cannot set values
     * through it.
     */
    public LiveData<HistoryResponse> getHistoryObservable(){
        return dashboardHistoryRepository.getHistoryResponseMutableLiveData();
    }

    /**
     * The page number and page size are passed through unchanged; results arrive later through
     * getHistoryObservable.
     */
    public void fetchHistory(int pageno, int pagesize){
        dashboardHistoryRepository.fectchHistory(pageno, pagesize);
    }
}
