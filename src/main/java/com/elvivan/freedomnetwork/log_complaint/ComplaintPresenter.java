/*
 * Operations the complaint screen calls on its presenter: encode a chosen picture, and submit a
 * complaint.
 */
package com.elvivan.freedomnetwork.log_complaint;

import android.graphics.Bitmap;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.Complaint.ComplaintRequest;

public interface ComplaintPresenter extends BasePresenter {
    void convertBitmapTobase64(Bitmap bitmap, int type);
    void sendComplaint(ComplaintRequest request);
}
