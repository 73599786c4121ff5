/*
 * Reads and writes booleans, ints and strings by key in one private preferences file reached
 * through the application context, so values outlive the process.
 */
package com.elvivan.freedomnetwork.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvivan.freedomnetwork.application.FreedomApplication;

/**
 * The app's preferences, kept across restarts in one private preferences file.
 */
public class SharedPreferencesUtils {

    private static final String PREFERENCES_NAME = "freedom_network_preferences";

    private SharedPreferencesUtils() {
    }

    /**
     * Each call returns a new object, but none holds state and all read the same file.
     */
    public static SharedPreferencesUtils getInstance() {
        return new SharedPreferencesUtils();
    }

    private SharedPreferences preferences() {
        return FreedomApplication.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    /**
     * Reading a key with a getter of another type than it was stored with throws
     * ClassCastException.
     */
    public String getStringValue(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    /**
     * apply writes to disk in the background; a read right after already sees the new value.
     */
    public void setValue(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public void setValue(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
