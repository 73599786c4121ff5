/*
 * Covers the three wallet transfers on the services grid's wallet-transfer screen, measured
 * against ada's seeded balances. Agent to agent looks up a wallet first; the income-to-trading and
 * trading-to-account transfers need only an amount and PIN. Each test opens the screen from a
 * fresh login, picks the transfer type, fills the form and waits for the result dialog. It then
 * reads balances from the backend store. The refusal test walks a short wallet number, an unknown
 * wallet, a missing remark and a wrong PIN, and ends by checking that nothing moved.
 */
package com.elvivan.freedomnetwork.wallet_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.withdrawal.ServicesTestCase;

import org.junit.Test;

import backend.Agent;

/** Seed: ada's trading wallet 50,000 and income 2,500; bayo's wallet number 08039876543. */
public class WalletTransferTest extends ServicesTestCase {

    @Test
    public void agentToAgentTransfer() {
        // For agent to agent the amount field only appears after the wallet lookup below succeeds.
        HomeActivity home = open(servicesGrid(), R.id.home_wallet_transfer);
        pick(home, R.id.tranType_spinner, "Agent to Agent");
        type(home, R.id.wallet_tranfer_walletNum, "08039876543");
        click(home, R.id.wallet_validate_button);
        await(() -> shown(home, R.id.wallet_transfer_amount));
        // The final assertion reads this same Agent object, so it relies on the store changing the
        // agent in place.
        Agent bayo = backend.store().agentByUsername("bayo");
        assertTrue(textOf(home).contains(bayo.fullName));
        // Bayo's starting balance is captured rather than taken from the seed, so only the +3000
        // is asserted.
        double bayoBefore = bayo.walletBalance;
        type(home, R.id.wallet_transfer_amount, "3000");
        type(home, R.id.wallet_tranfer_pin, "1234");
        type(home, R.id.wallet_tranfer_remark, "float");
        click(home, R.id.wallet_transfer_button);
        await(() -> dialogText().contains("Request Successful"));
        // 50,000 − 3,000 = 47,000: the sender loses exactly the amount, with no fee.
        assertEquals(47000, backend.store().agentByUsername("ada").walletBalance, 0.001);
        assertEquals(bayoBefore + 3000, bayo.walletBalance, 0.001);
    }

    @Test
    public void incomeToTradingThenTradingToAccount() {
        HomeActivity grid = servicesGrid();
        HomeActivity home = open(grid, R.id.home_wallet_transfer);
        transfer(home, "Income to Trading", "1000");
        await(() -> dialogText().contains("Request Successful"));
        Agent ada = backend.store().agentByUsername("ada");
        // Income 2,500 − 1,000 = 1,500 and trading 50,000 + 1,000 = 51,000.
        assertEquals(1500, ada.incomeBalance, 0.001);
        assertEquals(51000, ada.walletBalance, 0.001);
        // The first result dialog is closed so the next await cannot be met by its "Request
        // Successful".
        closeResult();

        HomeActivity again = open(grid, R.id.home_wallet_transfer);
        transfer(again, "Trading to Account", "2000");
        await(() -> dialogText().contains("Request Successful"));
        // Trading 51,000 − 2,000 = 49,000, while income stays at 1,500.
        assertEquals(49000, ada.walletBalance, 0.001);
        assertEquals(1500, ada.incomeBalance, 0.001);
    }

    @Test
    public void agentToAgentRefusals() {
        HomeActivity home = open(servicesGrid(), R.id.home_wallet_transfer);
        pick(home, R.id.tranType_spinner, "Agent to Agent");
        // "0803987" has seven digits and is refused before any lookup.
        type(home, R.id.wallet_tranfer_walletNum, "0803987");
        click(home, R.id.wallet_validate_button);
        await(() -> dialogText().contains("Invalid Account number entered"));

        // An unknown wallet: the form stays at the lookup, which can be tried again.
        type(home, R.id.wallet_tranfer_walletNum, "08000000000");
        click(home, R.id.wallet_validate_button);
        // The validate button coming back enabled marks the end of the failed lookup.
        await(() -> home.findViewById(R.id.wallet_validate_button).isEnabled());
        assertFalse(shown(home, R.id.wallet_transfer_amount));

        type(home, R.id.wallet_tranfer_walletNum, "08039876543");
        click(home, R.id.wallet_validate_button);
        await(() -> shown(home, R.id.wallet_transfer_amount));
        type(home, R.id.wallet_transfer_amount, "3000");
        type(home, R.id.wallet_tranfer_pin, "1234");
        click(home, R.id.wallet_transfer_button);
        // The remark is still empty here; it is what makes "All fields are required" appear.
        await(() -> dialogText().contains("All fields are required"));

        type(home, R.id.wallet_tranfer_remark, "float");
        type(home, R.id.wallet_tranfer_pin, "9999");
        click(home, R.id.wallet_transfer_button);
        await(() -> dialogText().contains("Request Failed"));
        assertTrue(dialogText().contains("Incorrect PIN"));
        // After the wrong PIN the wallet is still at its seeded 50,000.
        assertEquals(50000, backend.store().agentByUsername("ada").walletBalance, 0.001);
    }

    /**
     * No remark is typed; the two tests using this helper succeed without one, so only agent to
     * agent needs it.
     */
    private static void transfer(HomeActivity home, String type, String amount) {
        pick(home, R.id.tranType_spinner, type);
        type(home, R.id.wallet_transfer_amount, amount);
        type(home, R.id.wallet_tranfer_pin, "1234");
        click(home, R.id.wallet_transfer_button);
    }
}
