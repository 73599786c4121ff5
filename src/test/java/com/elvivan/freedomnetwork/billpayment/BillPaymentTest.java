/*
 * Drives the bill payment screens through the real UI and then checks the outcome in the backend
 * store as well as on screen. Every test logs in as ada and opens the bill menu. It taps a
 * provider row, fills the spinners and fields, and validates to see the customer name and total.
 * It then confirms with phone and PIN. Successful payments must lower the wallet from 50,000 by
 * the total and add a BILL PAYMENT entry. Refusals must leave both the balance and the number of
 * recorded transactions unchanged. The private helpers build on each other: openBills feeds
 * openElectricity and openPlans, and pick, ok and doneShowsOnDashboard act on what those return.
 */
package com.elvivan.freedomnetwork.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Agent;

/** The bill payment menu, electricity, cable TV and internet. */
public class BillPaymentTest extends AppTestCase {

    /** Dashboard, bills button: the bill payment menu. */
    private static Activity openBills() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        dashboard.findViewById(R.id.menu_bill).performClick();
        Activity home = follow(dashboard, HomeActivity.class);
        // Later clicks look up views by id, so this waits until the menu layout is actually in
        // place rather than returning the bare activity.
        await(() -> home.findViewById(R.id.button_electricity) != null);
        return home;
    }

    private static void tapRow(Activity activity, int recyclerId, int index) {
        await(() -> {
            RecyclerView list = activity.findViewById(recyclerId);
            return list != null && list.getChildCount() > index;
        });
        ((RecyclerView) activity.findViewById(recyclerId)).getChildAt(index).performClick();
        // Lets the work posted by the click run before the caller looks for the next screen.
        idle();
    }

    /** Opens the spinner's list and taps the item, as the user does. */
    private static void pick(Activity activity, int spinnerId, int index) {
        MaterialSpinner spinner = activity.findViewById(spinnerId);
        // The list view is only filled once the spinner is expanded, so expanding first is needed
        // for the item click to land.
        spinner.expand();
        idle();
        // Position and id are both passed as index, so index 0 selects the first entry shown.
        spinner.getListView().performItemClick(null, index, index);
        idle();
    }

    /** Taps OK on the alert showing. */
    private static void ok() {
        // Acts on whichever dialog was shown last, so it must follow an await that proved the
        // expected alert is up.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        idle();
    }

    /** Done on the result leads to the dashboard, showing the balance and the payment. */
    private static void doneShowsOnDashboard(Activity home, String balance, String payment) {
        ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick();
        idle();
        Activity dashboard = follow(home, DashboardActivity.class);
        // Both texts are awaited together because the dashboard may render its balance before its
        // recent payments list.
        await(() -> textOf(dashboard).contains(balance) && textOf(dashboard).contains(payment));
    }

    private static Activity openElectricity(int distributor) {
        Activity home = openBills();
        click(home, R.id.button_electricity);
        tapRow(home, R.id.electricity_category_recycler, distributor);
        // The service spinner only appears once a distributor row was opened, so its presence
        // marks the electricity form as ready.
        await(() -> home.findViewById(R.id.spinner_service) != null);
        return home;
    }

    private static Activity openPlans(int button, int provider) {
        Activity home = openBills();
        click(home, button);
        tapRow(home, R.id.recycler_view, provider);
        // Cable TV and internet share the same provider list id and show a plan spinner once a
        // provider is tapped.
        await(() -> home.findViewById(R.id.spinner_options) != null);
        return home;
    }

    @Test
    public void menuOpensEachBillScreen() {
        Activity home = openBills();
        click(home, R.id.button_electricity);
        await(() -> textOf(home).contains("Ikeja Electric"));
        assertTrue(textOf(home).contains("Ibadan Electric"));
        click(home, R.id.back);
        await(() -> home.findViewById(R.id.button_cable_tv) != null);
        click(home, R.id.button_cable_tv);
        // Waits for exactly three provider rows, so this fails if a category shows more or fewer
        // providers.
        await(() -> ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildCount() == 3);
        assertTrue(textOf(home).contains("Cable TV"));
        click(home, R.id.back);
        await(() -> home.findViewById(R.id.button_internet) != null);
        click(home, R.id.button_internet);
        await(() -> ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildCount() == 3);
        assertTrue(textOf(home).contains("Data Bundles"));
    }

    @Test
    public void payElectricity() {
        Activity home = openElectricity(0);
        assertTrue(textOf(home).contains("Ikeja Electric"));
        pick(home, R.id.spinner_service, 0);
        pick(home, R.id.spinner_options, 0);
        type(home, R.id.input_account_id, "45071234567");
        type(home, R.id.input_amount, "2000");
        click(home, R.id.button_validate);
        // The customer name appears only after validation succeeds, so waiting on it also waits
        // for the lookup.
        await(() -> textOf(home).contains("Chinedu Eze"));
        // For the 2000 typed, the form shows a 100.00 fee and a 2,100.00 total to be charged.
        assertTrue(textOf(home).contains("100.00"));
        assertTrue(textOf(home).contains("2,100.00"));
        type(home, R.id.input_customer_phonenumber, "08051112233");
        type(home, R.id.input_agentPin, "1234");
        click(home, R.id.button_confirm);
        await(() -> dialogText().contains("Transaction Successful"));

        // The agent is fetched again after confirming so the balance read is the one the payment
        // left: 50,000 minus 2,100 gives 47,900.
        Agent ada = backend.store().agentByUsername("ada");
        assertEquals(47900.0, ada.walletBalance, 0.001);
        List<JsonObject> history = backend.store().transactionsOf(ada);
        // The newest transaction is taken as the last element of the history list.
        JsonObject paid = history.get(history.size() - 1);
        assertEquals("BILL PAYMENT", paid.get("transactionType").getAsString());
        JsonObject utility = paid.getAsJsonObject("utilityDTO");
        String shown = dialogText();
        assertTrue(shown.contains("Ikeja Electric Prepaid"));
        // The reference and token on the receipt must match those stored in utilityDTO, not just
        // be present.
        assertTrue(shown.contains("Transaction Reference: " + utility.get("transactionRef").getAsString()));
        assertTrue(shown.contains("Pin: " + utility.get("electricityToken").getAsString()));
        // A success shows as one: Done (not OK).
        assertTrue(shown.contains("Done"));
        doneShowsOnDashboard(home, "47,900.00", "Ikeja Electric Prepaid");
    }

    @Test
    public void electricityRefusals() {
        Activity home = openElectricity(0);
        Agent ada = backend.store().agentByUsername("ada");
        // The count is taken before any attempt so the final check proves neither refusal recorded
        // anything.
        int recorded = backend.store().transactionsOf(ada).size();
        // Service index 1 with this account resolves to a different customer, Musa Ibrahim, than
        // service 0 does.
        pick(home, R.id.spinner_service, 1);
        pick(home, R.id.spinner_options, 0);
        type(home, R.id.input_account_id, "0101234567");
        type(home, R.id.input_amount, "1000");
        click(home, R.id.button_validate);
        await(() -> textOf(home).contains("Musa Ibrahim"));
        type(home, R.id.input_customer_phonenumber, "08051112233");
        // PIN 9999 differs from the 1234 that succeeds in the other tests, which gives the
        // Incorrect PIN refusal.
        type(home, R.id.input_agentPin, "9999");
        click(home, R.id.button_confirm);
        await(() -> dialogText().contains("Incorrect PIN"));
        ok();

        // The service is switched back without reopening the screen, so the same form must accept
        // a second attempt after OK.
        pick(home, R.id.spinner_service, 0);
        pick(home, R.id.spinner_options, 0);
        type(home, R.id.input_account_id, "45070000000");
        click(home, R.id.button_validate);
        await(() -> dialogText().contains("Unknown meter number"));

        // Reads the agent fetched at the start; 50,000 is the balance every test begins with.
        assertEquals(50000.0, ada.walletBalance, 0.001);
        assertEquals(recorded, backend.store().transactionsOf(ada).size());
    }

    @Test
    public void payCableTv() {
        Activity home = openPlans(R.id.button_cable_tv, 0);
        assertTrue(textOf(home).contains("DSTV"));
        pick(home, R.id.spinner_options, 0);
        // Choosing a cable plan fills the amount field itself with 2950, which is why no amount is
        // typed here.
        assertEquals("2950", textOf(home.findViewById(R.id.input_amount)).trim());
        type(home, R.id.input_account_id, "7023456789");
        click(home, R.id.button_validate);
        await(() -> textOf(home).contains("Chinedu Eze"));
        // Total shown is 2950 plus a 100 fee, 3,050.00, and the wallet check at 178 is 50,000
        // minus that.
        assertTrue(textOf(home).contains("3,050.00"));
        type(home, R.id.input_customer_phonenumber, "08051112233");
        type(home, R.id.input_agentPin, "1234");
        click(home, R.id.button_confirm);
        await(() -> dialogText().contains("Transaction Successful"));

        Agent ada = backend.store().agentByUsername("ada");
        assertEquals(46950.0, ada.walletBalance, 0.001);
        List<JsonObject> history = backend.store().transactionsOf(ada);
        JsonObject paid = history.get(history.size() - 1);
        assertEquals("BILL PAYMENT", paid.get("transactionType").getAsString());
        assertTrue(dialogText().contains("DStv Padi"));
        assertTrue(dialogText().contains(paid.getAsJsonObject("utilityDTO").get("transactionRef").getAsString()));
        doneShowsOnDashboard(home, "46,950.00", "DSTV");
    }

    /** An open-amount internet plan: no amount, an unknown customer, a short phone, a wrong PIN. */
    @Test
    public void internetRefusals() {
        Activity home = openPlans(R.id.button_internet, 0);
        Agent ada = backend.store().agentByUsername("ada");
        int recorded = backend.store().transactionsOf(ada).size();
        // Option 2 is the open-amount plan, so the amount field stays empty until typed and
        // validation reports missing fields.
        pick(home, R.id.spinner_options, 2);
        type(home, R.id.input_account_id, "4001234567");
        click(home, R.id.button_validate);
        await(() -> dialogText().contains("All fields are required"));
        ok();
        type(home, R.id.input_amount, "1500");
        type(home, R.id.input_account_id, "4009999999");
        click(home, R.id.button_validate);
        await(() -> dialogText().contains("Unknown customer ID"));
        ok();
        type(home, R.id.input_account_id, "4001234567");
        click(home, R.id.button_validate);
        await(() -> textOf(home).contains("Kemi Adeoye"));
        // Here 1500 is entered and the total shown is 1,550.00, a fee of 50.
        assertTrue(textOf(home).contains("1,550.00"));
        // Ten digits, one short of the eleven used elsewhere, so confirm rejects the phone before
        // the PIN is checked.
        type(home, R.id.input_customer_phonenumber, "0805111223");
        type(home, R.id.input_agentPin, "1234");
        click(home, R.id.button_confirm);
        await(() -> dialogText().contains("Enter a valid Phone number"));
        ok();
        type(home, R.id.input_customer_phonenumber, "08051112233");
        type(home, R.id.input_agentPin, "9999");
        click(home, R.id.button_confirm);
        await(() -> dialogText().contains("Incorrect PIN"));

        assertEquals(50000.0, ada.walletBalance, 0.001);
        assertEquals(recorded, backend.store().transactionsOf(ada).size());
    }
}
