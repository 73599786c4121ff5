/*
 * Links the view to the interactor and acts as the interactor's listener, turning each callback
 * into progress, alert or navigation calls on the view.
 */
package com.elvivan.freedomnetwork.validation;

import com.elvivan.freedomnetwork.model.requests.ValidatePin;

public class UserValidationPresenterImpl implements UserValidationPresenter,
        UserValidationInteractor.onValidationFinishedListener {

  private UserValidationView view;
  private UserValidationInteractor interactor;

  public UserValidationPresenterImpl(UserValidationView view, UserValidationInteractor interactor) {
    this.view = view;
    this.interactor = interactor;
  }

  @Override
  public void validatePIN(ValidatePin validatePin) {
    // Requests made after onDestroy are dropped silently, because both references are null by
    // then.
    if (view != null && interactor != null) {
      interactor.validatePin(validatePin, this);
    }
  }

  @Override
  public void onDestroy() {
    // Once the references are cleared, callbacks that arrive after the screen is gone reach no
    // view, since every callback checks view first.
    if (view != null || interactor != null) {
      view = null;
      interactor = null;
    }
  }

  @Override
  public void isSuccessful(ValidatePin validatePin) {
    if (view != null) {
      view.hideProgress();
      // The boolean tells the view whether validation succeeded; isFailure passes false with the
      // same request.
      view.navigateToLogin(validatePin, true);
    }
  }

  @Override
  public void isFailure(ValidatePin validatePin) {
    if (view != null) {
      view.hideProgress();
      view.navigateToLogin(validatePin, false);
    }
  }

  @Override
  public void onStart() {
    if (view != null) {
      view.showProgress();
    }
  }

  @Override
  public void onSuccess() {
    if (view != null) {
      view.showProgress();
    }
  }

  @Override
  public void onResponse(String title, String message, int messageID) {
    if (view != null) {
      view.hideProgress();
      view.showAlert(title, message, messageID);
    }
  }
}
