/*
 * A single callback delivering a card number, a PIN and an integer code.
 */
package com.elvivan.freedomnetwork.interfaces;

public interface OnTransactionPinCollected {
    void onPinCollectionSuccess(String cardNumber, String pin, int code);
}
