/*
 * Robolectric tests that drive self-onboarding from the login screen's sign-up link through each
 * step fragment shown in one container, then check what the test backend received. signUpFromLogin
 * opens the flow, the fill helpers enter fixed values, and signUpToTheSettlementAccount chains the
 * BVN, OTP, business and personal steps, returning the activity on the bank step. One test
 * finishes registration and logs in with the e-mailed details. The other checks each refusal.
 * Steps must run in order: each waits until the container shows the next fragment, because ids
 * like continue_btn recur across steps and are looked up on whatever is showing.
 */
package com.elvivan.freedomnetwork.tierone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.authentication.LoginActivity;
import com.elvivan.freedomnetwork.component_switch.ComponentSwitchingActivity;
import com.elvivan.freedomnetwork.dialogs.AgentCreationSuccessDialog;
import com.elvivan.freedomnetwork.dialogs.PhoneBvnDialog;
import com.elvivan.freedomnetwork.dialogs.ReferralDialog;
import com.elvivan.freedomnetwork.model.selfonboarding.domain.SelfOnboardForm;
import com.elvivan.freedomnetwork.tierone.view.BusinessInfoFragment;
import com.elvivan.freedomnetwork.tierone.view.BvnFragment;
import com.elvivan.freedomnetwork.tierone.view.FAQFragment;
import com.elvivan.freedomnetwork.tierone.view.DocumentsUploadFragment;
import com.elvivan.freedomnetwork.tierone.view.FaceSignatureCaptureFragment;
import com.elvivan.freedomnetwork.tierone.view.OtpDialogFragment;
import com.elvivan.freedomnetwork.tierone.view.PersonalInfoFragment;
import com.elvivan.freedomnetwork.tierone.view.SelectBankFragment;
import com.elvivan.freedomnetwork.tierone.view.SelfOnboardActivity;
import com.elvivan.freedomnetwork.tierone.view.UpdateKYCFragment;
import com.elvivan.freedomnetwork.tierone.view.UploadUtilityBillFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Agent;

