/*
 * Covers both branches of the forgot-password dialog on LoginActivity: the positive button
 * requests an e-mail reset, the negative one starts code verification that leads to a new
 * password. codeSentTo reads what the backend sent to an address or phone.
 */
package com.elvivan.freedomnetwork.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.component_switch.ComponentSwitchingActivity;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.validation.UserValidationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A forgotten password, by e-mail or with a code. */
public class ForgotPasswordTest extends AuthTestCase {

    @Test
    public void resetByEmailSendsInstructionsAndReturnsToLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.text_forgot_password);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Without a username the request is refused before anything is sent.
        assertTrue(shownDialogText().contains("All fields are required"));

        type(login, R.id.input_username, "ada");
        click(login, R.id.text_forgot_password);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        await(() -> shownDialogText().contains("Please check your email for further instructions."));
        // Confirms a message reached ada's e-mail address.
        codeSentTo("ada@example.com");
        clickDialogOk();
        // The username field is cleared once the dialog is dismissed.
        assertEquals("", ((TextView) login.findViewById(R.id.input_username)).getText().toString());
    }

    @Test
    public void resetWithACodeSetsTheNewPassword() {
        DeviceDetails.phoneNumber = null; // nobody has logged in since the app started
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_username, "bayo");
        click(login, R.id.text_forgot_password);
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        Activity validation = follow(login, UserValidationActivity.class);
        // The code sent to bayo's phone is typed into the validation screen.
        type(validation, R.id.otp_view, codeSentTo("08039876543"));
        click(validation, R.id.button_proceed);
        // After validation, login starts the reset screen.
        returnTo(login, validation);

        Activity reset = follow(login, ComponentSwitchingActivity.class);
        type(reset, R.id.input_new_password, "Bayo#2024");
        type(reset, R.id.input_confirm_password, "Bayo#2024");
        click(reset, R.id.button_proceed);
        follow(reset, LoginActivity.class);

        // The old password must now be refused and the new one accepted.
        submitLogin("bayo", "Secret#2");
        await(() -> shownDialogText().contains("Invalid username or password"));
        logIn("bayo", "Bayo#2024");
    }
}
