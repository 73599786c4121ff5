/*
 * Drives the home services grid and the agent profile through the app's real screens, starting
 * each test by logging in and opening the grid from the dashboard icon. The first test taps every
 * grid entry from the same HomeActivity and checks, by simple class name, which fragment fills the
 * container of the screen it starts. It then goes into the electricity distributor list. The
 * second test reads the profile's values, follows each action button, and compares two agents to
 * see when the upgrade button is offered.
 */
package com.elvivan.freedomnetwork.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.secuityquestions.view.SQActivity;
import com.elvivan.freedomnetwork.tieroneupgrade.view.TierOneUpgrade;

import org.junit.Test;

public class HomeTest extends ScreensTestCase {

    @Test
    public void servicesGridOpensEachServiceScreen() {
        HomeActivity home = open(logIn("ada", "Secret#1"), R.id.dashboard_icon);
        // Each pair is a grid item id and the simple class name of the fragment its screen should
        // show. The id is stored as an Object, so it is cast back to Integer when passed to open.
        Object[][] grid = {
                {R.id.home_deposit, "DepositFragment"}, {R.id.home_cardless_withdrawal, "CardlessWithdrawFragment"},
                {R.id.home_gtb_withdrawal, "GtbWithdrawal"}, {R.id.home_fidelity_withdrawal, "FidelityWithdrawFragment"},
                {R.id.home_airtime, "AirtimeFragment"}, {R.id.home_bill_payment, "BillPaymentFragment"},
                {R.id.home_electricity, "BillServiceFragment"}, {R.id.home_wallet_transfer, "WalletTransferFragment"},
                {R.id.home_wallet_history, "WalletHistoryFragment"},
                {R.id.home_transactions, "CompleteTransasctionHistoryFragment"}, {R.id.home_thrift, "ThriftDashboard"},
                {R.id.home_account_opening, "BvnValidationFragment"}, {R.id.home_gtb_account, "GtbankAccountOpen"},
                {R.id.home_fidelity_account, "FidelityAccountOpen"}, {R.id.home_card_request, "CardRequestFragment"},
                {R.id.home_mini_statement, "MiniStatementFragment"}, {R.id.home_messages, "MessageCenterFragment"},
                {R.id.home_dispute, "DisputeFragment"}, {R.id.home_profile, "ProfileFragment"}};
        for (Object[] entry : grid) {
            // open clicks the item and follows the activity it started, so each entry gets its own
            // fresh screen. shown idles before reading fragment_container.
            assertEquals(entry[1], shown(open(home, (Integer) entry[0])).getClass().getSimpleName());
        }
        // Electricity (817) lists the distributors; one leads to its payment screen.
        HomeActivity electricity = open(home, R.id.home_electricity);
        // The distributor rows arrive after the screen opens, so the test polls until the first
        // distributor's name is on screen before touching the list.
        await(() -> textOf(electricity).contains("Ikeja Electric\n"));
        RecyclerView distributors = electricity.findViewById(R.id.recycler_view);
        // Position 0 is the first distributor. idle lets the resulting fragment change finish
        // before shown reads the container.
        distributors.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("ElectricityDetailFragment", shown(electricity).getClass().getSimpleName());
    }

    @Test
    public void profileShowsTheAgentAndLeadsToItsActions() {
        HomeActivity home = open(logIn("ada", "Secret#1"), R.id.dashboard_icon);
        HomeActivity profile = open(home, R.id.home_profile);
        String shown = textOf(profile);
        // These are the agent's name, code, username, two phone numbers and tier. Each must appear
        // followed by a newline, so a value that only starts a longer line does not count. The
        // message carries the whole screen text.
        for (String value : new String[]{"Ada Okafor", "AG1001", "ada", "08031234567", "18031234567", "TWO"}) {
            assertTrue(value + " in\n" + shown, shown.contains(value + "\n"));
        }
        // Only a tier ONE agent is offered the upgrade.
        assertEquals(View.GONE, profile.findViewById(R.id.button_upgrade_tier).getVisibility());
        click(profile, R.id.button_change_password);
        assertEquals("ChangePassword", shown(profile).getClass().getSimpleName());

        // The previous button replaced the profile fragment inside the same activity, so the
        // profile is opened again from home before each next action.
        profile = open(home, R.id.home_profile);
        click(profile, R.id.button_change_pin);
        assertEquals("ChangePin", shown(profile).getClass().getSimpleName());

        profile = open(home, R.id.home_profile);
        click(profile, R.id.button_complaint);
        assertEquals("ComplaintFragment", shown(profile).getClass().getSimpleName());

        profile = open(home, R.id.home_profile);
        // Security questions starts a separate activity, so the test follows the started intent
        // instead of reading the fragment container.
        Activity questions = open(profile, R.id.button_security_questions);
        assertEquals(SQActivity.class, questions.getClass());

        // This is a second login as another agent, whose profile does show the upgrade button.
        // Tapping it starts TierOneUpgrade, in contrast to the first agent's hidden button.
        HomeActivity bayo = open(open(logIn("bayo", "Secret#2"), R.id.dashboard_icon), R.id.home_profile);
        assertTrue(textOf(bayo).contains("Bayo Adeyemi\n"));
        assertEquals(TierOneUpgrade.class, open(bayo, R.id.button_upgrade_tier).getClass());
    }
}
