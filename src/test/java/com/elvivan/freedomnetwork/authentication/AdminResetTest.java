/*
 * Covers login by agents whose password an admin has reset: kemi has a security question and goes
 * through answering it to UpdatePasswordActivity, while tobi has none and is stopped at login.
 * passwordUpdateScreen repeats the correct-answer path so the later tests start on the update
 * screen. Login, navigation and dialog helpers come from AuthTestCase.
 */
package com.elvivan.freedomnetwork.authentication;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.secuityquestions.view.AnswerSecurityQuestionActivity;
import com.elvivan.freedomnetwork.updatepassword.UpdatePasswordActivity;

import org.junit.Test;

/**
 * After an admin reset the agent answers a security question, then sets
 * a new password in UpdatePasswordActivity (through RemoteClient) and logs in with it.
 */
public class AdminResetTest extends AuthTestCase {

    @Test
    public void agentAnswersTheQuestionTheStandInHolds() {
        Activity login = submitLogin("kemi", "Reset#123");
        Activity answer = follow(login, AnswerSecurityQuestionActivity.class);
        await(() -> textOf(answer).contains("In which city were you born?"));
        type(answer, R.id.input_answer, "Lagos");
        click(answer, R.id.button_submit);
        await(() -> shownDialogText().contains("Incorrect answer"));
        // A wrong answer keeps the agent on the question screen: no activity has been started.
        assertNull(shadowOf(answer).getNextStartedActivity());

        // " ibadan " is accepted where "Lagos" was not, so the comparison ignores surrounding
        // spaces and letter case.
        type(answer, R.id.input_answer, " ibadan ");
        click(answer, R.id.button_submit);
        follow(answer, UpdatePasswordActivity.class);
    }

    @Test
    public void withoutQuestionsTheAgentIsToldToContactAnAdmin() {
        Activity login = submitLogin("tobi", "Reset#456");
        await(() -> shownDialogText().contains("Please contact an admin to get your password reset"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void newPasswordLeadsBackToLoginWhereItWorks() {
        Activity update = passwordUpdateScreen();
        type(update, R.id.new_password, "Kemi#2024");
        type(update, R.id.confirm_password, "Kemi#2024");
        click(update, R.id.button_proceed);
        await(() -> shownDialogText().contains("Password updated Successfully"));
        // The positive button of the success dialog is what leads back to LoginActivity.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        follow(update, LoginActivity.class);
        // Logging in with the new password shows the change reached the backend.
        logIn("kemi", "Kemi#2024");
    }

    @Test
    public void refusedChangeShowsTheReplysDescription() {
        Activity update = passwordUpdateScreen();
        type(update, R.id.new_password, "Kemi#2024");
        type(update, R.id.confirm_password, "Kemi#2025");
        click(update, R.id.button_proceed);
        // The mismatch is caught on the device, so the dialog is there at once with no await.
        assertTrue(shownDialogText().contains("Password do not match"));

        backend.store().agentByUsername("kemi").token = null; // the session has ended meanwhile
        type(update, R.id.confirm_password, "Kemi#2024");
        click(update, R.id.button_proceed);
        // With the token cleared, the server refuses the change; its reply's description is shown
        // and the agent's reset flag stays set.
        await(() -> shownDialogText().contains("Session expired, please log in again"));
        assertTrue(backend.store().agentByUsername("kemi").resetPassword);
    }

    private static Activity passwordUpdateScreen() {
        Activity login = submitLogin("kemi", "Reset#123");
        Activity answer = follow(login, AnswerSecurityQuestionActivity.class);
        await(() -> textOf(answer).contains("In which city were you born?"));
        type(answer, R.id.input_answer, "Ibadan");
        click(answer, R.id.button_submit);
        return follow(answer, UpdatePasswordActivity.class);
    }
}
