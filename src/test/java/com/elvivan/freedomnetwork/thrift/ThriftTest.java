/*
 * Drives the thrift savings screens: enrolment, contribution, balance enquiry and liquidation,
 * including refused requests. Each test logs in, opens the thrift dashboard through the grid, taps
 * one of its buttons and fills the form that appears. Results are read from the dialog text and
 * checked against the thrift accounts kept by the backend's ThriftApi module and the agent's
 * wallet balance. The existing account, reachable by CARD or PHONE, starts at 6000 saved, and the
 * wallet at 50000.
 */
package com.elvivan.freedomnetwork.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.ThriftApi;

/** Thrift savings, from the home grid's thrift entry and the thrift dashboard's four buttons. */
public class ThriftTest extends AppTestCase {

    /**
     * Card number of the existing thrift account. Forms take only its last six digits, "000111".
     */
    static final String CARD = "6395879032000111";
    static final String PHONE = "08077788899";

    /** Dashboard icon, the grid's thrift entry, then one of the thrift dashboard's buttons. */
    static Activity openThrift(int button) {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        click(dashboard, R.id.dashboard_icon);
        Activity grid = follow(dashboard, HomeActivity.class);
        click(grid, R.id.home_thrift);
        Activity home = follow(grid, HomeActivity.class);
        // The thrift dashboard must be on screen, shown by its enrol button, before the chosen
        // button is tapped.
        assertTrue(shown(home, R.id.thrift_enrol));
        click(home, button);
        return home;
    }

    static JsonObject account(String key) {
        // The lookup key is either a card number or a phone number; tests use both. It returns
        // null when there is no account.
        return backend.module(ThriftApi.class).account(key);
    }

    /**
     * The logged-in agent's wallet balance, which contributions take from and liquidation pays
     * into.
     */
    static double tradingBalance() {
        return backend.store().agentByUsername("ada").walletBalance;
    }

    /** Closes the result dialog with its own button. */
    static void closeDialog() {
        // Pressing the dialog's own done button, rather than dismissing it, lets the screen react
        // to the dialog closing.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick();
        idle();
    }

    /**
     * Fills every enrolment field and submits. Month and day are spinner picks, the year is typed,
     * and only the card's suffix is entered.
     */
    static void fillEnrolment(Activity home, String cardSuffix, String phone, String email, String pin) {
        type(home, R.id.thriftOpenAcct_firstname, "Bola");
        type(home, R.id.thriftOpenAcct_lastname, "Ade");
        type(home, R.id.thriftOpenAcct_middlename, "Kemi");
        pick(home, R.id.thriftOpenAcct_month, "March");
        pick(home, R.id.thriftOpenAcct_day, "5");
        type(home, R.id.thriftOpenAcct_year, "1991");
        type(home, R.id.thriftOpenAcct_phoneno, phone);
        type(home, R.id.thriftOpenAcct_email, email);
        type(home, R.id.thriftOpenAcct_address, "4 Broad Street, Lagos");
        type(home, R.id.thriftOpenAcct_cardNo, cardSuffix);
        type(home, R.id.thriftOpenAcct_savingsAmount, "1000");
        pick(home, R.id.thriftOpenAcctSpinnerCycle, "Weekly");
        type(home, R.id.thriftOpenAcct_agentpin, pin);
        click(home, R.id.thriftOpenAcct_submit);
    }

    @Test
    public void enrolCustomer() {
        Activity home = openThrift(R.id.thrift_enrol);
        fillEnrolment(home, "000222", "08012340000", "bola@example.com", "1234");
        await(() -> dialogText().contains("Your Thrift account has been opened successfully"));
        JsonObject account = account("6395879032000222");
        // The name is stored last name first, then first and middle names. The birth date is built
        // as year-month-day: 1991, March, 5 gives "1991-03-05".
        assertEquals("Ade Bola Kemi", account.get("customerName").getAsString());
        assertEquals("08012340000", account.get("customerPhone").getAsString());
        assertEquals("1991-03-05", account.get("customerDOB").getAsString());
        assertEquals("Weekly", account.get("cycle").getAsString());
        assertEquals(1000, account.get("savingAmount").getAsDouble(), 0.001);
        // A new account starts with nothing saved.
        assertEquals(0, account.get("savingBalance").getAsDouble(), 0.001);
    }

    @Test
    public void enrolmentRefusals() {
        Activity home = openThrift(R.id.thrift_enrol);
        // A missing email is not sent; a card already enrolled is refused.
        fillEnrolment(home, "000222", "08012340000", "", "1234");
        await(() -> dialogText().contains("All fields are required"));
        // Suffix 000111 completes to CARD, which already has an account.
        fillEnrolment(home, "000111", "08012340000", "bola@example.com", "1234");
        await(() -> dialogText().contains("This card already has a thrift account"));
        // No account was created under the phone typed in either attempt.
        assertNull(account("08012340000"));
    }

