/*
 * Checks the card request screen's fee display, its charge to the wallet, and its refusals against
 * the seeded backend. The first test pays for two GTB cards and checks the wallet and the last
 * recorded transaction. The second test checks the fee shown for a bank with no seeded fee, then a
 * missing PIN and a wrong PIN, which both leave the wallet untouched.
 */
package com.elvivan.freedomnetwork.card_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.withdrawal.ServicesTestCase;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** Seed fees per card (start-up configuration): GTB 1,100; none for 9PSB. */
public class CardRequestTest extends ServicesTestCase {

    @Test
    public void cardRequestChargesTheBanksFee() {
        HomeActivity home = open(servicesGrid(), R.id.home_card_request);
        pick(home, R.id.bank_spinner, "Guaranty Trust Bank");
        assertTrue(textOf(home).contains("1,100.00 per card"));
        type(home, R.id.input_card_quantity, "2");
        // The total is quantity times fee: 2 × 1,100 = 2,200.
        assertTrue(textOf(home).contains("2,200.00"));
        type(home, R.id.input_agent_pin, "1234");
        click(home, R.id.button_request);
        await(() -> dialogText().contains("Card request successful"));
        // The seeded trading balance minus the total: 50,000 − 2,200 = 47,800.
        assertEquals(47800, backend.store().agentByUsername("ada").walletBalance, 0.001);
        List<JsonObject> done = backend.store().transactions;
        // The newest transaction is the last entry in the store's list.
        JsonObject request = done.get(done.size() - 1);
        assertEquals("CARD REQUEST", request.get("transactionType").getAsString());
        assertEquals("GTB", request.get("bankTo").getAsString());
    }

    @Test
    public void defaultFeeMissingFieldsAndWrongPin() {
        HomeActivity home = open(servicesGrid(), R.id.home_card_request);
        pick(home, R.id.bank_spinner, "9 Payment Service Bank");
        // 9PSB has no fee in the seed, so the 750.00 shown comes from the app's own default.
        assertTrue(textOf(home).contains("750.00 per card"));
        type(home, R.id.input_card_quantity, "1");
        click(home, R.id.button_request);
        // Tapped with the PIN still empty.
        await(() -> dialogText().contains("All fields are required"));

        type(home, R.id.input_agent_pin, "9999");
        click(home, R.id.button_request);
        await(() -> dialogText().contains("Incorrect PIN"));
        // A refused request leaves the seeded 50,000 as it was.
        assertEquals(50000, backend.store().agentByUsername("ada").walletBalance, 0.001);
    }
}
