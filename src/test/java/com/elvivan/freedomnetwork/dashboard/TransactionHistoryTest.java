/*
 * Opens the full transaction list from the dashboard's see-more label and checks paging, the date
 * range filter, the receipt dialog each row opens, and saving a receipt as an image. Rows are read
 * from the RecyclerView with the base class's row and rows helpers. Receipts are dialogs found
 * through ShadowDialog, and each is also checked as a fragment tagged with its class name.
 */
package com.elvivan.freedomnetwork.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dialogs.AirtimeTopupSuccess;
import com.elvivan.freedomnetwork.dialogs.BillpaymentSuccess;
import com.elvivan.freedomnetwork.dialogs.DepositSuccess;
import com.elvivan.freedomnetwork.dialogs.FundCardSuccess;
import com.elvivan.freedomnetwork.dialogs.WalletTransferSuccess;
import com.elvivan.freedomnetwork.dialogs.WithdrawalSuccess;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * All transactions (801): pages, the date filter and the receipts its rows open. A receipt's
 * "raise dispute" is tested with the dispute and complaint screens it opens.
 */
public class TransactionHistoryTest extends ScreensTestCase {

    /**
     * Each call logs in afresh as the same agent and follows the see-more label to the full list.
     */
    private static HomeActivity allTransactions() {
        return open(logIn("ada", "Secret#1"), R.id.label_see_more);
    }

    private static RecyclerView list(HomeActivity screen) {
        return screen.findViewById(R.id.trade_wallet_recycler);
    }

    @Test
    public void listsTheAgentsTransactionsFifteenAPageAndTheNextOnScroll() {
        // Fourteen new deposits on top of the agent's six recorded transactions make 20. The
        // newest, "Deposit 14", is listed first.
        for (int i = 1; i <= 14; i++) {
            backend.store().record(agent("ada"), "DEPOSIT", "Deposit " + i, 100 * i, 10, true, null);
        }
        HomeActivity screen = allTransactions();
        RecyclerView list = list(screen);
        // The first page shows 15 items: Deposit 14 down to Deposit 1 at positions 0 to 13, then
        // the newest earlier transaction at 14.
        await(() -> rows(list) == 16); // 15 and the loading row
        assertTrue(textOf(row(list, 0)).contains("Deposit 14\n"));
        // Scrolling far past the end reaches the loading row, which asks for the next page. That
        // page brings the last 5 items, for 20 rows and no loading row.
        list.scrollBy(0, 100000);
        await(() -> rows(list) == 20);
        assertTrue(textOf(row(list, 13)).contains("Deposit 1\n"));
        assertTrue(textOf(row(list, 14)).contains("Transfer to 08039876543\n"));
        assertTrue(textOf(row(list, 19)).contains("Cash deposit to Chinedu Eze\n"));
    }

    @Test
    public void dateFilterShowsOnlyThatRange() {
        HomeActivity screen = allTransactions();
        RecyclerView list = list(screen);
        // The agent's recorded history is six transactions, one page with no loading row.
        await(() -> rows(list) == 6);
        // Without dates nothing is asked for and the list stays.
        click(screen, R.id.buttonFilter2);
        assertEquals(6, rows(list));

        // pickDate counts months from 1, so 3 is March. The same day at both ends selects a single
        // date.
        pickDate(screen, R.id.textView7, 2024, 3, 5);
        pickDate(screen, R.id.textView8, 2024, 3, 5);
        assertEquals("05 Mar 2024", ((TextView) screen.findViewById(R.id.textView7)).getText().toString());
        click(screen, R.id.buttonFilter2);
        // Two transactions fall on that day; the one with Tran ID 104 is listed before 103.
        await(() -> rows(list) == 2);
        assertTrue(textOf(row(list, 0)).contains("MTN Airtime\nTran ID:104\n"));
        assertTrue(textOf(row(list, 1)).contains("Ikeja Electric Prepaid\nTran ID:103\n"));

        pickDate(screen, R.id.textView7, 2023, 1, 1);
        pickDate(screen, R.id.textView8, 2023, 12, 31);
        click(screen, R.id.buttonFilter2);
        // A range with no transactions leaves the adapter set but empty, so rows reads 0 rather
        // than -1.
        await(() -> rows(list) == 0);
    }

    /** Each offers Reprint and Raise dispute, also after a receipt was opened on the dashboard. */
    @Test
    public void eachRowOpensTheReceiptOfItsKind() {
        // The dashboard's recent list holds the same six rows. One receipt is opened and dismissed
        // there before the full list is opened.
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        RecyclerView recent = dashboard.findViewById(R.id.trade_wallet_recycler);
        await(() -> rows(recent) == 6);
        row(recent, 0).performClick();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        HomeActivity screen = open(dashboard, R.id.label_see_more);
        RecyclerView list = list(screen);
        await(() -> rows(list) == 6);
        // Each entry gives the dialog class expected for the row at that position, the title and
        // amount line, and one detail from the receipt.
        Object[][] receipts = {
                {WalletTransferSuccess.class, "Wallet Transfer\n₦ 2,000.00", "Bayo Adeyemi"},
                {FundCardSuccess.class, "Fund Wallet\n₦ 20,000.00", "105"},
                {AirtimeTopupSuccess.class, "Airtime Topup\n₦ 1,000.00", "08031112222"},
                {BillpaymentSuccess.class, "BILL PAYMENT\n₦ 3,500.00", "1234-5678-9012-3456-7890"},
                {WithdrawalSuccess.class, "Withdrawal\n₦ 10,000.00", "2403041030123456"},
                {DepositSuccess.class, "DEPOSIT\n₦ 5,000.00", "Chinedu Eze"}};
        for (int i = 0; i < receipts.length; i++) {
            row(list, i).performClick();
            idle();
            String receipt = dialogText();
            assertTrue(receipt, receipt.contains((String) receipts[i][1]));
            assertTrue(receipt, receipt.contains((String) receipts[i][2]));
            String kind = ((Class<?>) receipts[i][0]).getName();
            // The receipt is added to the fragment manager with its class's full name as the tag.
            assertNotNull(kind, screen.getSupportFragmentManager().findFragmentByTag(kind));
            assertEquals(kind, View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.reprint_button).getVisibility());
            // Dismissing and idling before the next row makes getLatestDialog return the next
            // receipt, not this one.
            ShadowDialog.getLatestDialog().dismiss();
            idle();
        }
    }

    @Test
    public void reprintSavesAnImageOfTheReceipt() {
        HomeActivity screen = allTransactions();
        RecyclerView list = list(screen);
        await(() -> rows(list) == 6);
        // Position 5 is the last row, whose receipt is the deposit.
        row(list, 5).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.reprint_button).performClick();
        idle();
        assertEquals("SAVED", ShadowToast.getTextOfLatestToast());
        // The image goes to the app's external pictures folder. Exactly one non-empty PNG must be
        // there afterwards.
        File[] saved = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }
}
