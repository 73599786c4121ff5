/*
 * Declares what the deposit view can request: each method takes one request object and mirrors a
 * DepositInteractorImpl entry point, without that entry point's listener argument.
 */
package com.elvivan.freedomnetwork.deposit;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.Psb.Depositwithcode.DepositWithCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneRequest;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.requests.CommissionRequest;
import com.elvivan.freedomnetwork.model.requests.DepositRequest;

public interface DepositPresenter extends BasePresenter {

  void deposit(DepositRequest request);

  /**
   * Takes the whole DepositRequest, although the interactor's account lookup reads only its credit
   * account and bank code.
   */
  void validateAccount(DepositRequest request);

  void getCommission(CommissionRequest commissionRequest);

  void validate9psbCode(ValidateCodeRequest request);

  void validate9psbPhoneNumber(NameInquiryPhoneRequest request);

  void depositWithCode(DepositWithCodeRequest request);

  void depositWithoutCode(DepositWithoutCodeRequest request);

  @Override
  void onDestroy();
}
