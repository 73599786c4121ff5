/*
 * Drives the account-opening screens hosted in HomeActivity (GTBank, Fidelity, Stanbic, WEMA and
 * the other banks on the picker) and checks the backend store for the account each one opened.
 * Before each test the app is granted its permissions and a camera and a gallery app are
 * registered, so the upload chooser has somewhere to go; upload then answers for the started app
 * by writing a small PNG and delivering the result. Success is confirmed through opened, which
 * takes the account number from the last text sent to the customer's phone and looks it up by
 * number and bank code.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import androidx.core.content.FileProvider;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import backend.Store;

/** Bank account opening: the bank picker and the five banks' forms, driven as the agent would. */
public class AccountOpeningTest extends AppTestCase {

    /**
     * Captures the ten digits after "account number is"; for example "...account number is
     * 0123456789" yields 0123456789.
     */
    private static final Pattern ACCOUNT_NUMBER = Pattern.compile("account number is (\\d{10})");

    /** A camera and a gallery app are installed and the app holds the permissions it asks for. */
    @Before
    public void installCameraAndGallery() throws ReflectiveOperationException {
        // Each test gets new app folders, while FileProvider keeps the folders it first read.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is static and private, so it is read with a null receiver after
        // setAccessible; clearing it makes FileProvider resolve its roots again on next use.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // All three permissions are granted on the application's shadow before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered as default handlers, so a pick on the images uri and an image capture each
        // resolve to one activity.
        handles(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Gallery");
        handles(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "Camera");
    }

    @Test
    public void bankPickerLeadsWemaStanbicAndOtherBanksToTheirForms() {
        HomeActivity home = openFromHomeGrid(R.id.home_account_opening);
        assertTrue(textOf(home).contains("Select a bank"));
        // Toggling the selector to No and back to Yes leaves the BVN field ready for input.
        pick(home, R.id.gtb_bvn_selector, "No");
        pick(home, R.id.gtb_bvn_selector, "Yes");
        type(home, R.id.input_gtb_bvn, "22212345678");
        click(home, R.id.button_validate_gtb_bvn);
        assertNull(home.<android.widget.EditText>findViewById(R.id.input_gtb_bvn).getError());   // a BVN has eleven digits

        pick(home, R.id.bank_spinner, "WEMA Bank Plc");
        click(home, R.id.button_next_gtb_bvn);
        assertTrue(textOf(home).contains("Wema Account Opening"));

        click(home, R.id.back);
        pick(home, R.id.bank_spinner, "Stanbic IBTC Plc");
        // Picking Stanbic hides Next; its form is reached through button_get_otp instead.
        assertEquals(View.GONE, home.findViewById(R.id.button_next_gtb_bvn).getVisibility());
        click(home, R.id.button_get_otp);
        assertTrue(textOf(home).contains("Stanbic Account Opening"));

        click(home, R.id.back);
        pick(home, R.id.bank_spinner, "Zenith Bank");
        click(home, R.id.button_next_gtb_bvn);
        // Zenith gets the shared form, recognised by its street-name field.
        assertNotNull(home.findViewById(R.id.input_streetname));
    }

    @Test
    public void gtbankOpensAnAccountAndShowsItsNumber_aRefusedDetailOpensNone() {
        HomeActivity home = openFromHomeGrid(R.id.home_gtb_account);
        // The account count is taken first so a refused submission can be shown to add none.
        int accounts = backend.store().bankAccounts.size();
        type(home, R.id.input_firstname, "Chinedu");
        type(home, R.id.input_lastname, "Okafor");
        type(home, R.id.input_motherMaiden, "Nwosu");
        pick(home, R.id.gender_spinner, "Male");
        dateOfBirth(home, "March", "5", "1990");
        // Ten digits, so the bank refuses it; the eleven-digit 08031234567 later succeeds.
        type(home, R.id.input_phone, "0803123456");
        type(home, R.id.input_address, "12 Allen Avenue, Ikeja");
        type(home, R.id.input_email, "chinedu@example.com");
        type(home, R.id.input_agent_pin, "1234");

        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Could not complete GTBank account opening"));
        assertTrue(dialogText().contains("Invalid phone number"));
        assertEquals(accounts, backend.store().bankAccounts.size());
        // Dismissing the dialog leaves the filled form, so only the phone is retyped.
        closeDialog();

        type(home, R.id.input_phone, "08031234567");
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Your GTBank account has been opened successfully"));
        assertEquals("Chinedu Okafor", opened("08031234567", "GTB").accountName);
    }

    @Test
    public void fidelityOpensAnAccountWithPhotoAndSignature_checksTheFormAndBothPictures() throws IOException {
        HomeActivity home = openFromHomeGrid(R.id.home_fidelity_account);
        // An empty form is refused on the device before anything else.
        click(home, R.id.button_submit);
        assertTrue(dialogText().contains("All fields are required"));
        closeDialog();

        type(home, R.id.input_bvn, "22212345678");
        // The first item of each list is picked, whatever its label.
        pick(home, R.id.title_spinner, home.<MaterialSpinner>findViewById(R.id.title_spinner).getItems().get(0).toString());
        type(home, R.id.input_firstname, "Amaka");
        type(home, R.id.input_middleName, "Joy");
        type(home, R.id.input_lastname, "Eze");
        pick(home, R.id.gender_spinner, "Female");
        pick(home, R.id.marital_status_spinner, home.<MaterialSpinner>findViewById(R.id.marital_status_spinner).getItems().get(0).toString());
        dateOfBirth(home, "July", "21", "1988");
        type(home, R.id.input_phone, "0806123456");
        type(home, R.id.input_address, "4 Ogui Road, Enugu");
        type(home, R.id.input_email, "amaka@example.com");
        type(home, R.id.input_occupation, "Trader");
        pick(home, R.id.state_spinner, "Enugu");
        pick(home, R.id.lga_spinner, home.<MaterialSpinner>findViewById(R.id.lga_spinner).getItems().get(0).toString());
        click(home, R.id.button_submit);
        // Ten digits fail the length check without a round trip.
        assertTrue(dialogText().contains("Invalid phone number length"));
        closeDialog();

        type(home, R.id.input_phone, "08061234567");
        click(home, R.id.button_submit);
        // A valid form moves on to the upload step.
        assertNotNull(home.findViewById(R.id.button_upload_photo));

        upload(home, R.id.button_upload_photo, false);
        click(home, R.id.button_next);
        // Only the photo has been uploaded, so the both-pictures check refuses the submission.
        click(home, R.id.button_submit);
        assertTrue(dialogText().contains("Upload both photo and signature"));
        closeDialog();

        upload(home, R.id.button_upload_signature, true);
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Account Number would be sent shortly via SMS"));
        // Both names recorded in the opened account come from the form.
        assertEquals("Amaka Eze", opened("08061234567", "FBP").accountName);
    }

    @Test
    public void stanbicOpensAnAccountWithTheTextedCode_aWrongCodeIsRefused() {
        HomeActivity home = openFromHomeGrid(R.id.home_account_opening);
        int accounts = backend.store().bankAccounts.size();
        pick(home, R.id.bank_spinner, "Stanbic IBTC Plc");
        click(home, R.id.button_get_otp);
        type(home, R.id.input_firstname, "Musa");
        type(home, R.id.input_lastname, "Bello");
        pick(home, R.id.gender_spinner, "Male");
        dateOfBirth(home, "January", "1", "1985");
        type(home, R.id.input_phone, "08091234567");
        // The one-word address is refused and no OTP is sent, since lastSentTo is still null.
        type(home, R.id.input_address, "Kano");
        type(home, R.id.input_city, "Kano");
        pick(home, R.id.state_spinner, "Kano");
        click(home, R.id.button_submit);
        assertTrue(dialogText().contains("Invalid input entered"));
        assertNull(backend.store().lastSentTo("08091234567"));
        closeDialog();

        type(home, R.id.input_address, "15 Zoo Road, Nassarawa");
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("OTP Request"));
        // The phone is masked to its first four and last three digits: 08091234567 becomes
        // 0809****567.
        assertTrue(dialogText().contains("An OTP has been sent to 0809****567"));
        // button1 is the alert dialog's positive button; pressing it opens the OTP entry.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        await(() -> textOf(home).contains("Enter OTP"));

        String code = codeSentTo("08091234567");
        // A code that surely differs from the real one.
        type(home, R.id.stanbic_otp_view, code.equals("0000") ? "1111" : "0000");
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Invalid OTP"));
        assertEquals(accounts, backend.store().bankAccounts.size());
        closeDialog();

        type(home, R.id.stanbic_otp_view, code);
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Stanbic IBTC Plc"));
        String receipt = dialogText();
        // The receipt puts the name on its own line, and the account number too, so each is
        // checked with its trailing newline.
        assertTrue(receipt, receipt.contains("Musa Bello\n") && receipt.contains("Stanbic IBTC Plc"));
        // The newest account in the store is the one just opened.
        Store.BankAccount account = backend.store().bankAccounts.get(backend.store().bankAccounts.size() - 1);
        assertEquals("STANBIC", account.bankCode);
        assertTrue(receipt.contains(account.accountNumber + "\n"));
    }

