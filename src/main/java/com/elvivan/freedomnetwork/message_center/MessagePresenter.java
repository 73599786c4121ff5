/*
 * Declares the view-facing message actions: loading a page of messages, and deleting or marking
 * one message read by its id.
 */
package com.elvivan.freedomnetwork.message_center;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;

public interface MessagePresenter extends BasePresenter {

    void fetchMessages(int pageNumber, int pageSize);
    void deleteMessages(String messageId);
    void readMessages(String messageId);

}
