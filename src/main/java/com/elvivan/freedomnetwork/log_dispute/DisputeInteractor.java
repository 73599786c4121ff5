/*
 * Contract for the dispute screen's background work: turning a picked bitmap into a Base64 string
 * and submitting a dispute, each reporting back through a DisputeFinishedListener.
 */
package com.elvivan.freedomnetwork.log_dispute;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.elvivan.freedomnetwork.base_interfaces.BaseFinishedListener;
import com.elvivan.freedomnetwork.base_interfaces.BaseInteractor;
import com.elvivan.freedomnetwork.model.MessageCenter.DisputeRequestDto;

public interface DisputeInteractor extends BaseInteractor {

    /**
     * type is not interpreted here; it is handed back unchanged with the result in
     * onImageConversionSuccess.
     */
    void convertBitmapToBase64(Bitmap bitmap, int type,  DisputeInteractor.DisputeFinishedListener listener);

    void logDispute(DisputeRequestDto disputeRequestDto, DisputeInteractor.DisputeFinishedListener listener);

    interface DisputeFinishedListener extends BaseFinishedListener {

        void onImageConversionError(String alert, String message);

        void onImageConversionSuccess(String imagePath, int type);

        /**
         * The click listener is meant for the success alert's button; DisputeInteractorImpl wires
         * it to destroyFragment.
         */
        void onSuccess(String title, String message, DialogInterface.OnClickListener onClickListener);

        void destroyFragment();

    }
}
