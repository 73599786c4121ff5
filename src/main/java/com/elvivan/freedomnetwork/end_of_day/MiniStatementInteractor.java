/*
 * Declares how the mini statement is fetched: the caller passes a listener to fetchStatement, and
 * the implementation reports progress, alerts or the parsed statement back through that listener's
 * callbacks.
 */
package com.elvivan.freedomnetwork.end_of_day;

import android.content.DialogInterface;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.EOD.MiniStatementResponse;

public interface MiniStatementInteractor extends BaseInteractor {

    void fetchStatement(MiniStatementInteractor.OnFetchStatementFinishedListener listener);

    interface OnFetchStatementFinishedListener extends BaseFinishedListener {

        void onStart();

        /**
         * Carries a dialog's texts and two click listeners; the presenter reads them as title,
         * message and positive and negative buttons.
         */
        void onSuccess(String fetched, String statement, String string, DialogInterface.OnClickListener okListener, String open, DialogInterface.OnClickListener yesClick);

        void onResponse(String title, String message, int code);

        void onStatementFetchedSuccessfully(MiniStatementResponse statement);

        /**
         * Sends the statement along with an alert; the shown implementation passes null here on
         * failure.
         */
        void onResponse2(String title, String message, MiniStatementResponse statement, int code);
    }
}
