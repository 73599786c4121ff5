/*
 * Presenter contract that screens call with a filled request; lifecycle methods such as onDestroy
 * come from BasePresenter.
 */
package com.elvivan.freedomnetwork.change_auth;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.requests.PinUpdateRequest;

public interface AuthPresenter extends BasePresenter {
    void changePassword(PasswordUpdateRequest updateRequest);

    void changePin(PinUpdateRequest pinUpdateRequest);

}
