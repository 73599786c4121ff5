/*
 * Sits between the complaint view and the interactor and acts as the interactor's listener. Each
 * request is forwarded only while a view is attached. Each callback checks the view first, so
 * callbacks from tasks still running after onDestroy are dropped.
 */
package com.elvivan.freedomnetwork.log_complaint;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;

import com.elvivan.freedomnetwork.model.Complaint.ComplaintRequest;

public class ComplaintPresenterImpl implements ComplaintPresenter, ComplaintInteractor.ComplaintFinishedListener {

    ComplaintView view;
    ComplaintInteractor interactor;

    public ComplaintPresenterImpl(ComplaintView view, ComplaintInteractor interactor) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public void convertBitmapTobase64(Bitmap bitmap, int type) {
        // After onDestroy this is a no-op, because view is null.
        if(view != null)
            interactor.convertBitmapToBase64(bitmap, type, this);
    }

    @Override
    public void sendComplaint(ComplaintRequest request) {
        if(view != null) {
            Log.d("222", request.toString());
            interactor.sendComplaint(request, this);
        }
    }

    @Override
    public void onSuccess(String title, String message, DialogInterface.OnClickListener listener) {
        // The success alert gets the interactor's click listener, which later calls
        // destroyFragment.
        if(view != null)
            view.showAlert4(title, message, listener);
    }

    @Override
    public void onDestroy() {
        // Clears both references, so later calls and pending task callbacks do nothing.
        if(view != null) {
            view = null;
            interactor = null;
        }
    }

    @Override
    public void onImageConversionSuccess(String path, int type) {
        if(view != null) {
            view.hideProgress();
            view.updatePhoto(path, type);
        }
    }

    @Override
    public void onImageConversionError(String title, String message) {
        // Only the progress indicator is hidden; the title and message are not shown.
        if(view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void destroyFragment() {
        if(view != null) {
            // Progress is hidden before the view tears itself down.
            view.hideProgress();
            view.destroyFragment();
        }
    }

    @Override
    public void onStart() {
        if(view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if(view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void onResponse(String title, String message, int code) {
        if(view != null) {
            // Receives the 200/201 codes from sendComplaint and passes them to showAlert
            // unchanged.
            view.hideProgress();
            view.showAlert(title, message, code);
        }
    }
}
