/*
 * Asks an implementer to launch an Intent for a result, with an integer code.
 */
package com.elvivan.freedomnetwork.interfaces;

import android.content.Intent;

public interface ComponenetSwitchListener {
    void startActivityForResult(Intent intent, int responseCode);
}
