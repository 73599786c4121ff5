package com.elvivan.freedomnetwork.message_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

/** What the messages, complaint and dispute tests share: moving between screens, dialogs, photos. */
public abstract class MessagesTestCase extends AppTestCase {

    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /**
     * FileProvider keeps each authority's roots in a static cache, but every test has its own
     * files folder: forget them before and after each test.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Lets the requests still running finish here rather than in the next test. */
    @After
    public void finishRequests() {
        drainTasks();
    }

    /** The dashboard's service grid (HomeActivity 600), then the grid item with that id. */
    protected static HomeActivity openFromGrid(DashboardActivity dashboard, int item) {
        click(dashboard, R.id.dashboard_icon);
        HomeActivity grid = follow(dashboard, HomeActivity.class);
        click(grid, item);
        return follow(grid, HomeActivity.class);
    }

    protected static HomeActivity openMessageCentre(DashboardActivity dashboard) {
        click(dashboard, R.id.notification);
        HomeActivity home = follow(dashboard, HomeActivity.class);
        assertEquals(827, home.getIntent().getIntExtra("fragment_tag", 0));
        await(() -> list(home).getAdapter() != null && list(home).getChildCount() > 0);
        return home;
    }

    protected static RecyclerView list(Activity home) {
        return home.findViewById(R.id.message_recycler);
    }

    /** The card of the message list's row at that position. */
    protected static View row(Activity home, int position) {
        return list(home).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_view);
    }

    protected static String badge(Activity dashboard) {
        TextView dot = dashboard.findViewById(R.id.notification_red_dot);
        return dot.getVisibility() == View.VISIBLE ? dot.getText().toString() : "";
    }

    /** In the transaction history, opens the receipt of the row showing that text; raises a dispute. */
    protected static void raiseDispute(HomeActivity history, String rowText) {
        RecyclerView rows = history.findViewById(R.id.trade_wallet_recycler);
        await(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        View row = null;
        for (int i = 0; row == null; i++) {   // scrolls down to it
            int position = i;
            rows.scrollToPosition(position);
            await(() -> rows.findViewHolderForAdapterPosition(position) != null);
            View shown = rows.findViewHolderForAdapterPosition(position).itemView;
            if (textOf(shown).contains(rowText)) row = shown;
        }
        row.findViewById(R.id.card_view).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.raise_dispute_button).performClick();
        idle();
    }

    /** Presses a button of the alert dialog on top. */
    protected static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((android.app.AlertDialog) dialog).getButton(button)).performClick();
        idle();
    }

    /** Picks the spinner's dropdown row at that position, as a tap on the open list does. */
    protected static void pick(MaterialSpinner spinner, int row) {
        spinner.getListView().performItemClick(null, row, row);
        idle();
    }

    /** Taps the form's photo button, then the dialog's camera or gallery button. */
    protected static void choosePhoto(Activity home, int button) {
        click(home, R.id.button_upload_image);
        ((Button) ShadowDialog.getLatestDialog().findViewById(button)).performClick();
        idle();
    }

    /** Answers the system's permission screen on top, granting or refusing all it asks. */
    protected static void answerPermissions(Activity home, boolean grant) {
        shadowOf(home).getNextStartedActivity();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(home).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results));
        idle();
    }

    /** Makes an app on the device answer the intent (a camera, a gallery). */
    protected static void installAppFor(Activity activity, Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.photos";
        info.activityInfo.name = "com.example.photos.PickActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Writes a small PNG into the file (as a camera app does at EXTRA_OUTPUT). */
    protected static void writePhoto(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
