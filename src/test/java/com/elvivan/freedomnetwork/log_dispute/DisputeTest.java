/*
 * Logs disputes, from the grid screen or a withdrawal receipt, and reads them back in the message
 * centre. The camera path grants permission only on the second try. It then finds where the camera
 * must write through the started intent's EXTRA_OUTPUT URI and writes a photo at that path. The
 * result is delivered with no data because the image is already in place. The message centre
 * detail must show the transaction id, amount, type and time in order, a PENDING status and the
 * dispute image. Empty or unknown transactions are refused.
 */
package com.elvivan.freedomnetwork.log_dispute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.message_center.MessagesTestCase;

import org.junit.Test;

import java.io.File;

/** Log a dispute from the grid (831) with a camera photo, or from a withdrawal receipt. */
public class DisputeTest extends MessagesTestCase {

    @Test
    public void disputeWithCameraPhotoIsKeptAgainstTheTransaction() throws Exception {
        HomeActivity home = openFromGrid(logIn("ada", "Secret#1"), R.id.home_dispute);
        // The grid starts HomeActivity with 831 as the fragment_tag extra, which selects the
        // dispute form.
        assertEquals(831, home.getIntent().getIntExtra("fragment_tag", 0));
        type(home, R.id.input_dispute_tran_id, "102");
        type(home, R.id.input_dispute_tran_amount, "10000");
        type(home, R.id.input_dispute_tran_date, "2024-03-04T10:30:00");
        pick(home.findViewById(R.id.dispute_type_spinner), 0);   // "Withdrawal"
        type(home, R.id.dispute_issue_desc, "Card debited, no cash paid out");

        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        installAppFor(home, capture);
        choosePhoto(home, R.id.button_open_camera);
        answerPermissions(home, false);   // refused: nothing is opened
        assertNull(shadowOf(home).getNextStartedActivity());
        choosePhoto(home, R.id.button_open_camera);
        answerPermissions(home, true);
        Intent started = shadowOf(home).getNextStartedActivity();
        // The activity picks its own output file, so the test learns the path only from the
        // started intent.
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.elvivan.freedomnetwork", output.getAuthority());   // the FileProvider
        // The URI path begins with /pictures/; stripping that prefix leaves the file name inside
        // the external pictures folder.
        writePhoto(new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                output.getPath().substring("/pictures/".length())));
        // Data is null because a camera capture returns through the output file, not the result
        // intent.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(textOf(home).contains("Image upload complete"));
        drainTasks();

        click(home, R.id.btnProceed);
        await(() -> dialogText().contains("Dispute logged successfully"));
        answer(DialogInterface.BUTTON_POSITIVE);
        HomeActivity messages = openMessageCentre(follow(home, DashboardActivity.class));
        assertTrue(textOf(row(messages, 0)).contains("Card debited, no cash paid out"));
        row(messages, 0).performClick();
        await(() -> textOf(messages).contains("PENDING"));
        // The amount typed as 10000 is shown as 10000.0 and the type appears in upper case.
        assertTrue(textOf(messages).matches("(?s).*102.*10000.0.*WITHDRAWAL.*2024-03-04T10:30:00.*"));
        assertEquals(View.VISIBLE, messages.findViewById(R.id.dispute_img).getVisibility());
    }

    @Test
    public void aReceiptsRaiseDisputeFillsTheTransaction() {
        HomeActivity history = openFromGrid(logIn("ada", "Secret#1"), R.id.home_transactions);
        raiseDispute(history, "Card withdrawal");
        await(() -> history.findViewById(R.id.dispute_issue_desc) != null);
        // The receipt fills id 102, amount and time, so only the description is typed before
        // proceeding.
        assertTrue(textOf(history).matches("(?s).*102.*10000.0.*2024-03-04T10:30:00.*"));

        type(history, R.id.dispute_issue_desc, "No cash paid out");
        click(history, R.id.btnProceed);
        await(() -> dialogText().contains("Dispute logged successfully"));
        answer(DialogInterface.BUTTON_POSITIVE);
        HomeActivity messages = openMessageCentre(follow(history, DashboardActivity.class));
        // The message title comes from the dispute type, here Withdrawal Issues, ahead of the
        // transaction details and comment.
        assertTrue(textOf(row(messages, 0)).matches("(?s).*Withdrawal Issues.*Transaction Details.*No cash paid out.*"));
    }

    @Test
    public void aMissingFieldOrAnUnknownTransactionIsRefused() {
        HomeActivity home = openFromGrid(logIn("ada", "Secret#1"), R.id.home_dispute);
        click(home, R.id.btnProceed);
        // With every field empty the form refuses before any lookup, and the dialog is already
        // showing without an await.
        assertTrue(dialogText().contains("Incomplete transaction details"));

        type(home, R.id.input_dispute_tran_id, "999");
        type(home, R.id.input_dispute_tran_amount, "500");
        type(home, R.id.input_dispute_tran_date, "2024-03-04");
        click(home, R.id.btnProceed);   // the type shown, Withdrawal, is sent
        // The id 999 passes the form's own checks but matches no stored transaction, so the
        // refusal needs an await for the lookup.
        await(() -> dialogText().contains("Transaction 999 not found"));
    }
}
