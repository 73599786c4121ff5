/*
 * Entry points the dispute screen calls to encode a chosen image and to submit a filled-in dispute
 * request.
 */
package com.elvivan.freedomnetwork.log_dispute;

import android.graphics.Bitmap;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.MessageCenter.DisputeRequestDto;

public interface DisputePresenter extends BasePresenter {

    void convertBitmapTobase64(Bitmap bitmap, int type);

    void logDispute(DisputeRequestDto disputeRequestDto);

 }
