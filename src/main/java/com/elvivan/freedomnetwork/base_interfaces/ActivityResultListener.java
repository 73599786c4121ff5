package com.elvivan.freedomnetwork.base_interfaces;

import android.content.Intent;

/**
 * A fragment that gets the activity results its host receives.
 */
public interface ActivityResultListener {

    /**
     * data may be null, as with Android's onActivityResult.
     */
    void onActivityResultReturned(int requestCode, int resultCode, Intent data);
}
