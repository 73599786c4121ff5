package com.elvivan.freedomnetwork.application;

import android.app.Application;
import android.content.Context;

import com.cloudinary.android.MediaManager;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.github.rrsystems.utilsplus.android.UtilsPlus;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: keeps the application context for code without one, and sets up the network
 * check and the image uploads (sent to the backend's upload address) before any screen opens.
 */
public class FreedomApplication extends Application {

    public static final String CLOUD_NAME = "freedomnetwork";
    /**
     * Null until onCreate runs.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Runs before any screen opens, since the interactors call checkNetworkState.
        UtilsPlus.initialize(this);
        Map<String, Object> config = new HashMap<>();
        config.put("cloud_name", CLOUD_NAME);
        // Uploads go to the backend's base URL plus "cloudinary" instead of the service's own
        // host.
        config.put("upload_prefix", HttpHelper.baseUrl() + "cloudinary");
        try {
            MediaManager.init(this, config);
        } catch (IllegalStateException alreadyInitialised) {
            // MediaManager lives for the whole process and may only be set up once.
        }
    }
}