    @Test
    public void wemaOpensAnAccountWithPhotoAndSignature_checksBvnAndBothPictures() throws IOException {
        HomeActivity home = openFromHomeGrid(R.id.home_account_opening);
        pick(home, R.id.bank_spinner, "WEMA Bank Plc");
        click(home, R.id.button_next_gtb_bvn);
        // Ten digits, one short, so the BVN check refuses it.
        type(home, R.id.input_bvn, "2231234567");
        type(home, R.id.input_firstname, "Tunde");
        type(home, R.id.input_middleName, "Ade");
        type(home, R.id.input_lastname, "Bakare");
        type(home, R.id.input_maidenName, "Olawale");
        pick(home, R.id.gender_spinner, "Male");
        dateOfBirth(home, "October", "12", "1992");
        type(home, R.id.input_phone, "07011234567");
        type(home, R.id.input_email, "tunde@example.com");
        type(home, R.id.input_address, "3 Ring Road, Ibadan");
        type(home, R.id.input_initial_deposit_amount, "1000");
        click(home, R.id.button_submit);
        assertTrue(dialogText().contains("Invalid bvn entered"));
        closeDialog();

        type(home, R.id.input_bvn, "22312345678");
        click(home, R.id.button_submit);
        // Photo by camera here and signature from the gallery below, so both upload paths run.
        upload(home, R.id.button_upload_photo, true);
        click(home, R.id.button_next);
        click(home, R.id.button_submit);
        assertTrue(dialogText().contains("Upload both photo and signature"));
        closeDialog();

        upload(home, R.id.button_upload_signature, false);
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Account Number would be sent shortly via SMS"));
        assertTrue(dialogText().contains("Your WEMA Bank Plc account has been opened successfully"));
        assertEquals("Tunde Bakare", opened("07011234567", "WEMA").accountName);
    }

