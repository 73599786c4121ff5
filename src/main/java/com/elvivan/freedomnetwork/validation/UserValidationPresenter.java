/*
 * Presenter contract for PIN validation: the view hands a ValidatePin request to validatePIN.
 */
package com.elvivan.freedomnetwork.validation;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;

public interface UserValidationPresenter extends BasePresenter {
  void validatePIN(ValidatePin validatePin);
}
