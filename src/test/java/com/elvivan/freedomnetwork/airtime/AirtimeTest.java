/*
 * Drives an airtime purchase through the screens under Robolectric, checks the result dialogs,
 * then reads the backend store to confirm the wallet and transaction history changed or stayed the
 * same. openMtnForm is the shared path to the amount form: log in as ada, tap the airtime menu,
 * wait for the four-item provider grid and tap its first entry. The assertions rely on ada
 * starting with a 50,000 wallet balance and PIN 1234.
 */
package com.elvivan.freedomnetwork.airtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Agent;

/** Buy airtime from the dashboard's airtime button. */
public class AirtimeTest extends AppTestCase {

    /** Dashboard, airtime button, the providers grid, MTN: the amount form. */
    private static Activity openMtnForm() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        dashboard.findViewById(R.id.menu_airtime).performClick();
        Activity home = follow(dashboard, HomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        // The grid fills asynchronously, so getChildAt(0) only returns a view once all four items
        // are laid out; clicking earlier would hit a null child.
        await(() -> grid.getChildCount() == 4);
        grid.getChildAt(0).performClick();
        // The form replaces the grid inside the same HomeActivity, which is why home itself is
        // returned once label_500 exists.
        await(() -> home.findViewById(R.id.label_500) != null);
        return home;
    }

    @Test
    public void buyAirtime() {
        Activity home = openMtnForm();
        click(home, R.id.label_500);
        type(home, R.id.input_customer_id_phone, "08051112233");
        type(home, R.id.et_agentPin_id, "1234");
        click(home, R.id.button_confirm);
        await(() -> dialogText().contains("Transaction Successful"));
        assertTrue(dialogText().contains("500"));

        Agent ada = backend.store().agentByUsername("ada");
        // The 50,000 starting balance minus the 500 picked through label_500 gives 49,500; the
        // 0.001 delta absorbs double rounding.
        assertEquals(49500.0, ada.walletBalance, 0.001);
        List<JsonObject> history = backend.store().transactionsOf(ada);
        // The purchase is expected to be appended, so the newest record is the last element.
        JsonObject last = history.get(history.size() - 1);
        assertEquals("RECHARGE", last.get("transactionType").getAsString());
        assertEquals(500.0, last.get("amount").getAsDouble(), 0.001);

        // Done leads to the dashboard: the lowered balance and the purchase among recent transactions.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick();
        // Running the main looper lets the Done handler start the dashboard before follow looks
        // for it.
        idle();
        Activity dashboard = follow(home, DashboardActivity.class);
        // The dashboard formats the balance with grouping and two decimals, so 49500.0 shows as
        // 49,500.00.
        await(() -> textOf(dashboard).contains("49,500.00") && textOf(dashboard).contains("MTN Airtime Recharge"));
    }

    /** The providers grid's loader is hidden by a presenter callback that can come after the agent moved on. */
    @Test
    public void aLateCallbackAfterLeavingTheProvidersIsIgnored() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        dashboard.findViewById(R.id.menu_airtime).performClick();
        HomeActivity home = follow(dashboard, HomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        await(() -> grid.getChildCount() == 4);
        // The grid fragment is captured before the provider click, so the test still holds it
        // after the form has replaced it.
        AirtimeView providers = (AirtimeView) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        grid.getChildAt(0).performClick();
        await(() -> home.findViewById(R.id.label_500) != null);
        // Plays the late callback on the fragment that has been left; the form must stay visible.
        providers.hideProgress();
        assertTrue(shown(home, R.id.label_500));
    }

    @Test
    public void refusesShortPhoneAndWrongPin() {
        Activity home = openMtnForm();
        Agent ada = backend.store().agentByUsername("ada");
        int recorded = backend.store().transactionsOf(ada).size();
        click(home, R.id.label_100);
        // Ten digits, one short of the eleven-digit number used in the successful purchase, so the
        // phone check refuses it before the PIN matters.
        type(home, R.id.input_customer_id_phone, "0805111223");
        type(home, R.id.et_agentPin_id, "1234");
        click(home, R.id.button_confirm);
        await(() -> dialogText().contains("Enter a valid Phone number"));

        type(home, R.id.input_customer_id_phone, "08051112233");
        type(home, R.id.et_agentPin_id, "9999");
        click(home, R.id.button_confirm);
        await(() -> dialogText().contains("Incorrect PIN"));
        assertTrue(dialogText().contains("Transaction Failed"));

        // Neither refusal may debit the wallet or record a transaction; the count was taken before
        // both attempts.
        assertEquals(50000.0, ada.walletBalance, 0.001);
        assertEquals(recorded, backend.store().transactionsOf(ada).size());
    }
}
