/*
 * Walks the fund wallet form, reached from the services grid's card funding entry. Picking a bank
 * shows that bank's account number, and a missing depositor name stops the request with a toast. A
 * complete form records a pending wallet funding request in the backend store and leaves the
 * agent's wallet balance as it was.
 */
package com.elvivan.freedomnetwork.fund_wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.withdrawal.ServicesTestCase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FundWalletTest extends ServicesTestCase {

    /** The grid's cards and wallet funding entry, then fund wallet. */
    @Test
    public void fundWalletRequest() {
        HomeActivity home = servicesGrid();
        // Card funding and then fund wallet both act inside the same HomeActivity, which swaps
        // fragments in place.
        click(home, R.id.home_card_funding);
        click(home, R.id.card_funding_fund_wallet);
        assertTrue(screen(home) instanceof FundWalletFragment);
        pick(home, R.id.fund_bank_spinner, "Fidelity Bank Plc");
        assertTrue(textOf(home).contains("Account No: 9020020095"));
        type(home, R.id.fund_input_amount, "15000");
        click(home, R.id.fund_button_proceed);
        // An amount alone is not enough; the depositor name is still empty.
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());

        type(home, R.id.fund_input_depositor_name, "Ada Okafor");
        click(home, R.id.fund_button_proceed);
        await(() -> dialogText().contains("Request Successful"));
        List<JsonObject> done = backend.store().transactions;
        // The newest recorded transaction is the last in the store's list, so that is the request
        // just sent.
        JsonObject request = done.get(done.size() - 1);
        assertEquals("WALLET FUNDING", request.get("transactionType").getAsString());
        assertEquals(15000, request.get("amount").getAsDouble(), 0.001);
        assertEquals("Fidelity Bank Plc", request.get("bankTo").getAsString());
        assertEquals("Pending", request.get("statusdescription").getAsString());
        // The request is only pending, so the wallet balance stays at 50000.
        assertEquals(50000, backend.store().agentByUsername("ada").walletBalance, 0.001);
    }
}
