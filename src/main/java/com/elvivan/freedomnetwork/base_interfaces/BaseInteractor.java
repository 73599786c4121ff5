package com.elvivan.freedomnetwork.base_interfaces;

/**
 * Marker for the classes that run a screen's network calls.
 */
public interface BaseInteractor {
}
