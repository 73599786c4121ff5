// Stand-in for the unpublished-on-Maven library UtilsPlus (com.github.rrsystems.utilsplus):
// only the members this app calls.
package com.github.rrsystems.utilsplus.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Process-wide helper that answers "is the device online?" from the system ConnectivityManager.
 * It must be given the application context once, through {@link #initialize(Context)}, before
 * {@link #getInstance()} is used.
 */
public final class UtilsPlus {

    private static volatile UtilsPlus instance;

    private final Context appContext;

    private UtilsPlus(Context appContext) {
        this.appContext = appContext;
    }

    /** Sets up the shared instance; call from Application.onCreate() with the application. */
    public static synchronized void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        Context app = context.getApplicationContext();
        instance = new UtilsPlus(app != null ? app : context);
    }

    /** Returns the shared instance set up by {@link #initialize(Context)}. */
    public static UtilsPlus getInstance() {
        UtilsPlus current = instance;
        if (current == null) {
            throw new IllegalStateException(
                    "UtilsPlus.initialize(Context) must be called before UtilsPlus.getInstance()");
        }
        return current;
    }

    /** True when the device has an active network that is connected (or connecting). */
    @SuppressWarnings("deprecation")
    public boolean checkNetworkState() {
        ConnectivityManager cm =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
