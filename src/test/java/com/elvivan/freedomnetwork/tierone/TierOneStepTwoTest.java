/*
 * Drives the step-two registration screen from a serialized BVN form, through its validation
 * refusals, to a registered agent in the backend and the move to login. open passes the form to
 * the screen as JSON and brings it up, then the test fills each field with type or the
 * list-picking helper. It waits for the account-name lookup, tries two refusals, then submits. The
 * new agent is read back from the backend store under the phone number.
 */
package com.elvivan.freedomnetwork.tierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.authentication.LoginActivity;
import com.elvivan.freedomnetwork.model.selfonboarding.domain.SelfOnboardForm;
import com.elvivan.freedomnetwork.tierone.view.TierOneStepTwo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Agent;

/**
 * TierOneStepTwo is started by nothing in the app; it is opened here with the "bvn_extra" form a
 * BVN step fills (BVN, names, phone number), as its own code reads it.
 */
public class TierOneStepTwoTest extends OnboardingTestCase {

    /**
     * With a null form the extra is left off entirely, which is the case checked at the end of the
     * test.
     */
    private static TierOneStepTwo open(SelfOnboardForm form) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TierOneStepTwo.class);
        // Gson turns the form into a string extra under the screen's own key, so the screen can
        // parse it back into a SelfOnboardForm.
        if (form != null) intent.putExtra(TierOneStepTwo.BVN_EXTRA_KEY, new Gson().toJson(form));
        // setup() runs create, start and resume, so the screen has already read its extra (or
        // finished) when it is returned.
        return Robolectric.buildActivity(TierOneStepTwo.class, intent).setup().get();
    }

    @Test
    public void stepTwoRegistersTheAgentThenLeadsToLogin() {
        SelfOnboardForm form = new SelfOnboardForm();
        form.setBvn("22298765432");
        form.setFirstName("Halima");
        form.setLastName("Bello");
        TierOneStepTwo a = open(form);

        type(a, R.id.email_address, "halima@example.com");
        type(a, R.id.phone_num_field, "0806444556");
        // The state is picked before the LGA because pick throws an AssertionError when the item
        // is not in the field's adapter at that moment.
        pick(a.findViewById(R.id.state_field), "Kano");
        pick(a.findViewById(R.id.lga_field), "Nassarawa");
        type(a, R.id.address_field, "4 Zoo Road");
        type(a, R.id.referral_field, "bayo");
        pick(a.findViewById(R.id.settlement_bank_field), "Fidelity Bank Plc");
        type(a, R.id.settle_bank_account_num, "2233445566");
        // The account number sets off a name lookup; await polls until the dialog shows the
        // holder's name and the number on separate lines.
        await(() -> dialogText().contains("Funke Akindele\n2233445566"));
        // Next is enabled even though the phone typed above has only ten digits, so the first
        // refusal comes from the click, not from a disabled button.
        assertTrue(a.findViewById(R.id.next_btn).isEnabled());

        // A phone number of ten digits and an address without "@" are refused.
        click(a, R.id.next_btn);
        assertTrue(dialogText().contains("All fields are required"));
        // The phone is fixed to eleven digits while the e-mail loses its "@", so the next refusal
        // can only come from the e-mail check.
        type(a, R.id.phone_num_field, "08064445566");
        type(a, R.id.email_address, "halima.example.com");
        click(a, R.id.next_btn);
        assertTrue(dialogText().contains("Invalid e-mail address"));
        type(a, R.id.email_address, "halima@example.com");
        click(a, R.id.next_btn);

        await(() -> dialogText().contains("Registration successful"));
        // The phone number is the new agent's username, so the lookup uses "08064445566".
        Agent agent = backend.store().agentByUsername("08064445566");
        assertNotNull(agent);
        // The full name is the form's first and last names joined by a space: "Halima" + " " +
        // "Bello".
        assertEquals("Halima Bello", agent.fullName);
        assertEquals("2233445566", agent.accountNo);
        assertEquals("Nassarawa", agent.lga);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the button's work run before the started activity is read.
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Without its form the screen closes at once.
        assertTrue(open(null).isFinishing());
    }
}
