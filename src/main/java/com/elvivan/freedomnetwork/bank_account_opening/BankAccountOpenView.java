/*
 * Declares what the account-opening presenter asks of a screen: bank-specific results, Stanbic
 * dialogs, photo updates, navigation and closing. The base view adds the progress, toast and alert
 * calls on top.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.content.DialogInterface;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;

public interface BankAccountOpenView extends BaseView {

    void onGtbankAccountOpenSuccessful();

    void onGtbankAccountOpenFailed();

    void destroyFragment();

    void updatePhoto(String base64, int sizeInKb);

    void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener listener);

    void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener listener);

    void navigateToAcctOpen();
}
