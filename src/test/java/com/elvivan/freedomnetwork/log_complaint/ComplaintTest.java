/*
 * Logs complaints from the profile screen and a receipt, checking what arrives in the message
 * centre. A photo is attached through the gallery only after a storage permission prompt is
 * granted. The test fakes the gallery result with a PNG written to the app's pictures folder. It
 * then checks that the stored message keeps the image as a base64 PNG data URI, shown at width 350
 * and enlarged on tap. Validation refusals and the receipt's raise dispute path are checked too;
 * the latter leads to the complaint form prefilled with the receipt.
 */
package com.elvivan.freedomnetwork.log_complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.message_center.MessageCenterRecyclerAdapter;
import com.elvivan.freedomnetwork.message_center.MessagesTestCase;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Log a complaint from the profile, with a photo from the gallery. */
public class ComplaintTest extends MessagesTestCase {

    @Test
    public void complaintWithGalleryPhotoShowsInTheMessageCentre() throws Exception {
        HomeActivity home = openComplaint(logIn("ada", "Secret#1"));
        pick(home.findViewById(R.id.spinner_issue_cat), 0);   // "Deposit Issues"
        type(home, R.id.input_issue_desc, "Deposit 101 not received by the customer");

        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The pick intent is registered before the button is tapped; the intent later started is
        // expected to carry this same ACTION_PICK action.
        installAppFor(home, pick);
        choosePhoto(home, R.id.button_select_picture);
        answerPermissions(home, false);   // refused: nothing is opened
        // A refused permission must leave nothing started, so the next started activity is null.
        assertNull(shadowOf(home).getNextStartedActivity());
        choosePhoto(home, R.id.button_select_picture);
        answerPermissions(home, true);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, started.getAction());

        File picked = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picked.png");
        // The URI uses the same authority that the camera flow in the dispute test reads back, so
        // the activity can open the file through its FileProvider.
        Uri uri = FileProvider.getUriForFile(home, "com.elvivan.freedomnetwork", picked);
        // The PNG is written before the result is delivered because handling the result reads the
        // file at once.
        writePhoto(picked);
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(textOf(home).contains("Image upload complete"));
        // Pending tasks are drained before submitting so any work queued by the image result has
        // finished when Proceed is clicked.
        drainTasks();

        click(home, R.id.btnProceed);
        await(() -> dialogText().contains("Complaint logged successfully"));
        answer(DialogInterface.BUTTON_POSITIVE);
        HomeActivity messages = openMessageCentre(follow(home, DashboardActivity.class));
        assertTrue(textOf(row(messages, 0)).contains("Deposit Issues"));
        // The stored image is read from the adapter's item rather than the row view, since the row
        // shows only the text.
        String image = ((MessageCenterRecyclerAdapter) list(messages).getAdapter()).getMessageItemByPosition(0).getImage();
        assertTrue(image.startsWith("data:image/png;base64,iVBORw0KGgo"));   // a PNG
        row(messages, 0).performClick();
        await(() -> textOf(messages).contains("Deposit 101 not received by the customer"));
        ImageView shown = messages.findViewById(R.id.complaint_img);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(350, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());   // scaled to 350
        shown.performClick();   // enlarged in a dialog of its own
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMissingCategoryOrDescriptionIsRefused() {
        HomeActivity home = openComplaint(logIn("ada", "Secret#1"));
        type(home, R.id.input_issue_desc, "No category");
        click(home, R.id.btnProceed);
        // Checked without await, so the refusal dialog must be shown during the click itself.
        assertTrue(dialogText().contains("Please select an issue category"));

        MaterialSpinner category = home.findViewById(R.id.spinner_issue_cat);
        pick(category, 1);
        // Two spaces count as an empty description, so blank text is refused even after a category
        // is picked.
        type(home, R.id.input_issue_desc, "  ");
        click(home, R.id.btnProceed);
        assertTrue(dialogText().contains("Please add a brief comment on the issue"));
    }

    @Test
    public void aDepositReceiptsRaiseDisputeIsLoggedAsAComplaint() {
        HomeActivity history = openFromGrid(logIn("ada", "Secret#1"), R.id.home_transactions);
        // The receipt used is the cash deposit, whose transaction id is 101.
        raiseDispute(history, "Cash deposit to Chinedu Eze");
        await(() -> history.findViewById(R.id.spinner_issue_cat) != null);
        // The single-line-agnostic regex requires the category to appear before the receipt's Tran
        // ID in the screen text.
        assertTrue(textOf(history).matches("(?s).*Deposit Issues.*Tran ID: 101.*"));   // the receipt's details
        pick(history.findViewById(R.id.spinner_issue_cat), 0);   // "Deposit Issues"
        type(history, R.id.input_issue_desc, "Customer not credited");
        click(history, R.id.btnProceed);
        await(() -> dialogText().contains("Complaint logged successfully"));
        answer(DialogInterface.BUTTON_POSITIVE);
        HomeActivity messages = openMessageCentre(follow(history, DashboardActivity.class));
        // The logged message keeps the order category, receipt details, then the typed comment.
        assertTrue(textOf(row(messages, 0)).matches("(?s).*Deposit Issues.*Tran ID: 101.*Customer not credited.*"));
    }

    /** The grid's profile, then its "log a complaint". */
    private static HomeActivity openComplaint(DashboardActivity dashboard) {
        HomeActivity home = openFromGrid(dashboard, R.id.home_profile);
        click(home, R.id.button_complaint);
        await(() -> home.findViewById(R.id.spinner_issue_cat) != null);
        return home;
    }
}
