/*
 * Checks the login screen against the backend: a correct login reaches DashboardActivity showing
 * ada's account number and two naira amounts, a wrong password shows the server's refusal, and an
 * empty field is refused on the device without starting any activity.
 */
package com.elvivan.freedomnetwork.authentication;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvivan.freedomnetwork.dashboard.DashboardActivity;

import org.junit.Test;

/** Logging in to the dashboard from the login screen. */
public class LoginTest extends AuthTestCase {

    @Test
    public void agentLogsInToTheDashboard() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        // The amounts arrive after the dashboard opens, so the test waits for the first before
        // reading the whole screen.
        await(() -> textOf(dashboard).contains("₦ 50,000.00"));
        String screen = textOf(dashboard);
        assertTrue(screen, screen.contains("Account No:08031234567"));
        assertTrue(screen, screen.contains("₦ 2,500.00"));
    }

    @Test
    public void wrongPasswordShowsTheRefusal() {
        Activity login = submitLogin("ada", "Wrong#1");
        await(() -> dialogText().contains("Invalid username or password"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsAllFieldsRequired() {
        Activity login = submitLogin("ada", "");
        // No await: the empty-field check is synchronous.
        assertTrue(dialogText().contains("All fields are required"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
