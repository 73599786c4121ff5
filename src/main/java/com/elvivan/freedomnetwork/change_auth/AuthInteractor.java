/*
 * Contract for the password and PIN change operations. Each one takes a request and a listener and
 * reports back through that listener, which adds a success callback carrying a click handler and a
 * call that closes the screen.
 */
package com.elvivan.freedomnetwork.change_auth;

import android.view.View;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.requests.PinUpdateRequest;

public interface AuthInteractor extends BaseInteractor {

    public interface OnAuthFinishedListener extends BaseFinishedListener {

        void onChangeSuccessful(String title, String description, int code, View.OnClickListener onClickListener);

        void destroyFragment();


    }

    void changePassword(PasswordUpdateRequest password, OnAuthFinishedListener listener);

    void changePin(PinUpdateRequest pin, OnAuthFinishedListener listener);

}
