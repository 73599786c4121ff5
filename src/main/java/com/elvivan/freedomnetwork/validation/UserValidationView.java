/*
 * View contract for PIN validation; navigateToLogin receives the request and whether validation
 * succeeded.
 */
package com.elvivan.freedomnetwork.validation;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;

public interface UserValidationView extends BaseView {
  void navigateToLogin(ValidatePin validatePin, boolean isSuccess);
}
