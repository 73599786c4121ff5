/*
 * Passes view requests to the interactor and passes interactor callbacks back to the view. It acts
 * as the interactor's listener by passing itself. onDestroy drops both references. After that,
 * requests are ignored and late callbacks, such as those from a task that finishes later, touch no
 * view.
 */
package com.elvivan.freedomnetwork.change_auth;

import android.view.View;

import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.requests.PinUpdateRequest;

public class AuthPresenterImpl implements AuthPresenter, AuthInteractor.OnAuthFinishedListener {
    private AuthView view;
    private AuthInteractor interactor;

    public AuthPresenterImpl(AuthView view, AuthInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }


    @Override
    public void changePassword(PasswordUpdateRequest updateRequest) {
        // Does nothing when either reference is null, so a request made after onDestroy is
        // silently dropped.
        if (view!=null && interactor != null)
            interactor.changePassword(updateRequest, this);
    }

    @Override
    public void changePin(PinUpdateRequest pinUpdateRequest) {
        if (view!=null && interactor != null)
            interactor.changePin(pinUpdateRequest, this);
    }

    @Override
    public void onDestroy() {
        if (view != null || interactor != null) {

            view = null;
            interactor = null;
        }
    }

    @Override
    public void onChangeSuccessful(String title, String description, int code, View.OnClickListener onClickListener) {
        if (view!=null) {
            // Progress is hidden before the result is shown, pairing with onStart's showProgress,
            // so the loader does not stay behind the dialog.
            view.hideProgress();
            view.onChangeSuccessful(title,description,code,onClickListener);
        }
    }

    @Override
    public void destroyFragment() {
        if (view!=null)
        view.destroyFragment();

    }

    @Override
    public void onStart() {
        if (view!=null)
            view.showProgress();

    }

    @Override
    public void onSuccess() {
        if (view!=null) view.hideProgress();

    }

    @Override
    public void onResponse(String title, String description, int code) {
        if (view!=null) {
            view.hideProgress();
            view.showAlert(title,description,code);
        }
    }
}
