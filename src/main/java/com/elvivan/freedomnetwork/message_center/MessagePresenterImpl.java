/*
 * Connects a MessageView to a MessageInteractor. Requests from the view go to the interactor with
 * this object as the listener, and the interactor's callbacks become progress, alert and list
 * updates on the view. Both references are kept until onDestroy clears them, after which the null
 * checks drop every request and callback.
 */
package com.elvivan.freedomnetwork.message_center;

import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;

public class MessagePresenterImpl implements MessagePresenter, MessageInteractor.OnFetchMessagesFinishedListener {

    private MessageView messageView;
    private MessageInteractor interactor;

    public MessagePresenterImpl(MessageView messageView, MessageInteractor interactor) {
        this.messageView = messageView;
        this.interactor = interactor;
    }

    @Override
    public void onStart() {
        if (messageView != null) {
            // The spinner started here is hidden by each later callback that reports a result.
            messageView.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if (messageView != null) {
            messageView.hideProgress();
            messageView.refreshList();
        }
    }

    @Override
    public void onResponse(String message, String title, int status) {
        if (messageView != null) {
            messageView.hideProgress();
            // Progress is hidden before the alert so the spinner does not stay behind the dialog.
            messageView.showAlert(message, title, status);
        }
    }

    @Override
    public void onReadSuccess() {
    }

    @Override
    public void fetchMessages(int pageSize, int pageOffset) {
        // The view is checked as well as the interactor, so no request starts once onDestroy has
        // cleared them and no view is left to receive the result.
        if (messageView != null && interactor != null) {
            interactor.fetchMessages(pageSize, pageOffset, this);
        }
    }

    @Override
    public void deleteMessages(String id) {
        if (messageView != null && interactor != null) {
            interactor.deleteMessages(id, this);
        }
    }

    @Override
    public void readMessages(String id) {
        if (messageView != null && interactor != null) {
            interactor.readMessages(id, this);
        }
    }

    @Override
    public void onDestroy() {
        if (messageView != null || interactor != null) {
            // After this, every presenter method returns without doing anything, and the view gets
            // no notice.
            messageView = null;
            interactor = null;
        }
    }

    // Callback methods
    @Override
    public void onMessagesFetchedSuccessfully(MessageCenterResponse messageCenterResponse) {
        if (messageView != null) {
            messageView.hideProgress();
            // The whole response object is passed through untouched, and the view decides how to
            // show it.
            messageView.updateMessageList(messageCenterResponse);
        }
    }

    @Override
    public void onMessagesFetchedFailed() {
        if (messageView != null) {
            messageView.hideProgress();
            messageView.fetchFailed();
        }
    }
}