    static void byCard(Activity home, int spinner, int cardField, String suffix) {
        // Choosing the search type decides whether the card or the phone field is used.
        pick(home, spinner, "Card Number");
        type(home, cardField, suffix);
    }

    static void byPhone(Activity home, int spinner, int phoneField, String phone) {
        pick(home, spinner, "Mobile Number");
        type(home, phoneField, phone);
    }

    @Test
    public void contribute() {
        Activity home = openThrift(R.id.thrift_contribute);
        byCard(home, R.id.contributionSpinner, R.id.contribution_cardNo, "000111");
        type(home, R.id.contribution_amount, "500");
        type(home, R.id.contribution_agentpin, "1234");
        click(home, R.id.contribution_proceed);
        await(() -> dialogText().contains("You have successfully contributed"));
        // 6000 + 500 = 6500 saved, and the wallet drops from 50000 by the same 500.
        assertEquals(6500, account(CARD).get("savingBalance").getAsDouble(), 0.001);
        assertEquals(50000 - 500, tradingBalance(), 0.001);
    }

    @Test
    public void refusedContributionLeavesTheFormUsable() {
        Activity home = openThrift(R.id.thrift_contribute);
        byPhone(home, R.id.contributionSpinner, R.id.contribution_phoneNo, "08000000000");
        type(home, R.id.contribution_amount, "700");
        type(home, R.id.contribution_agentpin, "1234");
        click(home, R.id.contribution_proceed);
        await(() -> dialogText().contains("No thrift account for this card or phone number"));
        // The failure dialog (request code 47) closes back onto the form, which takes a new try.
        closeDialog();
        assertTrue(shown(home, R.id.contribution_proceed));
        type(home, R.id.contribution_phoneNo, PHONE);
        click(home, R.id.contribution_proceed);
        await(() -> dialogText().contains("You have successfully contributed"));
        assertEquals(6700, account(PHONE).get("savingBalance").getAsDouble(), 0.001);
    }

    @Test
    public void balanceEnquiry() {
        Activity home = openThrift(R.id.thrift_balance);
        byPhone(home, R.id.balanceEnqSpinner, R.id.balance_phoneNo, PHONE);
        type(home, R.id.thriftbalance_agentpin, "1234");
        click(home, R.id.thriftbalance_proceed);
        // The enquiry reports the existing account's 6000 and its next liquidation date.
        await(() -> dialogText().contains("Savings Balance: ₦ 6,000.00"));
        assertTrue(dialogText().contains("Next Liquidation Date: 2027-01-02"));
    }

    @Test
    public void liquidate() {
        Activity home = openThrift(R.id.thrift_liquidate);
        byCard(home, R.id.liquidateSpinner, R.id.thriftLiquidate_cardNo, "000111");
        type(home, R.id.liquidation_agentPin, "1234");
        click(home, R.id.liquidation_proceed);
        await(() -> dialogText().contains("You have successfully liquidated"));
        // Liquidation pays out the whole 6000: the savings drop to 0 and the wallet rises to
        // 56000.
        assertEquals(0, account(CARD).get("savingBalance").getAsDouble(), 0.001);
        assertEquals(50000 + 6000, tradingBalance(), 0.001);
    }

    @Test
    public void unknownAccountRefused() {
        Activity home = openThrift(R.id.thrift_balance);
        // No account ends in 999999, so the enquiry is refused.
        byCard(home, R.id.balanceEnqSpinner, R.id.balance_cardNo, "999999");
        type(home, R.id.thriftbalance_agentpin, "1234");
        click(home, R.id.thriftbalance_proceed);
        await(() -> dialogText().contains("No thrift account for this card or phone number"));
        closeDialog();
        byPhone(home, R.id.balanceEnqSpinner, R.id.balance_phoneNo, PHONE);
        // With the PIN emptied, the form refuses before sending.
        type(home, R.id.thriftbalance_agentpin, "");
        click(home, R.id.thriftbalance_proceed);
        await(() -> dialogText().contains("All fields are required"));

        Activity liquidation = openThrift(R.id.thrift_liquidate);
        byPhone(liquidation, R.id.liquidateSpinner, R.id.liquidate_phoneNo, "08000000000");
        type(liquidation, R.id.liquidation_agentPin, "1234");
        click(liquidation, R.id.liquidation_proceed);
        await(() -> dialogText().contains("No thrift account for this card or phone number"));
        // The refused liquidation leaves both the savings and the wallet unchanged.
        assertEquals(6000, account(CARD).get("savingBalance").getAsDouble(), 0.001);
        assertEquals(50000, tradingBalance(), 0.001);
    }
}
