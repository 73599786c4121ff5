/*
 * Exercises DashboardActivity after a login through the login screen. It covers the balances,
 * account number, unread badge and recent history that the dashboard loads from the seeded
 * backend. It also covers masking each balance and keeping that choice across logins, fetching the
 * balances again by tapping a card, and where each navigation control leads. Screens opened from
 * the dashboard are HomeActivity instances that receive a fragment_tag int extra. The rows, row,
 * open, shown and agent helpers are inherited.
 */
package com.elvivan.freedomnetwork.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.airtime.AirtimeFragment;
import com.elvivan.freedomnetwork.billpayment.BillPaymentFragment;
import com.elvivan.freedomnetwork.dashboard.repository.DashboardHistoryRepository;
import com.elvivan.freedomnetwork.dashboard.history.CompleteTransasctionHistoryFragment;
import com.elvivan.freedomnetwork.deposit.DepositFragment;
import com.elvivan.freedomnetwork.message_center.MessageCenterFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.Store;

public class DashboardTest extends ScreensTestCase {

    /**
     * Reads one TextView's text as it is, unlike textOf, which adds a newline after each view.
     */
    private static String text(DashboardActivity dashboard, int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAgentBalancesUnreadCountAndRecentTransactions() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        RecyclerView recent = dashboard.findViewById(R.id.trade_wallet_recycler);
        // The seed gives six recent rows; the test waits because the history loads asynchronously.
        await(() -> rows(recent) == 6);
        assertEquals("Account No:08031234567", text(dashboard, R.id.text_agent_id));
        assertEquals("₦ 50,000.00", text(dashboard, R.id.text_trade_wallet_balance));
        assertEquals("₦ 2,500.00", text(dashboard, R.id.text_income_wallet_balance));
        // The badge shows the unread message count, which is two for the first agent in the seed.
        await(() -> text(dashboard, R.id.notification_red_dot).equals("2"));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.notification_red_dot).getVisibility());
        // Newest first; its receipt opens without reprint or dispute on the dashboard.
        assertTrue(textOf(row(recent, 0)).contains("Transfer to 08039876543"));
        row(recent, 0).performClick();
        idle();
        // Dialog text has one TextView per line, so the transaction type and amount sit on
        // consecutive lines.
        assertTrue(dialogText().contains("Wallet Transfer\n₦ 2,000.00"));
        assertTrue(dialogText().contains("Bayo Adeyemi"));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.reprint_button).getVisibility());

        // An agent with no unread message gets no badge.
        DashboardActivity bayo = logIn("bayo", "Secret#2");
        // With nothing unread the badge is INVISIBLE, not GONE.
        await(() -> bayo.findViewById(R.id.notification_red_dot).getVisibility() == View.INVISIBLE);
        assertEquals("Account No:08039876543", text(bayo, R.id.text_agent_id));
        assertEquals("₦ 20,000.00", text(bayo, R.id.text_trade_wallet_balance));
        assertEquals("₦ 1,000.00", text(bayo, R.id.text_income_wallet_balance));
    }

    @Test
    public void recentTransactionsKeepTheLatestRowsWhenTheNextPageLoads() throws ReflectiveOperationException {
        // As in a new process: screens left open by earlier tests share the process-wide history.
        Field shared = DashboardHistoryRepository.class.getDeclaredField("dashboardHistoryRepository");
        shared.setAccessible(true);
        shared.set(null, null);
        // Records fourteen deposits, Deposit 1 to Deposit 14, on top of the six seeded rows,
        // twenty rows in all.
        for (int i = 1; i <= 14; i++) {
            backend.store().record(agent("ada"), "DEPOSIT", "Deposit " + i, 100 * i, 10, true, null);
        }
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        RecyclerView recent = dashboard.findViewById(R.id.trade_wallet_recycler);
        await(() -> rows(recent) == 16); // 15 and the loading row
        // Scrolling to the end loads the next page: the last five rows replace the loading row, 15
        // + 5 = 20.
        recent.scrollBy(0, 100000);
        await(() -> rows(recent) == 20);
        // Newest first: the last deposit recorded is on top and the oldest seeded row is at index
        // 19, so appending the page neither dropped nor repeated a row.
        assertTrue(textOf(row(recent, 0)).contains("Deposit 14\n"));
        assertTrue(textOf(row(recent, 19)).contains("Cash deposit to Chinedu Eze\n"));
    }

    @Test
    public void eyeMasksEachBalanceAndTheChoiceOutlivesARestart() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        // Masks the trading balance only; the income balance stays visible.
        click(dashboard, R.id.hidetradingbal);
        assertEquals("₦ XX.XX", text(dashboard, R.id.text_trade_wallet_balance));
        assertEquals("₦ 2,500.00", text(dashboard, R.id.text_income_wallet_balance));

        // A new login and a new dashboard still show the trading balance masked, so the choice is
        // stored outside the activity.
        DashboardActivity again = logIn("ada", "Secret#1");
        await(() -> rows(again.findViewById(R.id.trade_wallet_recycler)) == 6);
        assertEquals("₦ XX.XX", text(again, R.id.text_trade_wallet_balance));
        assertEquals("₦ 2,500.00", text(again, R.id.text_income_wallet_balance));
        // Each eye toggles only its own balance.
        click(again, R.id.hidetradingbal);
        click(again, R.id.hideincomebal);
        assertEquals("₦ 50,000.00", text(again, R.id.text_trade_wallet_balance));
        assertEquals("₦ XX.XX", text(again, R.id.text_income_wallet_balance));
    }

    @Test
    public void tappingABalanceCardFetchesTheBalancesAgain() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        click(dashboard, R.id.hideincomebal);
        Store store = backend.store();
        // Changes the balances in the backend only; the screen shows them after the next fetch.
        store.credit(agent("ada"), Store.TRADING_WALLET, 1000, "WALLET FUNDING", "test");
        store.credit(agent("ada"), Store.INCOME_WALLET, 250, "COMMISSION", "test");

        click(dashboard, R.id.tradingcard);
        // 50,000 + 1,000 credited = 51,000.
        await(() -> text(dashboard, R.id.text_trade_wallet_balance).equals("₦ 51,000.00"));
        // A masked balance stays masked when fetched again.
        assertEquals("₦ XX.XX", text(dashboard, R.id.text_income_wallet_balance));
        click(dashboard, R.id.hideincomebal);
        store.debit(agent("ada"), Store.TRADING_WALLET, 1000, "WALLET TRANSFER", "test");
        // The income card triggers the same fetch: 51,000 − 1,000 = 50,000.
        click(dashboard, R.id.incomecard);
        await(() -> text(dashboard, R.id.text_trade_wallet_balance).equals("₦ 50,000.00"));
    }

    @Test
    public void bottomNavigationAndLinksOpenTheirScreens() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        // Each pair holds a control and the fragment_tag that the opened HomeActivity receives;
        // screens gives the expected fragment at the same index.
        int[][] moves = {
                {R.id.menu_airtime, 815}, {R.id.menu_deposit, 401}, {R.id.menu_bill, 816},
                {R.id.dashboard_icon, 600}, {R.id.notification, 827}, {R.id.label_see_more, 801}};
        Class<?>[] screens = {AirtimeFragment.class, DepositFragment.class, BillPaymentFragment.class,
                HomeFragment.class, MessageCenterFragment.class, CompleteTransasctionHistoryFragment.class};
        for (int i = 0; i < moves.length; i++) {
            HomeActivity home = open(dashboard, moves[i][0]);
            assertEquals(moves[i][1], home.getIntent().getIntExtra("fragment_tag", 0));
            assertEquals(screens[i], shown(home).getClass());
        }
        // Withdrawal opens nothing: the tap shows a toast and starts no activity.
        click(dashboard, R.id.menu_withdrawal);
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
