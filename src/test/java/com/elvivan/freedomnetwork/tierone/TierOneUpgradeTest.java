/*
 * Follows a tier-one agent from login to the profile and through the tier upgrade. The agent
 * uploads both sides of an identity document, then a utility bill. The test checks the new tier on
 * the backend, in DeviceDetails and on the profile. pickPicture answers each cropper with a
 * one-pixel PNG and runs the queued upload jobs, so each completion indicator can be awaited.
 */
package com.elvivan.freedomnetwork.tierone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.tierone.view.UpdateKYCFragment;
import com.elvivan.freedomnetwork.tierone.view.UploadUtilityBillFragment;
import com.elvivan.freedomnetwork.tieroneupgrade.view.TierOneUpgrade;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TierOneUpgradeTest extends OnboardingTestCase {

    /**
     * Container of the upgrade screen's steps; current(a, C) tells which step fragment is showing.
     */
    private static final int C = R.id.container;

    @Test
    public void tierOneAgentUpgradesFromTheProfileWithIdAndUtilityBill() throws Exception {
        DashboardActivity dashboard = logIn("bayo", "Secret#2");
        click(dashboard, R.id.dashboard_icon);
        HomeActivity grid = follow(dashboard, HomeActivity.class);
        await(() -> grid.findViewById(R.id.home_profile) != null);
        click(grid, R.id.home_profile);
        Intent toHome = shadowOf(grid).getNextStartedActivity();
        // The profile screen is built from the intent the grid recorded, rather than through
        // follow, so its controller is kept for the pause and resume at the end.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        HomeActivity h = home.get();
        await(() -> h.findViewById(R.id.button_upgrade_tier) != null);
        click(h, R.id.button_upgrade_tier);
        TierOneUpgrade a = follow(h, TierOneUpgrade.class);
        // On this path the skip button is hidden.
        assertFalse(a.findViewById(R.id.skip_for_now).isShown());

        // Identity document: both sides and a document number of nine characters or more.
        click(a, R.id.voters_card);
        await(() -> current(a, C) instanceof UpdateKYCFragment);
        type(a, R.id.document_id_field, "VIN 1234 5678");
        // Continue with a document number but no pictures is refused with a toast, before any
        // check of the number.
        click(a, R.id.continue_btn);
        assertEquals(a.getString(R.string.pick_image_error), ShadowToast.getTextOfLatestToast());
        click(a, R.id.front);
        // Each tap on a side starts its own picker, so pickPicture must follow each click; it
        // fails if no picker was started.
        pickPicture(a, "front.png");
        await(() -> a.findViewById(R.id.front_complete_indicator).isShown());
        click(a, R.id.back);
        pickPicture(a, "back.png");
        await(() -> a.findViewById(R.id.back_complete_indicator).isShown());
        // "VIN 1234" has eight characters, one short of the nine needed; "VIN 1234 5678" below has
        // thirteen.
        type(a, R.id.document_id_field, "VIN 1234");
        click(a, R.id.continue_btn);
        // This refusal is shown as the layout's field error, not as a toast; String.valueOf turns
        // the CharSequence into a comparable string.
        assertEquals(a.getString(R.string.invalid_doc_id),
                String.valueOf(((TextInputLayout) a.findViewById(R.id.document_id_layout)).getError()));
        type(a, R.id.document_id_field, "VIN 1234 5678");
        click(a, R.id.continue_btn);
        await(() -> current(a, C) instanceof UploadUtilityBillFragment);

        // Utility bill, then the upgrade with the agent's session.
        click(a, R.id.bill);
        pickPicture(a, "bill.png");
        // The bill step reuses the front_complete_indicator id for its single picture.
        await(() -> a.findViewById(R.id.front_complete_indicator).isShown());
        click(a, R.id.continue_btn);
        await(() -> dialogText().contains("Upgrade Successful"));
        assertTrue(dialogText().contains("your account is now on tier two"));
        // The backend record and the app's cached tier in DeviceDetails must both read TWO.
        assertEquals("TWO", backend.store().agentByUsername("bayo").tier);
        assertEquals("TWO", DeviceDetails.tier.getId());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the success dialog closes the upgrade screen.
        assertTrue(a.isFinishing());

        // Back on the profile, the tier reads TWO and there is no upgrade left to make.
        home.pause().resume();
        // Pausing and resuming the kept profile controller makes it show the new tier.
        assertTrue(textOf(h).contains("TWO"));
        assertFalse(h.findViewById(R.id.button_upgrade_tier).isShown());
    }
}
