/*
 * Advances the main looper's clock to test the dashboard's inactivity timeout and its Back-button
 * exit prompt. Idle time counts from the last user interaction: three minutes, an interaction,
 * then three more stay under the limit, and the next minute crosses four idle minutes since the
 * interaction.
 */
package com.elvivan.freedomnetwork.authentication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.elvivan.freedomnetwork.dashboard.DashboardActivity;

import org.junit.Test;

import java.time.Duration;

/** The session ends after four idle minutes; Back on the dashboard leaves the app. */
public class SessionTest extends AuthTestCase {

    @Test
    public void fourIdleMinutesEndTheSession() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        idleFor(3);
        // Restarts the idle count; without it the second idleFor would already reach six minutes.
        dashboard.onUserInteraction();
        idleFor(3);
        assertFalse(shownDialogText().contains("Session Timeout"));
        idleFor(1);
        assertTrue(shownDialogText().contains("Session Timeout, please Login."));
        // The negative button of the timeout dialog leads to LoginActivity and finishes the
        // dashboard.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        follow(dashboard, LoginActivity.class);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void backOnTheDashboardOffersToLeaveTheApp() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        dashboard.onBackPressed();
        assertTrue(shownDialogText().contains("Do you want to exit the app?"));
        // Negative dismisses the prompt and keeps the dashboard; positive finishes it.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dashboard.isFinishing());
    }

    private static void idleFor(int minutes) {
        // Running the looper for the duration fires every delayed message due in that span, such
        // as the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }
}
