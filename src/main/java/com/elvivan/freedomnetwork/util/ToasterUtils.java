/*
 * Shows a long-duration toast message; the private constructor blocks instantiation.
 */
package com.elvivan.freedomnetwork.util;

import android.content.Context;
import android.widget.Toast;

public final class ToasterUtils {

    private ToasterUtils() {

    }

    public static void showMessage(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }
}
