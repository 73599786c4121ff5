package com.elvivan.freedomnetwork.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Reaching the services grid (dashboard icon, HomeActivity 600) and driving its screens. */
public abstract class ServicesTestCase extends AppTestCase {

    /** Logs in as ada and taps the dashboard icon, which opens the services grid. */
    protected static HomeActivity servicesGrid() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        click(dashboard, R.id.dashboard_icon);
        return follow(dashboard);
    }

    /** Taps a grid entry and opens the HomeActivity it starts. */
    protected static HomeActivity open(HomeActivity grid, int entry) {
        click(grid, entry);
        return follow(grid);
    }

    protected static HomeActivity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** The screen now in the host's container (after pending transactions have run). */
    protected static Fragment screen(HomeActivity home) {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Picks the item through the spinner's own list, which fires the listener the app set. */
    protected static void pick(Activity activity, int id, String item) {
        ListView list = ((MaterialSpinner) activity.findViewById(id)).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Taps Done on the result dialog showing now (TransactionSuccess/TransactionFailed). */
    protected static void closeResult() {
        ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick();
        idle();
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
