/*
 * Tests the message centre reached from the dashboard bell: the unread badge, the list mixing
 * complaints, a dispute and a notification, reading items, deleting with confirmation, and paging.
 * It uses MessagesTestCase's helpers to open the centre, pick rows, answer dialogs and read the
 * badge. Reading or deleting unread items changes the badge when the dashboard is shown again.
 */
package com.elvivan.freedomnetwork.message_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.model.Complaint.ComplaintRequest;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.util.SharedPreferencesUtils;

import org.junit.Test;

/** Jobs 10, 22–24: the badge, the message list, reading and deleting a message. */
public class MessageCenterTest extends MessagesTestCase {

    @Test
    public void bellListsMessagesAndReadingThemClearsTheBadge() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        // Two messages start out unread, so the badge shows "2".
        await(() -> "2".equals(badge(dashboard)));
        // The same count is kept in shared preferences under unread_notifications. The default -1
        // makes a missing value fail the check.
        assertEquals(2, SharedPreferencesUtils.getInstance().getIntValue("unread_notifications", -1));   // sound
        HomeActivity home = openMessageCentre(dashboard);
        // (?s) lets "." match newlines, so the pattern checks the order of the messages across the
        // whole screen text.
        assertTrue(textOf(home).matches("(?s).*Withdrawal.*TKT000003.*Deposit Issues.*TKT000002.*Resolved"
                + ".*Announcement.*Scheduled maintenance.*"));
        // Each row's icon is identified by the drawable resource it was created from, read through
        // Robolectric's shadow.
        assertEquals(R.drawable.ic_icon_complaint_read, icon(home, 0));   // unread ones marked
        assertEquals(R.drawable.ic_icon_complaint, icon(home, 1));
        assertEquals(R.drawable.ic_icon_notification, icon(home, 2));

        // Opening the complaint shows its message together with the reply.
        row(home, 1).performClick();   // the treated complaint, unread
        await(() -> textOf(home).contains("The deposit was confirmed"));   // the reply
        assertTrue(textOf(home).contains("Customer has not received deposit 101"));
        click(home, R.id.back);
        // After back, the list is laid out again; the test waits until position 2 has a view
        // holder before using it.
        await(() -> list(home).findViewHolderForAdapterPosition(2) != null);
        row(home, 2).performClick();   // the notification, unread
        await(() -> textOf(home).contains("Services will be unavailable on Sunday"));
        click(home, R.id.back);
        await(() -> list(home).findViewHolderForAdapterPosition(2) != null);
        click(home, R.id.back);
        DashboardActivity again = follow(home, DashboardActivity.class);
        // With both unread items read, the stored count becomes -1 and the badge is hidden, so
        // badge returns "".
        await(() -> SharedPreferencesUtils.getInstance().getIntValue("unread_notifications", 0) == -1);
        assertEquals("", badge(again));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheMessageFromListAndBadge() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        HomeActivity home = openMessageCentre(dashboard);

        // A long press asks for confirmation. The negative button keeps all 3 rows; the positive
        // one removes the row.
        row(home, 2).performLongClick();   // the unread notification
        assertTrue(dialogText().contains("Are you sure?"));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, list(home).getAdapter().getItemCount());
        row(home, 2).performLongClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> list(home).getAdapter().getItemCount() == 2);

        // With the notification gone, position 0 is the dispute, whose detail shows its fields in
        // order.
        row(home, 0).performClick();   // the dispute
        await(() -> textOf(home).contains("PENDING"));
        assertTrue(textOf(home).matches("(?s).*102.*10000.0.*WITHDRAWAL.*PENDING.*"));
        click(home, R.id.delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The dispute stays shown until the stand-in answers; then the list comes back.
        await(() -> list(home) != null && list(home).getAdapter() != null && list(home).getAdapter().getItemCount() == 1);
        assertTrue(textOf(home).contains("TKT000002"));

        click(home, R.id.back);
        DashboardActivity again = follow(home, DashboardActivity.class);
        // Deleting the unread notification leaves one unread message, so the badge reads "1".
        await(() -> "1".equals(badge(again)));
    }

    @Test
    public void theListIsPagedAsTheAgentScrolls() throws Exception {
        logIn("ada", "Secret#1");
        // The 3 existing messages plus 15 new complaints make 18. The first page is 15 plus the
        // loading row (16), and the second page adds the remaining 3 (18).
        for (int i = 1; i <= 15; i++) {   // 3 seeded + 15: a second page of 3
            ComplaintRequest request = new ComplaintRequest();
            request.setCategory("Others");
            request.setMessage("Complaint " + i);
            // Sends each complaint straight through HttpHelper and requires response code "00".
            assertEquals("00", HttpHelper.sendComplaint(request).getRespCode());
        }
        HomeActivity home = openMessageCentre(logIn("ada", "Secret#1"));
        RecyclerView list = list(home);
        await(() -> list.getAdapter().getItemCount() == 16);   // 15 and the loading row
        // Position 15 is the loading row; bringing it into view asks for the next page.
        list.scrollToPosition(15);
        await(() -> list.getAdapter().getItemCount() == 18);
        list.scrollToPosition(17);
        // The oldest message, the announcement, is last and appears once the second page is
        // scrolled to.
        await(() -> textOf(home).contains("Scheduled maintenance"));
    }

    /**
     * Returns the drawable resource id behind the row's message icon.
     */
    private static int icon(HomeActivity home, int position) {
        ImageView icon = row(home, position).findViewById(R.id.message_img);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
