/*
 * Success and failure callbacks for a validation, each carrying one string.
 */
package com.elvivan.freedomnetwork.interfaces;

public interface UserValidationListener {
    void onSuccess(String data);

    void onFailure(String data);
}
