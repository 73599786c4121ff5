package com.elvivan.freedomnetwork.withdrawal;

import androidx.fragment.app.Fragment;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;

import org.robolectric.shadows.ShadowDialog;

/** Reaching the services grid (dashboard icon, HomeActivity 600) and driving its screens. */
public abstract class ServicesTestCase extends AppTestCase {

    /** Logs in as ada and taps the dashboard icon, which opens the services grid. */
    protected static HomeActivity servicesGrid() {
        // ada with Secret#1 is the agent the service tests log in as.
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        click(dashboard, R.id.dashboard_icon);
        return follow(dashboard, HomeActivity.class);
    }

    /** Taps a grid entry and opens the HomeActivity it starts. */
    protected static HomeActivity open(HomeActivity grid, int entry) {
        click(grid, entry);
        return follow(grid, HomeActivity.class);
    }

    /** The screen now in the host's container (after pending transactions have run). */
    protected static Fragment screen(HomeActivity home) {
        // Pending fragment transactions must run first, or the container would still hold the
        // previous screen.
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps Done on the result dialog showing now (TransactionSuccess/TransactionFailed). */
    protected static void closeResult() {
        // This needs a result dialog with button_done to be showing, or getLatestDialog gives
        // nothing to click.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick();
        idle();
    }
}
