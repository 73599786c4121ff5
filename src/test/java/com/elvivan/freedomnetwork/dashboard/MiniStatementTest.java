/*
 * Records today's transactions for two agents in the backend store, opens the mini statement from
 * the home grid, and checks per-service counts and naira totals for the logged-in agent only. Each
 * expected field is looked up by its resource name, so one loop covers every line of the
 * statement. The print button is checked to return to the dashboard.
 */
package com.elvivan.freedomnetwork.dashboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.elvivan.freedomnetwork.R;

import org.junit.Test;

import backend.Agent;
import backend.Store;

/** End of day (824): what the stand-in counts from the agent's transactions of today. */
public class MiniStatementTest extends ScreensTestCase {

    /**
     * Reads the text of the view with that id, cast to TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void countsAndSumsTodaysTransactionsPerService() {
        Store store = backend.store();
        Agent ada = agent("ada");
        // The two successful deposits (5000 + 2500) and the failed one (1000) give counts 2 and 1,
        // and totals ₦7,500.00, ₦1,000.00 and ₦8,500.00 across both.
        store.record(ada, "DEPOSIT", "Cash deposit", 5000, 50, true, null);
        store.record(ada, "DEPOSIT", "Cash deposit", 2500, 25, true, null);
        store.record(ada, "DEPOSIT", "Cash deposit", 1000, 10, false, null);
        store.record(ada, "WITHDRAWAL", "Card withdrawal", 3000, 30, true, null);
        store.record(ada, "RECHARGE", "MTN Recharge", 200, 0, false, null);
        store.record(ada, "BILL PAYMENT", "Ikeja Electric", 1500, 100, true, null);
        // This deposit belongs to the other agent, so it must not raise the first agent's deposit
        // count above 3.
        store.record(agent("bayo"), "DEPOSIT", "Cash deposit", 9000, 90, true, null);

        HomeActivity screen = open(open(logIn("ada", "Secret#1"), R.id.dashboard_icon), R.id.home_mini_statement);
        // The deposit total becoming "3" shows the statement has loaded, so the fields read below
        // are final.
        await(() -> text(screen, R.id.count_deposit_total).equals("3"));
        String[][] expected = {
                {"count_deposit_success", "2"}, {"count_deposit_failed", "1"},
                {"amount_deposit_success", "₦7,500.00"}, {"amount_deposit_failed", "₦1,000.00"},
                {"amount_deposit_total", "₦8,500.00"},
                // The seeded withdrawal of March 2024 is not today's.
                {"count_withdraw_on_us_success", "1"}, {"count_withdraw_on_us_total", "1"},
                {"amount_withdraw_on_us_total", "₦3,000.00"},
                {"count_airtime_failed", "1"}, {"count_airtime_success", "0"}, {"amount_airtime_failed", "₦200.00"},
                {"count_billpayment_total", "1"}, {"amount_billpayment_success", "₦1,500.00"},
                {"count_acctopen_total", "0"}};
        for (String[] field : expected) {
            // Resolves the field name to its id at run time. getIdentifier returns 0 when no such
            // name exists.
            int id = screen.getResources().getIdentifier(field[0], "id", screen.getPackageName());
            // The field name is the assertion message, so a failure names the field that differs.
            assertEquals(field[0], field[1], text(screen, id));
        }
        // Print leads back to the dashboard.
        assertEquals(DashboardActivity.class, open(screen, R.id.btnPrint).getClass());
    }
}
