package com.elvivan.freedomnetwork.authentication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the auth tests share: the login form, following screens and results, dialog buttons. */
abstract class AuthTestCase extends AppTestCase {

    /** Opens the login screen, types the credentials and taps login. */
    static Activity submitLogin(String username, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_username, username);
        type(login, R.id.input_password, password);
        // Unlike logIn, this neither clears started activities nor follows them; the caller
        // decides what comes next.
        click(login, R.id.button_login);
        return login;
    }

    /** Waits until the child finishes, then hands its result to the activity that started it. */
    static void returnTo(Activity parent, Activity child) {
        // The result code and intent are read only once the child is finishing and they are final.
        await(child::isFinishing);
        // The child's own intent tells Robolectric which startActivityForResult call this result
        // answers.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * The latest dialog still showing, or null (a loading dialog hidden before it started shows
     * and closes after the dialog that follows it, so the latest one is not always it).
     */
    static Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so an older dialog still open does not hide a newer one.
        for (int i = dialogs.size() - 1; i >= 0; i--) if (dialogs.get(i).isShowing()) return dialogs.get(i);
        return null;
    }

    static String shownDialogText() {
        Dialog dialog = shownDialog();
        return dialog == null ? "" : textOf(dialog.getWindow().getDecorView());
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the shown alert dialog. */
    static void clickDialogButton(int which) {
        Dialog dialog = shownDialog();
        // Handles both platform and AppCompat alert dialogs; any other dialog fails the cast.
        Button button = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        idle();
    }

    /** Taps OK on the shown basic_dialog. */
    static void clickDialogOk() {
        // Needs a shown dialog that has R.id.button_ok.
        shownDialog().findViewById(R.id.button_ok).performClick();
        idle();
    }
}
