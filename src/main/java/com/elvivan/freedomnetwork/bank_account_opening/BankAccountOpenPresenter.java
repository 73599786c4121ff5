/*
 * Declares the presenter operations for bank account opening. It has one method that turns a
 * bitmap into Base64 tagged with an item code and one that requests the Stanbic one-time code.
 * Each bank also has its own method for submitting an account-opening request.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.graphics.Bitmap;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.requests.FidelityAcctOpenRequest;
import com.elvivan.freedomnetwork.model.requests.GtbAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.SanefAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicOtpRequest;
import com.elvivan.freedomnetwork.model.requests.WemaAccountRequest;

public interface BankAccountOpenPresenter extends BasePresenter {
    void convertBitmapTobase64(Bitmap bitmap, int itemCode);

    void validateGtbankAccountOpenField(GtbAccountOpenRequest request);

    void openFidelityAccount(FidelityAcctOpenRequest request);

    void getStanbicOtp(StanbicOtpRequest request);

    void openStanbicAccount(StanbicAccountOpenRequest request);

    void openWemaAccount(WemaAccountRequest request);

    void openSanefAccount(SanefAccountOpenRequest request);
}