    @Test
    public void sanefOpensAnAccountAtThePickedBank_checksNamesAgeAndLga() throws IOException {
        HomeActivity home = openFromHomeGrid(R.id.home_account_opening);
        pick(home, R.id.bank_spinner, "Zenith Bank");
        click(home, R.id.button_next_gtb_bvn);
        type(home, R.id.input_bvn, "22412345678");
        // The digit in the first name is refused once all fields are present.
        type(home, R.id.input_firstname, "Ngozi2");
        type(home, R.id.input_middleName, "Ada");
        type(home, R.id.input_lastname, "Obi");
        pick(home, R.id.gender_spinner, "Female");
        dateOfBirth(home, "May", "30", "2010");
        type(home, R.id.input_phone, "08121234567");
        type(home, R.id.input_email, "ngozi@example.com");
        type(home, R.id.input_streetname, "7 Aba Road");
        type(home, R.id.input_city, "Port Harcourt");
        type(home, R.id.input_initial_deposit_amount, "500");
        pick(home, R.id.state_spinner, "Rivers");
        click(home, R.id.button_submit);
        // No LGA has been picked for Rivers yet, so the required-fields check fires first.
        assertTrue(dialogText().contains("All fields are required"));
        closeDialog();

        pick(home, R.id.lga_spinner, home.<MaterialSpinner>findViewById(R.id.lga_spinner).getItems().get(0).toString());
        click(home, R.id.button_submit);
        assertTrue(dialogText().contains("Invalid name entered"));
        closeDialog();

        type(home, R.id.input_firstname, "Ngozi");
        click(home, R.id.button_submit);
        // Born 2010 fails the age check; the next step retypes only the year.
        assertTrue(dialogText().contains("Age must above 18 years"));
        closeDialog();

        type(home, R.id.input_year, "2005");   // an adult now, though born after 2003
        click(home, R.id.button_submit);
        upload(home, R.id.button_upload_photo, false);
        click(home, R.id.button_next);
        upload(home, R.id.button_upload_signature, false);
        click(home, R.id.button_submit);
        await(() -> dialogText().contains("Account Number would be sent shortly via SMS"));
        assertTrue(dialogText().contains("Your Zenith Bank account has been opened successfully"));
        // The account is looked up under the bank code recorded for the picked bank.
        assertEquals("Ngozi Obi", opened("08121234567", "ZIB").accountName);
    }

