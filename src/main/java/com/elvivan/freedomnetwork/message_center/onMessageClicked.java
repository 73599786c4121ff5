/*
 * Callbacks for a message picked to open or delete.
 */
package com.elvivan.freedomnetwork.message_center;

import com.elvivan.freedomnetwork.model.MessageCenter.Message;

public interface onMessageClicked {

    public void fetchMessageDetails(Message messages);

    void deleteMessage(Message message);
}
