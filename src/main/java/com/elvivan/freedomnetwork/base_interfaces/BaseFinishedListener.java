package com.elvivan.freedomnetwork.base_interfaces;

/**
 * Callbacks every interactor gives its presenter: before a request, on a plain success, and with
 * a message to show (code as in BaseView.showAlert).
 */
public interface BaseFinishedListener {

    /**
     * Runs before the request starts, so the presenter can show progress.
     */
    void onStart();

    void onSuccess();

    void onResponse(String title, String message, int code);
}
