/*
 * Declares the PIN validation step: validatePin runs the check and reports through the listener,
 * whose isSuccessful or isFailure hands the same ValidatePin back.
 */
package com.elvivan.freedomnetwork.validation;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;

public interface UserValidationInteractor extends BaseInteractor {
  void validatePin(ValidatePin pin, onValidationFinishedListener listener);
  interface onValidationFinishedListener extends BaseFinishedListener {
    void isSuccessful(ValidatePin pin);
    void isFailure(ValidatePin pin);
  }
}
