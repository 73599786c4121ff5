/*
 * A login by dayo from an unrecognised device brings a dialog, then UserValidationActivity, where
 * a wrong code is refused and the texted code completes the login, adding this device to dayo's
 * known devices.
 */
package com.elvivan.freedomnetwork.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.validation.UserValidationActivity;

import org.junit.Test;

/** A login from a device the stand-in doesn't know is verified with a code. */
public class NewDeviceTest extends AuthTestCase {

    @Test
    public void newDeviceIsVerifiedWithTheCodeSent() {
        Activity login = submitLogin("dayo", "Secret#4");
        await(() -> shownDialogText().contains("This device is not known"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity validation = follow(login, UserValidationActivity.class);
        // The phone is shown masked, with its first digit and last four visible.
        assertTrue(textOf(validation), textOf(validation).contains("0******0202"));
        String code = codeSentTo("08035550202");

        // Chooses a code that surely differs from the real one.
        type(validation, R.id.otp_view, code.equals("0000") ? "1111" : "0000");
        click(validation, R.id.button_proceed);
        await(() -> shownDialogText().contains("Invalid code"));
        assertFalse(validation.isFinishing());

        type(validation, R.id.otp_view, code);
        click(validation, R.id.button_proceed);
        returnTo(login, validation);
        follow(login, DashboardActivity.class);
        // The count must reach two, so the verified device was added to the list.
        assertEquals(2, backend.store().agentByUsername("dayo").knownDevices.size());
    }
}
