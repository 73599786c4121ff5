/*
 * Walks the first-time agent chika through the setup chain that LoginActivity drives. Each step
 * (new password, new PIN, PIN confirmation) is its own ComponentSwitchingActivity that finishes
 * back to login, which then starts the next, followed by SQActivity for three security questions.
 * returnTo hands each finished step's result back to login before follow picks up the next started
 * activity. Afterwards the store must hold the PIN and three answers, and the new password must
 * log in.
 */
package com.elvivan.freedomnetwork.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.component_switch.ComponentSwitchingActivity;
import com.elvivan.freedomnetwork.secuityquestions.view.SQActivity;

import org.junit.Test;

import backend.Agent;

/** A first-time agent sets a password, a PIN and three security questions. */
public class FirstTimeSetupTest extends AuthTestCase {

    @Test
    public void firstLoginSetsPasswordPinAndQuestionsThenLogsIn() {
        Activity login = submitLogin("chika", "Welcome#1");
        Activity password = follow(login, ComponentSwitchingActivity.class);
        type(password, R.id.input_new_password, "Chika#2024");
        type(password, R.id.input_confirm_password, "Chika#2024");
        click(password, R.id.button_proceed);
        // Login starts the PIN step only after it receives the password screen's result.
        returnTo(login, password);
        Activity pin = follow(login, ComponentSwitchingActivity.class);
        type(pin, R.id.otp_view, "2580");
        click(pin, R.id.button_proceed);
        returnTo(login, pin);
        Activity confirm = follow(login, ComponentSwitchingActivity.class);
        type(confirm, R.id.otp_view, "2580");
        click(confirm, R.id.button_proceed);
        returnTo(login, confirm);

        Activity questions = follow(login, SQActivity.class);
        int[] groups = {R.id.question_one_radio_group, R.id.question_two_radio_group, R.id.question_three_radio_group};
        int[] answers = {R.id.answer_one_field, R.id.answer_two_field, R.id.answer_three_field};
        // The question lists load asynchronously; five options in the first group marks them as
        // loaded.
        await(() -> ((RadioGroup) questions.findViewById(groups[0])).getChildCount() == 5);
        for (int i = 0; i < 3; i++) {
            ((RadioGroup) questions.findViewById(groups[i])).getChildAt(0).performClick();
            type(questions, answers[i], "Answer " + i);
        }
        click(questions, R.id.submit_btn);
        await(() -> shownDialogText().contains("saved"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button on the saved dialog returns the agent to LoginActivity.
        follow(questions, LoginActivity.class);

        Agent chika = backend.store().agentByUsername("chika");
        assertEquals("2580", chika.pin);
        assertEquals(3, chika.securityAnswers.size());
        logIn("chika", "Chika#2024");
    }

    @Test
    public void mismatchedPasswordOrPinIsRefused() {
        Activity login = submitLogin("chika", "Welcome#1");
        Activity password = follow(login, ComponentSwitchingActivity.class);
        type(password, R.id.input_new_password, "Chika#2024");
        type(password, R.id.input_confirm_password, "Chika#2025");
        click(password, R.id.button_proceed);
        assertTrue(dialogText().contains("Password does not match"));
        // A mismatch keeps the screen open instead of returning to login.
        assertFalse(password.isFinishing());
        type(password, R.id.input_confirm_password, "Chika#2024");
        click(password, R.id.button_proceed);
        returnTo(login, password);
        Activity pin = follow(login, ComponentSwitchingActivity.class);
        type(pin, R.id.otp_view, "2580");
        click(pin, R.id.button_proceed);
        returnTo(login, pin);
        Activity confirm = follow(login, ComponentSwitchingActivity.class);
        type(confirm, R.id.otp_view, "2581");
        click(confirm, R.id.button_proceed);
        assertTrue(dialogText().contains("PIN does not match"));
        // The refused confirmation leaves the PIN screen open too.
        assertFalse(confirm.isFinishing());
        // firstTime is still set, so a refused step leaves setup unfinished.
        assertTrue(backend.store().agentByUsername("chika").firstTime);
    }
}
