/*
 * Lets a screen tell its presenter that the screen is ending.
 */
package com.elvivan.freedomnetwork.base_interfaces;

public interface BasePresenter {

    void onDestroy();
}
