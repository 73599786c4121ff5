/*
 * Exercises the deposit flows through the real screens against the test backend. One flow is a
 * bank-account deposit: validate the account, ask for the fee, then send. The others are 9PSB
 * wallet deposits, with or without a deposit code. Success tests check the balances the backend
 * moved, and refusal tests check the message shown and that no balance changed. The helpers run in
 * order: openDeposit, then fillBankDeposit or pick9psb, then the validate and proceed taps.
 * Replies arrive through the main looper, so waits go through await.
 */
package com.elvivan.freedomnetwork.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.authentication.LoginActivity;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import backend.Agent;
import backend.DepositApi;

/** Deposits to a bank account and to 9PSB wallets, from the dashboard's deposit button. */
public class DepositTest extends AppTestCase {

    /** Logs in and taps the dashboard's deposit button, which opens the deposit screen. */
    static Activity openDeposit(String user, String password) {
        // logIn returns the dashboard already built; its deposit button starts HomeActivity, which
        // follow waits for and builds.
        DashboardActivity dashboard = logIn(user, password);
        dashboard.findViewById(R.id.menu_deposit).performClick();
        idle();
        return follow(dashboard, HomeActivity.class);
    }

    /** Bank and account validated, then the form filled and sent for the fee. */
    static void fillBankDeposit(Activity home, String amount, String narration, String pin) {
        // The bank must be picked before validating, since the lookup is made for that bank; in
        // bankDepositRefusals the same number fails under another bank.
        pick(home, R.id.bank_spinner, "Guaranty Trust Bank");
        type(home, R.id.input_account_number, "0011223344");
        click(home, R.id.button_validate_account);
        // The amount field appearing shows the account was resolved; the next line checks the name
        // and bank that came back.
        await(() -> shown(home, R.id.input_deposit_amount));
        assertTrue(textOf(home).contains("Chinedu Eze\n0011223344 | Guaranty Trust Bank"));
        type(home, R.id.input_deposit_amount, amount);
        type(home, R.id.input_depositor_name, "Tunde Ade");
        type(home, R.id.input_depositor_phone, "08031234567");
        type(home, R.id.input_narration, narration);
        type(home, R.id.input_agentPin, pin);
        // This first proceed only asks for the fee. The deposit itself needs a second proceed on
        // the summary.
        click(home, R.id.button_proceed);
    }

    static Agent agent(String username) {
        return backend.store().agentByUsername(username);
    }

    /**
     * Reads the 9PSB wallet's balance straight from the backend's deposit module, not from
     * anything the app shows.
     */
    static double walletBalance(String walletNumber) {
        return backend.module(DepositApi.class).walletBalance(walletNumber);
    }

    @Test
    public void depositToBankAccount() {
        Activity home = openDeposit("ada", "Secret#1");
        fillBankDeposit(home, "10000", "school fees", "1234");
        // The summary shows the fee: 10,000 + 50 = 10,050 total.
        await(() -> shown(home, R.id.text_total_amount_summary));
        assertTrue(textOf(home).contains("Fee\n₦ 50.00\nTotal\n₦ 10,050.00"));
        click(home, R.id.button_proceed);
        await(() -> dialogText().contains("Successful"));

        // The agent pays amount plus fee: 50,000 − 10,000 − 50 = 39,950, the balance the dashboard
        // shows later.
        assertEquals(50000 - 10000 - 50, agent("ada").walletBalance, 0.001);
        List<JsonObject> done = backend.store().transactionsOf(agent("ada"));
        // The last transaction the backend recorded for the agent is this deposit; its tranId is
        // the reference the receipt must show.
        String reference = done.get(done.size() - 1).get("tranId").getAsString();
        assertTrue(dialogText().contains("Chinedu Eze"));
        assertTrue(dialogText().contains("Transaction Ref\n" + reference + "\n"));
        // The GTB account gains the amount only, not the fee: 150,000 + 10,000.
        assertEquals(150000 + 10000, backend.store().bankAccount("0011223344", "GTB").balance, 0.001);

        // The receipt stays when the device turns. Closing it goes back to the dashboard: the new
        // balance and the deposit in its recent transactions, and in the full history.
        Activity turned = turn(home);
        // After recreation the latest dialog is still the receipt with the same reference.
        assertTrue(dialogText().contains("Transaction Ref\n" + reference + "\n"));
        ShadowDialog.getLatestDialog().findViewById(R.id.receipt_button_done).performClick();
        idle();
        // The done button starts the dashboard from the recreated activity, so follow watches
        // turned rather than home.
        DashboardActivity dashboard = follow(turned, DashboardActivity.class);
        await(() -> textOf(dashboard).contains("Tran ID:" + reference));
        assertTrue(textOf(dashboard).contains("₦ 39,950.00"));
        // See more opens the full transaction history in HomeActivity.
        click(dashboard, R.id.label_see_more);
        Activity history = follow(dashboard, HomeActivity.class);
        await(() -> textOf(history).contains("Cash deposit to Chinedu Eze\nTran ID:" + reference));
    }

