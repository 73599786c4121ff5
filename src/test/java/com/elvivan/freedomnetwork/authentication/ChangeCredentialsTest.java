/*
 * Exercises password and PIN changes from the profile screen, reached through the dashboard icon
 * and the home grid's Profile entry. A successful change ends in a dialog whose OK leads back to
 * LoginActivity, and the backend store is read to confirm the stored credential changed or stayed
 * the same. A wrong current value is reported after a round trip (hence await), while mismatched
 * or empty entries are refused immediately on the device.
 */
package com.elvivan.freedomnetwork.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;

import org.junit.Test;

/** Changing the password and the PIN from the profile screen. */
public class ChangeCredentialsTest extends AuthTestCase {

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        Activity profile = profile();
        click(profile, R.id.button_change_password);
        type(profile, R.id.input_current_password, "Secret#1");
        type(profile, R.id.input_new_password, "Ada#2024");
        type(profile, R.id.input_confirm_password, "Ada#2024");
        click(profile, R.id.button_proceed);
        await(() -> shownDialogText().contains("Password Changed Successfully"));
        clickDialogOk();
        follow(profile, LoginActivity.class);
        // Logging in with the new password proves the change was stored.
        logIn("ada", "Ada#2024");
    }

    @Test
    public void changedPinIsTheAgentsPin() {
        Activity profile = profile();
        click(profile, R.id.button_change_pin);
        type(profile, R.id.input_current_pin, "1234");
        type(profile, R.id.input_new_pin, "9876");
        type(profile, R.id.input_confirm_pin, "9876");
        click(profile, R.id.button_proceed);
        await(() -> shownDialogText().contains("Pin Changed Successfully"));
        // The store holds the new PIN as soon as the success dialog appears.
        assertEquals("9876", backend.store().agentByUsername("ada").pin);
        clickDialogOk();
        follow(profile, LoginActivity.class);
    }

    @Test
    public void wrongCurrentOrMismatchedEntriesAreRefused() {
        Activity profile = profile();
        click(profile, R.id.button_change_password);
        type(profile, R.id.input_current_password, "Secret#9");
        type(profile, R.id.input_new_password, "Ada#2024");
        type(profile, R.id.input_confirm_password, "Ada#2024");
        click(profile, R.id.button_proceed);
        await(() -> shownDialogText().contains("Incorrect current password"));
        // Fields keep their earlier values, so only the confirmation is retyped; the mismatch is
        // reported without waiting.
        type(profile, R.id.input_confirm_password, "Ada#2025");
        click(profile, R.id.button_proceed);
        assertTrue(shownDialogText().contains("New Password entries does not match"));
        // Emptying one field is enough to trigger the required-fields check.
        type(profile, R.id.input_current_password, "");
        click(profile, R.id.button_proceed);
        assertTrue(shownDialogText().contains("All fields are required"));
        // None of the three refusals touched the stored password.
        assertEquals("Secret#1", backend.store().agentByUsername("ada").password);

        // A fresh login and profile screen, so the PIN form starts from a clean state.
        profile = profile();
        click(profile, R.id.button_change_pin);
        type(profile, R.id.input_current_pin, "4321");
        type(profile, R.id.input_new_pin, "9876");
        type(profile, R.id.input_confirm_pin, "9876");
        click(profile, R.id.button_proceed);
        Activity pinScreen = profile;
        await(() -> shownDialogText().contains("Incorrect PIN"));
        assertEquals("1234", backend.store().agentByUsername("ada").pin);
    }

    /** The profile screen, reached as a user does: dashboard, the service grid, Profile. */
    private static Activity profile() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        click(dashboard, R.id.dashboard_icon);
        Activity home = follow(dashboard, HomeActivity.class);
        click(home, R.id.home_profile);
        // Profile opens as a second HomeActivity, started from the grid's HomeActivity.
        return follow(home, HomeActivity.class);
    }
}
