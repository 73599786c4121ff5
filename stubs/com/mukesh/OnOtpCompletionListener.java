// Stand-in for the unpublished-on-Maven library android-otpview-pinview (com.mukesh):
// only the members this app calls.
package com.mukesh;

/** Told when an {@link OtpView} has been filled with a complete code. */
public interface OnOtpCompletionListener {

    void onOtpCompleted(String otp);
}
