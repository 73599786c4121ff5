package com.elvivan.freedomnetwork.message_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.model.Complaint.ComplaintRequest;
import com.elvivan.freedomnetwork.network.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 10, 22–24: the badge, the message list, reading and deleting a message. */
public class MessageCenterTest extends AppTestCase {

    @Test
    public void bellListsMessagesAndReadingOneDropsTheBadge() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        await(() -> "2".equals(badge(dashboard)));
        HomeActivity home = openMessageCentre(dashboard);
        assertTrue(textOf(home).matches("(?s).*Withdrawal.*TKT000003.*Deposit Issues.*TKT000002.*Resolved"
                + ".*Announcement.*Scheduled maintenance.*"));

        row(home, 1).performClick();   // the treated complaint, unread
        await(() -> textOf(home).contains("The deposit was confirmed"));
        assertTrue(textOf(home).contains("Customer has not received deposit 101"));
        click(home, R.id.back);
        await(() -> list(home).getAdapter().getItemCount() == 3);
        click(home, R.id.back);
        DashboardActivity again = follow(home, DashboardActivity.class);
        await(() -> "1".equals(badge(again)));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheMessageFromListAndBadge() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        HomeActivity home = openMessageCentre(dashboard);

        row(home, 2).performLongClick();   // the unread notification
        assertTrue(dialogText().contains("Are you sure?"));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, list(home).getAdapter().getItemCount());
        row(home, 2).performLongClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> list(home).getAdapter().getItemCount() == 2);

        row(home, 0).performClick();   // the dispute
        await(() -> textOf(home).contains("PENDING"));
        assertTrue(textOf(home).matches("(?s).*102.*10000.0.*WITHDRAWAL.*PENDING.*"));
        click(home, R.id.delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> list(home).getAdapter() != null && list(home).getAdapter().getItemCount() == 1);
        assertTrue(textOf(home).contains("TKT000002"));

        click(home, R.id.back);
        DashboardActivity again = follow(home, DashboardActivity.class);
        await(() -> "1".equals(badge(again)));
    }

    @Test
    public void theListIsPagedAsTheAgentScrolls() throws Exception {
        logIn("ada", "Secret#1");
        for (int i = 1; i <= 15; i++) {   // 3 seeded + 15: a second page of 3
            ComplaintRequest request = new ComplaintRequest();
            request.setCategory("Others");
            request.setMessage("Complaint " + i);
            assertEquals("00", HttpHelper.sendComplaint(request).getRespCode());
        }
        HomeActivity home = openMessageCentre(logIn("ada", "Secret#1"));
        RecyclerView list = list(home);
        await(() -> list.getAdapter().getItemCount() == 16);   // 15 and the loading row
        list.scrollToPosition(15);
        await(() -> list.getAdapter().getItemCount() == 18);
        list.scrollToPosition(17);
        await(() -> textOf(home).contains("Scheduled maintenance"));
    }

    static HomeActivity openMessageCentre(DashboardActivity dashboard) {
        click(dashboard, R.id.notification);
        HomeActivity home = follow(dashboard, HomeActivity.class);
        assertEquals(827, home.getIntent().getIntExtra("fragment_tag", 0));
        await(() -> list(home).getAdapter() != null && list(home).getChildCount() > 0);
        return home;
    }

    static RecyclerView list(Activity home) {
        return home.findViewById(R.id.message_recycler);
    }

    /** The card of the list's row at that position (laid out). */
    static View row(Activity home, int position) {
        RecyclerView.ViewHolder holder = list(home).findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(R.id.card_view);
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    static String badge(Activity dashboard) {
        TextView dot = dashboard.findViewById(R.id.notification_red_dot);
        return dot.getVisibility() == View.VISIBLE ? dot.getText().toString() : "";
    }

    /** Builds the activity the given one started last, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }
}
