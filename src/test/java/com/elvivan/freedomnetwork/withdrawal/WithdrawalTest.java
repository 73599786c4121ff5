/*
 * Checks the cardless withdrawal menu and the GTB and Fidelity withdrawals, each opened from the
 * services grid as ada. The menu test taps each bank entry and checks which fragment fills the
 * container, going back between entries. GTB first validates a payment code and phone, then takes
 * amount and PIN. Fidelity requests an OTP for a customer account and submits it with the agent
 * PIN. Each success credits ada's 50,000 wallet with the amount; each refusal leaves the balances
 * as they were.
 */
package com.elvivan.freedomnetwork.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;

import org.junit.Test;

import backend.Agent;
import backend.Store;

public class WithdrawalTest extends ServicesTestCase {

    @Test
    public void cardlessMenuLeadsToEachWithdrawal() {
        HomeActivity home = open(servicesGrid(), R.id.home_cardless_withdrawal);
        // screen idles first, so the fragment transaction started by the tap has been committed.
        assertTrue(screen(home) instanceof CardlessWithdrawFragment);
        click(home, R.id.cardless_gtb);
        assertTrue(screen(home) instanceof GtbWithdrawal);
        // Back returns to the bank menu before the next entry is tapped.
        click(home, R.id.back);
        click(home, R.id.cardless_fidelity);
        assertTrue(screen(home) instanceof FidelityWithdrawFragment);
        click(home, R.id.back);
        click(home, R.id.cardless_9psb);
        assertTrue(screen(home) instanceof Cardless9psbWithdrawalValidate);
    }

    @Test
    public void gtbCardlessWithdrawal() {
        HomeActivity home = open(servicesGrid(), R.id.home_gtb_withdrawal);
        type(home, R.id.input_payment_code, "1234567890");
        type(home, R.id.input_phone_number, "08051112222");
        // The payment code and phone must form a pair the backend knows for validation to pass.
        click(home, R.id.button_validate_fac_code);
        await(() -> shown(home, R.id.layout_final_pay_gtb));
        type(home, R.id.input_amount_gtb, "5000");
        type(home, R.id.input_agent_pin_gtb, "1234");
        click(home, R.id.button_proceed);
        await(() -> dialogText().contains("Transaction Successful"));
        // Wallet 50,000 + 5,000 = 55,000.
        assertEquals(55000, backend.store().agentByUsername("ada").walletBalance, 0.001);
    }

    @Test
    public void gtbRefusesMissingFieldsWrongCodeAndWrongPin() {
        HomeActivity home = open(servicesGrid(), R.id.home_gtb_withdrawal);
        // Validating with every field empty is refused first.
        click(home, R.id.button_validate_fac_code);
        await(() -> dialogText().contains("All fields are required"));
        type(home, R.id.input_payment_code, "1234567890");
        // "08053334444" does not match this payment code, so the lookup is refused.
        type(home, R.id.input_phone_number, "08053334444");
        click(home, R.id.button_validate_fac_code);
        await(() -> dialogText().contains("Invalid payment code or phone number"));
        // After a refused lookup the validation form stays up, so only the phone needs retyping.
        assertTrue(shown(home, R.id.layout_validate_facCode));

        type(home, R.id.input_phone_number, "08051112222");
        click(home, R.id.button_validate_fac_code);
        await(() -> shown(home, R.id.layout_final_pay_gtb));
        type(home, R.id.input_amount_gtb, "5000");
        type(home, R.id.input_agent_pin_gtb, "9999");
        click(home, R.id.button_proceed);
        await(() -> dialogText().contains("Transaction Failed"));
        // The wrong PIN leaves the wallet at 50,000.
        assertEquals(50000, backend.store().agentByUsername("ada").walletBalance, 0.001);
    }

    /** Account 2233445566 at Fidelity (FBP) holds 80,000 in the seed. */
    @Test
    public void fidelityWithdrawalWithCustomerOtp() {
        HomeActivity home = open(servicesGrid(), R.id.home_fidelity_withdrawal);
        requestOtp(home, "2233445566", "20000");
        await(() -> shown(home, R.id.fidelity_otp_layout));
        // The customer's OTP is looked up by the account number it was sent for.
        type(home, R.id.fidelity_withdraw_otp, codeSentTo("2233445566"));
        type(home, R.id.fidelity_withdraw_agentPin, "1234");
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Transaction Successful"));
        Store store = backend.store();
        // Account 80,000 − 20,000 = 60,000; ada's wallet 50,000 + 20,000 = 70,000.
        assertEquals(60000, store.bankAccount("2233445566", "FBP").balance, 0.001);
        assertEquals(70000, store.agentByUsername("ada").walletBalance, 0.001);
    }

    @Test
    public void fidelityRefusesUnknownAccountAndWrongOtp() {
        HomeActivity home = open(servicesGrid(), R.id.home_fidelity_withdrawal);
        requestOtp(home, "9999999999", "20000");
        await(() -> dialogText().contains("Account not found"));

        // The same screen is reused after the refused account.
        requestOtp(home, "2233445566", "20000");
        await(() -> shown(home, R.id.fidelity_otp_layout));
        String otp = codeSentTo("2233445566");
        // An OTP certain to be wrong: 111111 if the real one is 000000, otherwise 000000.
        type(home, R.id.fidelity_withdraw_otp, otp.equals("000000") ? "111111" : "000000");
        type(home, R.id.fidelity_withdraw_agentPin, "1234");
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Transaction Failed"));
        Agent ada = backend.store().agentByUsername("ada");
        assertEquals(50000, ada.walletBalance, 0.001);
        assertEquals(80000, backend.store().bankAccount("2233445566", "FBP").balance, 0.001);
    }

    /**
     * On this screen button_proceed asks for the customer OTP; button_submit later completes the
     * withdrawal.
     */
    private static void requestOtp(HomeActivity home, String account, String amount) {
        type(home, R.id.fidelity_withdraw_accountno, account);
        type(home, R.id.fidelity_withdraw_amount, amount);
        type(home, R.id.fidelity_withdraw_narration, "cash out");
        click(home, R.id.button_proceed);
    }
}
