/*
 * Adds to BaseView the callbacks a presenter uses to deliver fetched messages, ask for a list
 * refresh or report a failed fetch.
 */
package com.elvivan.freedomnetwork.message_center;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;

public interface MessageView extends BaseView {

    void updateMessageList(MessageCenterResponse messageCenterResponse);
    void refreshList();
    void fetchFailed();
}
