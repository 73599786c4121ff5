/*
 * Declares the message-center data operations: fetching one page, deleting one message and marking
 * one message read. All three report through a single listener type whose callbacks separate fetch
 * results, plain success and read success.
 */
package com.elvivan.freedomnetwork.message_center;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;

public interface MessageInteractor extends BaseInteractor {

    void fetchMessages(int pageNumber, int pageSize, OnFetchMessagesFinishedListener listener);
    void deleteMessages(String messageId, OnFetchMessagesFinishedListener listener);
    void readMessages(String messageId, OnFetchMessagesFinishedListener listener);

    interface OnFetchMessagesFinishedListener extends BaseFinishedListener {
        void onMessagesFetchedSuccessfully(MessageCenterResponse messageCenterResponse);
        void onMessagesFetchedFailed();
        @Override
        void onSuccess();
        void onReadSuccess();
    }
}
