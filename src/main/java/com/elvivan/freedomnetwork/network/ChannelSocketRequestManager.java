package com.elvivan.freedomnetwork.network;

/**
 * Named by the login interactor, which keeps a null reference to it; nothing calls it.
 */
public class ChannelSocketRequestManager {
}
