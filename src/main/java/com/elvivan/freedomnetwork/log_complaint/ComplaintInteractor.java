/*
 * Declares the work a complaint screen hands off: encoding a picture and submitting a complaint.
 * Results come back through a listener that adds picture, success-dialog and close-screen
 * callbacks to the base listener.
 */
package com.elvivan.freedomnetwork.log_complaint;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.Complaint.ComplaintRequest;

public interface ComplaintInteractor extends BaseInteractor {
    void convertBitmapToBase64(Bitmap bitmap, int type, ComplaintInteractor.ComplaintFinishedListener listener);
    void sendComplaint(ComplaintRequest request, ComplaintInteractor.ComplaintFinishedListener listener);

    interface ComplaintFinishedListener extends BaseFinishedListener {
        void destroyFragment();
        /**
         * The first argument carries the encoded picture string, and type echoes the value passed
         * to convertBitmapToBase64.
         */
        void onImageConversionSuccess(String path, int type);
        void onImageConversionError(String title, String message);
        /**
         * The listener is meant for the success dialog's button.
         */
        void onSuccess(String title, String message, DialogInterface.OnClickListener listener);
    }
}