    // ---- driving the screens

    /** Dashboard icon, then the home grid's entry, as the agent taps them. */
    private static HomeActivity openFromHomeGrid(int entry) {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        click(dashboard, R.id.dashboard_icon);
        HomeActivity grid = follow(dashboard, HomeActivity.class);
        click(grid, entry);
        // The entry opens a second HomeActivity on top of the grid's, and that one is returned.
        return follow(grid, HomeActivity.class);
    }

    private static void dateOfBirth(Activity activity, String month, String day, String year) {
        // Month and day are spinner items chosen by their text; the year is typed.
        pick(activity, R.id.month_spinner, month);
        pick(activity, R.id.date_spinner, day);
        type(activity, R.id.input_year, year);
    }

    private static void closeDialog() {
        ShadowDialog.getLatestDialog().dismiss();
        // Running pending main-looper work lets the dismissal finish before the next step.
        idle();
    }

    /**
     * The upload button, then camera or gallery in the chooser; the app started there answers
     * with a small picture, which the screen scales and encodes.
     */
    private static void upload(HomeActivity home, int button, boolean camera) throws IOException {
        click(home, button);
        // The chooser is the latest dialog, the one the upload button opened.
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(camera ? R.id.button_open_camera : R.id.button_select_picture).performClick();
        // Lets the chosen button's handler start the camera or gallery activity.
        idle();
        // The intent the screen started for a result, so the answer is matched to that request.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        Intent answer = new Intent();
        if (camera) {
            // The camera writes where the app's FileProvider uri points: its "pictures" root.
            Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File file = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    output.getPath().substring("/pictures/".length()));
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(picture());
            }
        } else {
            // nanoTime in the name keeps each picked file distinct.
            File file = new File(home.getCacheDir(), "picked" + System.nanoTime() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(picture());
            }
            // The gallery answers with the file's uri; the camera answers with empty data, since
            // its picture is already at EXTRA_OUTPUT.
            answer.setData(Uri.fromFile(file));
        }
        // Delivers RESULT_OK to the screen as if the started app had finished.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, answer);
        // upload_form becomes visible once the screen has taken in the picture.
        await(() -> home.findViewById(R.id.upload_form).getVisibility() == View.VISIBLE);
    }

    private static byte[] picture() throws IOException {
        // A 60 by 80 RGB image with one coloured pixel, encoded in memory as PNG.
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xFF8800);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    private static void handles(Intent intent, String app) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Names are built from the label, so "Camera" gives package com.example.camera and
        // activity com.example.camera.Camera.
        info.activityInfo.packageName = "com.example." + app.toLowerCase();
        info.activityInfo.name = info.activityInfo.packageName + "." + app;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
        info.isDefault = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    // ---- the bank's side

    /** The account whose number the result shows, as the stand-in opened it at that bank. */
    /** The account whose number the stand-in texted to the customer's phone. */
    private static Store.BankAccount opened(String phone, String bankCode) {
        String text = backend.store().lastSentTo(phone);
        // String.valueOf turns a missing text into "null", so the match fails and the assertion
        // reports it instead of a NullPointerException.
        Matcher number = ACCOUNT_NUMBER.matcher(String.valueOf(text));
        assertTrue(text, number.find());
        // Both the number and the bank code must match a stored account.
        Store.BankAccount account = backend.store().bankAccount(number.group(1), bankCode);
        assertNotNull("no " + bankCode + " account " + number.group(1), account);
        return account;
    }
}
