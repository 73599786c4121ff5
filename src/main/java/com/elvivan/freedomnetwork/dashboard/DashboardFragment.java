/*
 * Hosts the recent-transactions list as a child fragment and passes the dashboard activity to it
 * as its navigation listener. onViewCreated adds TransactionHistoryFragment to
 * recent_transactions_container only when that container is still empty. As each child attaches,
 * onAttachFragment hands it the stored DashboardActivity. The activity must be set through the
 * DashboardActivity overload before the child attaches, because only that overload fills
 * dashboardActivity.
 */
package com.elvivan.freedomnetwork.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.history.TransactionHistoryFragment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;

/**
 * The dashboard's recent-transactions panel (declared in activity_dashboard): it holds
 * TransactionHistoryFragment, the agent's latest transactions, and hands it the dashboard as its
 * navigation listener.
 */
public class DashboardFragment extends Fragment {

    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Set only by the DashboardActivity overload; while it is null, the attached history list gets
     * no listener.
     */
    private DashboardActivity dashboardActivity;

    public DashboardFragment() {
        // Required empty public constructor
    }

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    /**
     * Leaves dashboardActivity untouched, so under a HomeActivity the history child receives no
     * listener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
        dashboardActivity = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the child manager restores the list itself.
        if (getChildFragmentManager().findFragmentById(R.id.recent_transactions_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.recent_transactions_container, TransactionHistoryFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Runs for every child that attaches, including the one the transaction above commits and
        // any the child manager restores after recreation.
        if (childFragment instanceof TransactionHistoryFragment && dashboardActivity != null) {
            ((TransactionHistoryFragment) childFragment).setOnFragmentNavigationRequestListener(dashboardActivity);
        }
    }
}
