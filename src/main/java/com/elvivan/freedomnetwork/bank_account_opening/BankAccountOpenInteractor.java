/*
 * The interface for account-opening work. Each open method takes a bank-specific request and
 * reports through the one shared AccountOpenFinishedListener, which extends the base finished
 * listener with callbacks for each kind of result. It also converts a bitmap to Base64 and fetches
 * an OTP in a separate step. An implementer of the listener must supply every callback, including
 * ones for operations it never starts.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.requests.FidelityAcctOpenRequest;
import com.elvivan.freedomnetwork.model.requests.GtbAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.SanefAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicOtpRequest;
import com.elvivan.freedomnetwork.model.requests.WemaAccountRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;

public interface BankAccountOpenInteractor extends BaseInteractor {
     void openSanefAccountOpen(SanefAccountOpenRequest sanefAccountOpenRequest, AccountOpenFinishedListener finishedListener);
     void openGtbankAccountOpen(GtbAccountOpenRequest request, AccountOpenFinishedListener finishedListener);
     void openStanbicAccountOpen(StanbicAccountOpenRequest stanbicAccountOpenRequest, AccountOpenFinishedListener finishedListener);
     void openFidelityAccountOpen(FidelityAcctOpenRequest fidelityAcctOpenRequest, AccountOpenFinishedListener finishedListener);
     void openWemaAccountOpen(WemaAccountRequest wemaAccountRequest, AccountOpenFinishedListener finishedListener);

     /**
      * The imageType given here comes back unchanged in onImageConversionSuccess, so the caller
      * can tell which image finished.
      */
     void convertBitmapToBase64(Bitmap bitmap, int imageType, AccountOpenFinishedListener finishedListener);
     void getStanbicOtp(StanbicOtpRequest stanbicOtpRequest,AccountOpenFinishedListener finishedListener);
     interface AccountOpenFinishedListener extends BaseFinishedListener{
          /**
           * The response arrives together with a dialog click listener supplied by the interactor.
           */
          void onStanbicOtpFinished(StanbicOtpResponse otpResponse, DialogInterface.OnClickListener onClickListener);
          /**
           * Returns a string result together with the imageType that was passed to
           * convertBitmapToBase64.
           */
          void onImageConversionSuccess(String acctNum, int imageType);
          void onGtbankAccountOpenFinished(boolean isAccountOpen);
          void onImageConversionError(String message, String title);
          /**
           * As with the OTP result, the account-opening response is paired with a dialog click
           * listener.
           */
          void onStanbicAccountOpenFinished(StanbicAcctOpenResponse acctOpenResponse, DialogInterface.OnClickListener onClickListener);
          void destroyFragment();
          void openStanicAcctOpen();
     }
}
