package com.elvivan.freedomnetwork.base_interfaces;

import android.content.Intent;

/**
 * The host activity, through which a fragment starts an activity whose result the host hands
 * back to it.
 */
public interface ActivityWorkFlowListener {

    /**
     * The result comes back with requestCode, so each request a fragment makes needs its own code.
     */
    void startActivityForResult(Intent intent, int requestCode);
}
