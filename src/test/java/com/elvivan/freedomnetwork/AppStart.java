package com.elvivan.freedomnetwork;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.elvivan.freedomnetwork.network.HttpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

/**
 * The program's start (not part of the test run): the backend stand-in, then the launcher
 * activity the manifest declares, under Robolectric; prints what its screen shows.
 * Run with {@code mvn -B test -Dtest=AppStart} (port: -Dfreedom.port, default 8080).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port comes from the freedom.port system property, or 8080 when it is unset.
        Backend backend = Backend.start(Integer.getInteger("freedom.port", 8080));
        // Set before the activity is built, so the app's requests go to this URL.
        System.setProperty(HttpHelper.BASE_URL_PROPERTY, backend.url());
        System.out.println("Backend stand-in listening on " + backend.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The first launcher match is used; with none, get(0) throws.
        Class<? extends Activity> activityClass = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass).setup().get();
        // The condition is already true, so this idles the main looper once, running posted work
        // before the screen is read.
        AppTestCase.await(() -> true);
        System.out.println("Screen of " + activityClass.getSimpleName() + ":");
        System.out.println(AppTestCase.textOf(activity));
        backend.stop();
    }
}