    @Test
    public void bankDepositRefusals() {
        Activity home = openDeposit("ada", "Secret#1");
        // An unknown account is refused with the stand-in's message.
        pick(home, R.id.bank_spinner, "Zenith Bank");
        type(home, R.id.input_account_number, "0011223344");
        click(home, R.id.button_validate_account);
        await(() -> dialogText().contains("Account not found"));
        // A short account number is not sent.
        type(home, R.id.input_account_number, "00112233");
        click(home, R.id.button_validate_account);
        // An eight-digit number is refused on the field with no request, so the error is read at
        // once without await.
        assertEquals("Invalid Account Number", String.valueOf(((android.widget.EditText) home.findViewById(R.id.input_account_number)).getError()));

        // A missing narration stops the deposit before the fee is asked.
        fillBankDeposit(home, "1000", "", "1234");
        await(() -> dialogText().contains("All fields are required"));
        // The fee summary never appears because no fee request was made.
        assertFalse(shown(home, R.id.text_total_amount_summary));

        // A wrong PIN reaches the stand-in and the receipt shows the failure; nothing moves.
        type(home, R.id.input_narration, "rent");
        type(home, R.id.input_agentPin, "9999");
        click(home, R.id.button_proceed);
        // The PIN is checked only on the final send, so the fee summary still appears with the
        // wrong PIN.
        await(() -> shown(home, R.id.text_total_amount_summary));
        click(home, R.id.button_proceed);
        // The second proceed sends the deposit, and the backend's refusal shows on the receipt.
        await(() -> dialogText().contains("Incorrect PIN"));
        assertTrue(dialogText().contains("Failed"));
        assertEquals(50000, agent("ada").walletBalance, 0.001);
        assertEquals(150000, backend.store().bankAccount("0011223344", "GTB").balance, 0.001);

        // Left on the receipt, the session ends: the login opens, and nothing after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Pressing the dialog's negative button starts the login screen from the deposit screen.
        follow(home, LoginActivity.class);
        destroy(home);
        // follow consumed the login intent, so any further start would show here; destroying the
        // screen must start nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Picks 9PSB and the code option, then types the phone. */
    static void pick9psb(Activity home, String hasCode, String phone) {
        // Choosing 9PSB shows a second spinner asking whether the customer has a code; the account
        // field then takes a phone number.
        pick(home, R.id.bank_spinner, "9 Payment Service Bank");
        pick(home, R.id.psboption_spinner, hasCode);
        type(home, R.id.input_account_number, phone);
    }

    @Test
    public void depositTo9psbWalletWithCode() {
        Activity home = openDeposit("ada", "Secret#1");
        pick9psb(home, "Yes", "08051112222");
        // With a code, validation sends phone and code together and gets back the customer and
        // amount, so no amount is typed.
        type(home, R.id.input_9psb_deposit_code, "458120");
        click(home, R.id.button_validate_account);
        await(() -> shown(home, R.id.input_narration));
        assertTrue(textOf(home).contains("Emeka Nwosu"));
        assertTrue(textOf(home).contains("2500.0"));
        type(home, R.id.input_narration, "savings");
        type(home, R.id.input_agentPin, "1234");
        // With a code there is no summary step: one proceed sends the deposit.
        click(home, R.id.button_proceed);
        await(() -> dialogText().contains("Transaction successful"));
        // The wallet goes from 20,000 to 22,500, and the agent pays the 2,500 with no fee.
        assertEquals(20000 + 2500, walletBalance("5030112233"), 0.001);
        assertEquals(50000 - 2500, agent("ada").walletBalance, 0.001);
    }

    @Test
    public void depositCodeRefusals() {
        Activity home = openDeposit("ada", "Secret#1");
        // A wrong code is refused.
        pick9psb(home, "Yes", "08051112222");
        type(home, R.id.input_9psb_deposit_code, "111111");
        click(home, R.id.button_validate_account);
        await(() -> dialogText().contains("Invalid code for this phone number"));
        ShadowDialog.getLatestDialog().dismiss();
        // A wrong PIN fails the deposit; nothing moves.
        type(home, R.id.input_9psb_deposit_code, "458120");
        click(home, R.id.button_validate_account);
        await(() -> shown(home, R.id.input_narration));
        type(home, R.id.input_narration, "savings");
        type(home, R.id.input_agentPin, "0000");
        click(home, R.id.button_proceed);
        await(() -> dialogText().contains("Transaction failed"));
        // The wallet keeps its 20,000 after the failed send.
        assertEquals(20000, walletBalance("5030112233"), 0.001);
    }

    @Test
    public void depositTo9psbWalletWithoutCode() {
        Activity home = openDeposit("ada", "Secret#1");
        // Without a code, the phone alone is looked up and the reply names the wallet's holder,
        // number and bank.
        pick9psb(home, "No", "08064445555");
        click(home, R.id.button_validate_account);
        await(() -> shown(home, R.id.input_deposit_amount));
        assertTrue(textOf(home).contains("Halima Bello\n5030445566 | 9 Payment Service Bank"));
        type(home, R.id.input_deposit_amount, "1500");
        type(home, R.id.input_depositor_phone, "08031234567");
        type(home, R.id.input_narration, "upkeep");
        type(home, R.id.input_agentPin, "1234");
        click(home, R.id.button_proceed);
        // Without a code, the first proceed shows a summary with a request id, and the second
        // sends.
        await(() -> shown(home, R.id.text_requestId_summary));
        assertTrue(textOf(home).contains("Halima Bello"));
        click(home, R.id.button_proceed);
        await(() -> dialogText().contains("Transaction successful"));
        // The wallet goes 3,000 + 1,500 = 4,500, and the agent pays 1,500 with no fee.
        assertEquals(3000 + 1500, walletBalance("5030445566"), 0.001);
        assertEquals(50000 - 1500, agent("ada").walletBalance, 0.001);
    }

    @Test
    public void depositWithoutCodeRefusals() {
        Activity home = openDeposit("ada", "Secret#1");
        // A phone with no wallet is refused; a short one is not sent.
        pick9psb(home, "No", "08000000000");
        click(home, R.id.button_validate_account);
        await(() -> dialogText().contains("No 9PSB wallet for this phone number"));
        // Ten digits is too short for a phone number, so it is refused on the field with no
        // request.
        type(home, R.id.input_account_number, "0806444555");
        click(home, R.id.button_validate_account);
        assertEquals("Invalid Phone Number", String.valueOf(((android.widget.EditText) home.findViewById(R.id.input_account_number)).getError()));
        // A wrong PIN: the failed reply shows the failure dialog.
        type(home, R.id.input_account_number, "08064445555");
        click(home, R.id.button_validate_account);
        await(() -> shown(home, R.id.input_deposit_amount));
        type(home, R.id.input_deposit_amount, "1500");
        type(home, R.id.input_depositor_phone, "08031234567");
        type(home, R.id.input_narration, "upkeep");
        type(home, R.id.input_agentPin, "9999");
        click(home, R.id.button_proceed);
        await(() -> shown(home, R.id.text_requestId_summary));
        click(home, R.id.button_proceed);
        await(() -> dialogText().contains("Transaction failed"));
        // The failure dialog repeats the amount, 1500.0.
        assertTrue(dialogText().contains("1500.0"));
        // Neither the wallet nor the agent's balance moved.
        assertEquals(3000, walletBalance("5030445566"), 0.001);
        assertEquals(50000, agent("ada").walletBalance, 0.001);
    }
}
