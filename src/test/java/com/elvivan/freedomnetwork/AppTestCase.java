package com.elvivan.freedomnetwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivan.freedomnetwork.authentication.LoginActivity;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/**
 * Base of the tests: one backend stand-in on a free port for the whole run, back at its seed
 * before each test, with the app pointed at it; and the waiting and reading that driving the
 * screens needs under Robolectric's paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Backend backend;

    @Before
    public void startBackend() throws IOException {
        if (backend == null) backend = Backend.start(0);
        backend.reset();
        CONTROLLERS.clear();
        System.setProperty(HttpHelper.BASE_URL_PROPERTY, backend.url());
    }

    /** Runs the main looper until the condition holds, or fails after thirty seconds. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs until the AsyncTasks started so far have delivered their results. */
    protected static void drainTasks() {
        AtomicBoolean done = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
        await(done::get);
        idle();
    }

    /** The text of every shown TextView under the view, one per line. */
    protected static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    protected static String textOf(Activity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    /** The latest dialog's text, or "" when none is showing. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? textOf(dialog.getWindow().getDecorView()) : "";
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value != null && value.length() > 0) text.append(value).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }

    /**
     * Logs in through the login screen as a user would and opens the dashboard it leads to.
     */
    protected static DashboardActivity logIn(String username, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_username, username);
        type(login, R.id.input_password, password);
        forgetStartedActivities(login);
        click(login, R.id.button_login);
        return follow(login, DashboardActivity.class);
    }

    /** Waits until the activity starts another one, checks its class and opens it as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return started(Robolectric.buildActivity(type, next[0]));
    }

    /** The controllers of the activities that follow opened, which turn, restore and destroy drive. */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    protected static <T extends Activity> T started(ActivityController<T> controller) {
        T activity = controller.setup().get();
        CONTROLLERS.put(activity, controller);
        return activity;
    }

    /** Turns the device: the activity is recreated as on a configuration change; returns the new one. */
    protected static <T extends Activity> T turn(T activity) {
        @SuppressWarnings("unchecked")
        ActivityController<T> controller = (ActivityController<T>) CONTROLLERS.remove(activity);
        T turned = controller.recreate().get();
        CONTROLLERS.put(turned, controller);
        idle();
        return turned;
    }

    /**
     * The system ends the process behind the activity, keeping its saved state, and the user comes
     * back to it: the activity is built anew from that state; returns the new one.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T restore(T activity) {
        Bundle state = new Bundle();
        CONTROLLERS.remove(activity).pause().stop().saveInstanceState(state).destroy();
        return Robolectric.buildActivity((Class<T>) activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /** The system destroys the finished activity. */
    protected static void destroy(Activity activity) {
        CONTROLLERS.remove(activity).pause().stop().destroy();
        idle();
    }

    /** Forgets the activities started so far, so that waiting for the next one sees only it. */
    protected static void forgetStartedActivities(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // consumed
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Picks the item through the spinner's own list, which fires the listener the app set. */
    protected static void pick(Activity activity, int id, String item) {
        ListView list = ((MaterialSpinner) activity.findViewById(id)).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The code in the latest text or e-mail the stand-in sent to this number, address or account. */
    protected static String codeSentTo(String to) {
        String text = backend.store().lastSentTo(to);
        if (text == null) throw new AssertionError("nothing sent to " + to);
        Matcher code = Pattern.compile("code is (\\d+)").matcher(text);
        if (!code.find()) throw new AssertionError(text);
        return code.group(1);
    }
}
