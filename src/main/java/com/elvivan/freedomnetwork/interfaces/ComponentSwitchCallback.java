/*
 * Receives a returned activity result: request code, response code and result Intent.
 */
package com.elvivan.freedomnetwork.interfaces;

import android.content.Intent;

public interface ComponentSwitchCallback {
    void onActivityResultReturned(int requestCode, int responseCode, Intent data);
}
