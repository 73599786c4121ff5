/*
 * Drives the wallet history screen end to end through the real screens and the test backend. Each
 * test logs in, opens the service grid and its wallet history item, then reads tab titles, rows
 * and filter results as text. One test checks each tab's newest movement and the dashboard
 * balances after going back. One checks that a reply arriving after the screen moved on changes
 * nothing. One checks each tab's own date filter.
 */
package com.elvivan.freedomnetwork.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;

import backend.Store;

/** Wallet history (610): a tab per wallet, each with its own records and date filter. */
public class WalletHistoryTest extends ScreensTestCase {

    /**
     * Two taps from the dashboard: its icon opens the service grid, and the grid's wallet history
     * item opens this screen; each open waits for the started activity and builds it.
     */
    private static HomeActivity walletHistory() {
        return open(open(logIn("ada", "Secret#1"), R.id.dashboard_icon), R.id.home_wallet_history);
    }

    @Test
    public void eachTabShowsItsWalletsMovements() {
        // The credit is made before logging in, so the first fetch already has it as the newest
        // income row: 2,500.00 + 30.00 = 2,530.00.
        backend.store().credit(agent("ada"), Store.INCOME_WALLET, 30, "COMMISSION", "Deposit 900");
        HomeActivity screen = walletHistory();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // textOf ends each shown text with a newline, hence the trailing newline in these
        // expectations.
        assertEquals("Income Wallet\n", textOf(tabs.getTabAt(0).getCustomView()));
        assertEquals("Trading Wallet\n", textOf(tabs.getTabAt(1).getCustomView()));

        RecyclerView income = screen.findViewById(R.id.income_wallet_recycler);
        // The list fills asynchronously; await runs the main looper until the adapter reports
        // three items.
        await(() -> rows(income) == 3);
        String newest = textOf(row(income, 0));
        for (String value : new String[]{"Credit", "₦ 30.00", "COMMISSION: Deposit 900", "Bal Before: ₦ 2,500.00", "Bal After: ₦ 2,530.00"}) {
            // Adding the newline means each value must end a text, so a shorter value cannot match
            // inside a longer one.
            assertTrue(value + " in\n" + newest, newest.contains(value + "\n"));
        }

        // The second tab has its own page and list, which load only once it is selected.
        tabs.getTabAt(1).select();
        RecyclerView trade = screen.findViewById(R.id.trade_wallet_recycler);
        await(() -> rows(trade) == 5);
        String transfer = textOf(row(trade, 0));
        assertTrue(transfer, transfer.contains("Debit\n") && transfer.contains("₦ 2,000.00\n")
                && transfer.contains("Bal After: ₦ 50,000.00\n"));

        // Back returns to a dashboard that shows what the app holds of the agent.
        DashboardActivity dashboard = open(screen, R.id.back);
        // After back, the dashboard shows both balances, the income one including the 30.00
        // credit.
        await(() -> textOf(dashboard).contains("Account No:08031234567\nTrading Wallet\n₦ 50,000.00\nIncome Wallet\n₦ 2,530.00\n"));
    }

    /** A fetch that ends after the agent left the history reaches no screen. */
    @Test
    public void aFetchThatEndsAfterLeavingTheHistoryIsIgnored() {
        HomeActivity home = open(logIn("ada", "Secret#1"), R.id.dashboard_icon);
        // This task holds AsyncTask's serial executor, so the history fetch queues behind it and
        // cannot reply until countDown.
        CountDownLatch reply = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                reply.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        HomeActivity screen = open(home, R.id.home_wallet_history);
        await(() -> screen.findViewById(R.id.income_wallet_recycler) != null);
        // Swaps the history fragment for the home fragment while its fetch is still held.
        screen.navigateFragment(HomeFragment.newInstance(), null);
        idle();
        reply.countDown();
        // Lets the held fetch run and its result reach the main looper.
        drainTasks();
        // The late result left the home fragment in place, with its wallet history item still
        // shown.
        assertTrue(shown(screen, R.id.home_wallet_history));
    }

    @Test
    public void eachTabFiltersByDate() {
        backend.store().credit(agent("ada"), Store.INCOME_WALLET, 30, "COMMISSION", "Deposit 900");
        HomeActivity screen = walletHistory();
        RecyclerView income = screen.findViewById(R.id.income_wallet_recycler);
        await(() -> rows(income) == 3);
        // Without dates nothing is asked for.
        click(screen, R.id.buttonFilter2);
        // Checked at once: without dates no request is made, so the count stays at three.
        assertEquals(3, rows(income));
        // Both ends are 4 March 2024 (pickDate counts months from 1); two of the three income rows
        // fall on that day.
        pickDate(screen, R.id.textView5, 2024, 3, 4);
        pickDate(screen, R.id.textView6, 2024, 3, 4);
        click(screen, R.id.buttonFilter2);
        await(() -> rows(income) == 2);
        // A range with no movement shows the empty state.
        pickDate(screen, R.id.textView5, 2023, 1, 1);
        pickDate(screen, R.id.textView6, 2023, 1, 31);
        click(screen, R.id.buttonFilter2);
        // Two parents up from the list is the income page, so the empty-state view found is that
        // page's own.
        View incomePage = (View) income.getParent().getParent();
        await(() -> incomePage.findViewById(R.id.no_history_wrapper2).getVisibility() == View.VISIBLE);
        assertTrue(textOf(incomePage).contains("No transactions found"));

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView trade = screen.findViewById(R.id.trade_wallet_recycler);
        await(() -> rows(trade) == 5);
        // The trading tab has its own date fields and filter button; 5 to 6 March leaves three of
        // its five rows, the last a bill payment.
        pickDate(screen, R.id.textView3, 2024, 3, 5);
        pickDate(screen, R.id.textView4, 2024, 3, 6);
        click(screen, R.id.buttonFilter);
        await(() -> rows(trade) == 3);
        assertTrue(textOf(row(trade, 2)).contains("BILL PAYMENT: Ikeja Electric"));
    }
}
