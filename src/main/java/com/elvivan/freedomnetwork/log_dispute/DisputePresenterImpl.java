/*
 * Sits between DisputeView and DisputeInteractor. It forwards requests to the interactor with
 * itself as the listener, and turns each callback into progress and alert calls on the view. Every
 * method checks view first. Once onDestroy has cleared view and interactor, requests are ignored
 * and late callbacks from running tasks do nothing.
 */
package com.elvivan.freedomnetwork.log_dispute;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.elvivan.freedomnetwork.model.MessageCenter.DisputeRequestDto;

public class DisputePresenterImpl implements DisputePresenter, DisputeInteractor.DisputeFinishedListener {
  DisputeInteractor interactor;
  DisputeView view;

  public DisputePresenterImpl(DisputeView view, DisputeInteractor interactor) {
    this.interactor = interactor;
    this.view = view;
  }

  @Override
  public void convertBitmapTobase64(Bitmap bitmap, int type) {
    if (view != null) {
      interactor.convertBitmapToBase64(bitmap, type, this);
    }
  }

  @Override
  public void logDispute(DisputeRequestDto disputeRequestDto) {
    if (view != null) {
      interactor.logDispute(disputeRequestDto, this);
    }
  }

  @Override
  public void onSuccess(String title, String message, DialogInterface.OnClickListener listener) {
    if(view != null){
      // Progress stays visible here; it is hidden when the dialog's button triggers
      // destroyFragment.
      view.showAlert4(title, message, listener);
    }
  }

  @Override
  public void onDestroy() {
    if (view != null) {
      view = null;
      interactor = null;
    }
  }

  @Override
  public void onImageConversionError(String alert, String message) {
    // Only the progress indicator is hidden; the alert and message are not passed to the view.
    if (view != null) {
      view.hideProgress();
    }
  }

  @Override
  public void onImageConversionSuccess(String imagePath, int type) {
    if (view != null) {
      view.hideProgress();
      view.updatePhoto(imagePath, type);
    }
  }

  @Override
  public void destroyFragment() {
    if (view != null) {
      view.hideProgress();
      view.destroyFragment();
    }
  }

  @Override
  public void onStart() {
    if (view != null) {
      view.showProgress();
    }
  }

  @Override
  public void onSuccess() {
    if (view != null) {
      view.hideProgress();
    }
  }

  @Override
  public void onResponse(String title, String message, int code) {
    if (view != null) {
      view.hideProgress();
      // Errors use showAlert with the numeric code, while success uses showAlert4 with a button
      // listener.
      view.showAlert(title, message, code);
    }
  }
}