import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelfOnboardTest extends OnboardingTestCase {

    /**
     * Container id that every onboarding step is placed in; current(activity, C) yields the step
     * now showing, and most waits in these tests poll it.
     */
    private static final int C = R.id.fragment_container;

    /**
     * Starts a fully set-up LoginActivity, taps its sign-up link, and returns the
     * SelfOnboardActivity that follow obtains from that tap.
     */
    private SelfOnboardActivity signUpFromLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.text_sign_up);
        return follow(login, SelfOnboardActivity.class);
    }

    /**
     * Dialogs are looked up in the current step fragment's child fragment manager under their
     * class name as tag, so this returns null until that fragment has shown the dialog; callers
     * wait for non-null before calling requireDialog.
     */
    private static DialogFragment dialogOf(SelfOnboardActivity activity, Class<?> type) {
        return (DialogFragment) current(activity, C).getChildFragmentManager().findFragmentByTag(type.getName());
    }

    private static void enterCode(SelfOnboardActivity activity, String code) {
        ((TextView) view(activity, C, R.id.otp_view)).setText(code);
        // Runs queued main-thread work so whatever the text change triggered is processed before
        // the caller checks the outcome.
        idle();
    }

    /**
     * The names are fixed; phone and BVN vary so callers can choose a number that differs from the
     * BVN's linked one, or an eight-digit BVN that must be refused.
     */
    private static void fillBvn(SelfOnboardActivity a, String phone, String bvn) {
        type(a, R.id.first_name, "Emeka");
        type(a, R.id.middle_name_field, "Chidi");
        type(a, R.id.last_name_field, "Nwosu");
        type(a, R.id.phone_number_field, phone);
        type(a, R.id.bvn_field, bvn);
    }

    private static void fillBusinessDetails(SelfOnboardActivity a) {
        type(a, R.id.business_name_field, "Emeka Stores");
        type(a, R.id.business_address_field, "12 Allen Avenue");
        pick(a.findViewById(R.id.business_state_field), "Lagos");
        pick(a.findViewById(R.id.business_lga_field), "Ikeja");
        type(a, R.id.business_landmark_field, "Opposite the bank");
        type(a, R.id.qualification_field, "OND");
        // Tapping the entry-date field opens a DatePickerDialog, which is taken as the latest
        // dialog; months are zero-based, so (2020, 0, 15) is 15 January and the field later reads
        // "15-Jan-2020".
        click(a, R.id.entry_date_field);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(2020, 0, 15);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's callback write the date into the field before callers read
        // it.
        idle();
    }

    /** From the login screen's sign-up through the BVN, business and personal steps to the settlement account. */
    private SelfOnboardActivity signUpToTheSettlementAccount() {
        SelfOnboardActivity a = signUpFromLogin();

        // BVN, with a phone number other than the BVN's: the number linked to it is asked for.
        fillBvn(a, "08120000001", "22212345678");
        click(a, R.id.submit_btn);
        // The dialog asking for the BVN's linked number appears only after submitting, so the test
        // waits for it rather than reading it at once.
        await(() -> dialogOf(a, PhoneBvnDialog.class) != null);
        Dialog phoneDialog = dialogOf(a, PhoneBvnDialog.class).requireDialog();
        ((TextView) phoneDialog.findViewById(R.id.phone_bvn_field)).setText("08051112233");
        phoneDialog.findViewById(R.id.phone_bvn_submit_btn).performClick();
        await(() -> current(a, C) instanceof OtpDialogFragment);
        assertTrue(textOf(a).contains("Please enter OTP sent to"));
        // The code is read for 08120000001, the number typed on the BVN step, not the one given in
        // the dialog.
        enterCode(a, codeSentTo("08120000001"));
        await(() -> current(a, C) instanceof BusinessInfoFragment);

        // Business details.
        fillBusinessDetails(a);
        assertEquals("15-Jan-2020", ((TextView) a.findViewById(R.id.entry_date_field)).getText().toString());
        click(a, R.id.continue_btn);
        await(() -> current(a, C) instanceof PersonalInfoFragment);

        // Personal details and the e-mail's code.
        type(a, R.id.email_address_field, "emeka@example.com");
        type(a, R.id.house_address_field, "3 Oba Street");
        pick(a.findViewById(R.id.states_field), "Lagos");
        pick(a.findViewById(R.id.lga_field), "Ikeja");
        pick(a.findViewById(R.id.gender_field), "Male");
        click(a, R.id.continue_btn);
        await(() -> current(a, C) instanceof OtpDialogFragment);
        // A second OTP step follows the personal details, this time with the code sent to the
        // e-mail address.
        enterCode(a, codeSentTo("emeka@example.com"));
        await(() -> current(a, C) instanceof SelectBankFragment);
        return a;
    }

    @Test
    public void newAgentSignsUpFromTheLoginScreenAndCanLogIn() throws Exception {
        // The device turns at the settlement account, and its lookup still runs: the holder's
        // name is shown to confirm.
        SelfOnboardActivity a = turn(signUpToTheSettlementAccount());
        // Uses the turned activity returned by turn; views of the activity from before the turn
        // are not used again.
        pick(a.findViewById(R.id.bank_field), "Guaranty Trust Bank");
        type(a, R.id.number_field, "0011223344");
        // Typing the account number is all the test does to start the lookup; the wait ends once a
        // dialog names the holder.
        await(() -> dialogText().contains("Chinedu Eze"));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> current(a, C) instanceof DocumentsUploadFragment);

        // Identity document, front and back.
        click(a, R.id.national_id);
        await(() -> current(a, C) instanceof UpdateKYCFragment);
        click(a, R.id.front);
        pickPicture(a, "front.png");
        await(() -> a.findViewById(R.id.front_complete_indicator).isShown());
        click(a, R.id.back);
        pickPicture(a, "back.png");
        await(() -> a.findViewById(R.id.back_complete_indicator).isShown());
        type(a, R.id.document_id_field, "NIN 12345 6789");
        click(a, R.id.continue_btn);
        await(() -> current(a, C) instanceof UploadUtilityBillFragment);

        // Utility bill.
        click(a, R.id.bill);
        pickPicture(a, "bill.png");
        // The bill step reuses the front_complete_indicator id; only the bill fragment is in the
        // container now, so this finds its indicator, not the identity card's.
        await(() -> a.findViewById(R.id.front_complete_indicator).isShown());
        click(a, R.id.continue_btn);
        await(() -> current(a, C) instanceof FaceSignatureCaptureFragment);

        // Face, signature, referral, terms, then registration.
        click(a, R.id.capture_face_btn);
        pickPicture(a, "face.png");
        await(() -> a.findViewById(R.id.face_complete_indicator).isShown());
        click(a, R.id.signature_btn);
        pickPicture(a, "signature.png");
        await(() -> a.findViewById(R.id.signature_complete_indicator).isShown());
        ((CompoundButton) a.findViewById(R.id.was_referred)).setChecked(true);
        // Checking was_referred is what opens the referral dialog; idling first lets that happen,
        // so dialogOf can be read without a wait.
        idle();
        Dialog referral = dialogOf(a, ReferralDialog.class).requireDialog();
        ((TextView) referral.findViewById(R.id.referral_field)).setText("ada");
        referral.findViewById(R.id.submit_btn).performClick();
        ((CompoundButton) a.findViewById(R.id.terms_conditions)).setChecked(true);
        click(a, R.id.continue_btn);
        await(() -> dialogOf(a, AgentCreationSuccessDialog.class) != null);
        // The system ends the app's process while the success shows; back in it, login still leads
        // back to the login screen.
        SelfOnboardActivity restored = restore(a);
        dialogOf(restored, AgentCreationSuccessDialog.class).requireDialog().findViewById(R.id.login_btn).performClick();
        idle();
        // The login button finishes the onboarding activity instead of starting another screen
        // here.
        assertTrue(restored.isFinishing());

        // The stand-in keeps each picture at the address the form was given, and holds the new
        // agent, who logs in with the e-mailed details and is led to the first-time setup.
        SelfOnboardForm form = a.getViewModel().getSelfOnboardForm();
        // The form is read from the activity before the restore. Each of the five picture URLs
        // must return exactly the PNG bytes, so the file names given to pickPicture do not change
        // the content checked.
        for (String url : new String[] {form.getIdCardFront(), form.getIdCardBack(), form.getUtilityBill(),
                form.getProfilePicture(), form.getSignature()}) {
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(PNG, in.readAllBytes());
            }
        }
        assertEquals("ada", form.getParentUsername());
        // The new agent's username is the phone number typed on the BVN step, and the flow
        // registers agents at tier ONE.
        Agent agent = backend.store().agentByUsername("08120000001");
        assertEquals("Emeka Chidi Nwosu", agent.fullName);
        assertEquals("Emeka Stores", agent.businessName);
        assertEquals("0011223344", agent.accountNo);
        assertEquals("ONE", agent.tier);
        // Pulls username and temporary password from the last message sent to the e-mail; the
        // pattern needs a final literal dot, so "password is ab.c." gives "ab.c".
        Matcher details = Pattern.compile("username is (\\S+) and your temporary password is (\\S+)\\.")
                .matcher(backend.store().lastSentTo("emeka@example.com"));
        assertTrue(details.find());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_username, details.group(1));
        type(login, R.id.input_password, details.group(2));
        // Clears activities recorded so far so that follow sees only what the login button starts.
        forgetStartedActivities(login);
        click(login, R.id.button_login);
        follow(login, ComponentSwitchingActivity.class);
    }

    @Test
    public void faqOpensFromTheBvnStepAndShortBvnWrongCodeAndBadEmailAreRefused() {
        SelfOnboardActivity a = signUpFromLogin();
        click(a, R.id.why_we_need_bvn);
        await(() -> current(a, C) instanceof FAQFragment);
        click(a, R.id.what_is_bvn);
        assertTrue(a.findViewById(R.id.what_is_bvn_txt).isShown());
        // Back from the FAQ must return to the BVN step, not leave the flow.
        a.getOnBackPressedDispatcher().onBackPressed();
        await(() -> current(a, C) instanceof BvnFragment);

        click(a, R.id.submit_btn);
        assertTrue(dialogText().contains("All fields are required"));
        // An eight-digit BVN is refused on the spot, with no wait, so this check runs before any
        // request.
        fillBvn(a, "08051112233", "22212345");
        click(a, R.id.submit_btn);
        assertTrue(dialogText().contains("Invalid BVN"));

        // A wrong code is refused; a resent code replaces the first one.
        type(a, R.id.bvn_field, "22212345678");
        click(a, R.id.submit_btn);
        await(() -> current(a, C) instanceof OtpDialogFragment);
        String first = codeSentTo("08051112233");
        // Picks a code sure to differ from the one sent: "2222" when the real code is "1111",
        // otherwise "1111".
        enterCode(a, first.equals("1111") ? "2222" : "1111");
        await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the OTP step showing.
        assertTrue(current(a, C) instanceof OtpDialogFragment);
        click(a, R.id.resend_otp);
        // Waits for the resend to finish loading so the code read next is the new one, not the
        // first.
        await(() -> !a.getViewModel().getValidateBvnState().getValue().isLoading());
        enterCode(a, codeSentTo("08051112233"));
        await(() -> current(a, C) instanceof BusinessInfoFragment);

        // Continuing with an empty business form is refused before any step change.
        click(a, R.id.continue_btn);
        assertTrue(dialogText().contains("All fields are required"));
        fillBusinessDetails(a);
        click(a, R.id.continue_btn);
        await(() -> current(a, C) instanceof PersonalInfoFragment);

        // The app refuses a malformed address; the stand-in one already in use.
        type(a, R.id.email_address_field, "emeka@example");
        type(a, R.id.house_address_field, "3 Oba Street");
        pick(a.findViewById(R.id.states_field), "Lagos");
        pick(a.findViewById(R.id.lga_field), "Ikeja");
        pick(a.findViewById(R.id.gender_field), "Male");
        click(a, R.id.continue_btn);
        // The malformed address is refused locally, so the dialog is there at once.
        assertTrue(dialogText().contains("Invalid e-mail address"));
        type(a, R.id.email_address_field, "ada@example.com");
        click(a, R.id.continue_btn);
        // This refusal comes from the backend, which already holds an agent with this e-mail, so
        // the test waits for it; the personal step stays in place.
        await(() -> dialogText().contains("already registered with this email"));
        assertTrue(current(a, C) instanceof PersonalInfoFragment);
    }
}
