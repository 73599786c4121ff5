/*
 * Connects the account-opening screen with its interactor. Each request method passes a bank's
 * request, or a bitmap to encode, to the interactor, with this presenter as the listener. The
 * callbacks that come back here clear the loader and pass results on to the view. Every method
 * first checks that a view is attached, so once onDestroy clears both references, new requests are
 * dropped and late callbacks change nothing. onStart is the only method here that shows the
 * loader; every other callback hides it before forwarding.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.elvivan.freedomnetwork.model.requests.FidelityAcctOpenRequest;
import com.elvivan.freedomnetwork.model.requests.GtbAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.SanefAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicOtpRequest;
import com.elvivan.freedomnetwork.model.requests.WemaAccountRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;

public class BankAccountOpenPresenterImpl implements BankAccountOpenPresenter,
        BankAccountOpenInteractor.AccountOpenFinishedListener {

    /**
     * onDestroy sets this to null, and every other method checks it before acting. That check is
     * how a detached screen is told apart from a live one.
     */
    private BankAccountOpenView bankAccountOpenView;
    /**
     * This is nulled together with the view, so the view check in front of each interactor call
     * also keeps a cleared interactor from being used.
     */
    private BankAccountOpenInteractor bankAccountOpenInteractor;

    public BankAccountOpenPresenterImpl(BankAccountOpenView bankAccountOpenView, BankAccountOpenInteractor bankAccountOpenInteractor) {
        this.bankAccountOpenView = bankAccountOpenView;
        this.bankAccountOpenInteractor = bankAccountOpenInteractor;
    }

    @Override
    public void validateGtbankAccountOpenField(GtbAccountOpenRequest request) {
        // A request starts only while a view is attached. Passing this presenter lets the
        // interactor answer through the listener callbacks in this class.
        if (bankAccountOpenView != null) {
            bankAccountOpenInteractor.openGtbankAccountOpen(request, this);
        }
    }

    @Override
    public void onGtbankAccountOpenFinished(boolean result) {
        if (bankAccountOpenView != null) {
            // hide progress
            bankAccountOpenView.hideProgress();
            // The loader is hidden first, so it is cleared whichever outcome follows: true shows
            // the success screen, false the failure screen.
            if (result)
                bankAccountOpenView.onGtbankAccountOpenSuccessful();
            else
                bankAccountOpenView.onGtbankAccountOpenFailed();
        }
    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener listener) {
        if (bankAccountOpenView != null) {
            bankAccountOpenView.hideProgress();
            // The interactor's dialog listener goes to the view unchanged, so the button on the
            // view's dialog runs whatever step the interactor supplied.
            bankAccountOpenView.onStanbicAccountOpenFinished(response, listener);
        }
    }

    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener listener) {
        if (bankAccountOpenView != null) {
            bankAccountOpenView.hideProgress();
            bankAccountOpenView.onStanbicOtpFinished(response, listener);
        }
    }

    @Override
    public void onStart() {
        if (bankAccountOpenView != null) {
            // This is the only callback that shows the loader; every other callback in this class
            // hides it.
            bankAccountOpenView.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if (bankAccountOpenView != null) {
            bankAccountOpenView.hideProgress();
        }
    }

    @Override
    public void onResponse(String response, String message, int responseCode) {
        if (bankAccountOpenView != null) {
            bankAccountOpenView.hideProgress();
            // The three values reach the view's alert as title, message and response code, in that
            // order.
            bankAccountOpenView.showAlert(response, message, responseCode);
        }
    }

    @Override
    public void onDestroy() {
        // Both references are nulled together, whichever one was still set. Later requests and
        // callbacks then fall through their view checks instead of touching a gone screen.
        if (bankAccountOpenView != null || bankAccountOpenInteractor != null) {
            bankAccountOpenView = null;
            bankAccountOpenInteractor = null;
        }
    }

    @Override
    public void onImageConversionError(String resp, String desc) {
        if (bankAccountOpenView != null) {
            bankAccountOpenView.hideProgress();
        }
    }

    @Override
    public void onImageConversionSuccess(String base64, int sizeInKb) {
        if (bankAccountOpenView != null) {
            bankAccountOpenView.hideProgress();
            // The loader is cleared before the encoded photo and its size in kilobytes are handed
            // to the view.
            bankAccountOpenView.updatePhoto(base64, sizeInKb);
        }
    }

    @Override
    public void openStanicAcctOpen() {
        if (bankAccountOpenView != null) {
            bankAccountOpenView.hideProgress();
            // The loader is hidden before the view switches to the account-opening screen.
            bankAccountOpenView.navigateToAcctOpen();
        }
    }

    @Override
    public void destroyFragment() {
        if (bankAccountOpenView != null) {
            bankAccountOpenView.hideProgress();
            bankAccountOpenView.destroyFragment();
        }
    }

    @Override
    public void convertBitmapTobase64(Bitmap thumbnail, int returnedPhotoType) {
        if (bankAccountOpenView != null) {
            // The interactor does the encoding. This presenter is passed as the listener for the
            // image-conversion callbacks above.
            bankAccountOpenInteractor.convertBitmapToBase64(thumbnail, returnedPhotoType, this);
        }
    }

    // FIDELITY
    @Override
    public void openFidelityAccount(FidelityAcctOpenRequest request) {
        if (bankAccountOpenView != null) {
            bankAccountOpenInteractor.openFidelityAccountOpen(request, this);
        }
    }

    // STANBIC
    @Override
    public void getStanbicOtp(StanbicOtpRequest request) {
        if (bankAccountOpenView != null) {
            // The matching callback here, onStanbicOtpFinished, hands the response and dialog
            // listener on to the view.
            bankAccountOpenInteractor.getStanbicOtp(request, this);
        }
    }

    @Override
    public void openStanbicAccount(StanbicAccountOpenRequest request) {
        if (bankAccountOpenView != null) {
            bankAccountOpenInteractor.openStanbicAccountOpen(request, this);
        }
    }

    // wema
    @Override
    public void openWemaAccount(WemaAccountRequest request) {
        if (bankAccountOpenView != null) {
            bankAccountOpenInteractor.openWemaAccountOpen(request, this);
        }
    }

    // SANEF
    @Override
    public void openSanefAccount(SanefAccountOpenRequest request) {
        if (bankAccountOpenView != null) {
            bankAccountOpenInteractor.openSanefAccountOpen(request, this);
        }
    }
}
