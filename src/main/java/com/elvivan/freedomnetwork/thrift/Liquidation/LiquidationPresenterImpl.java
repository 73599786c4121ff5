/*
 * Sits between LiquidationView and LiquidationInteractor. validateLiquidation hands the request to
 * the interactor with this presenter as the listener, and the listener callbacks become progress,
 * alert and result calls on the view. onDestroy drops both references, after which every callback
 * and request is skipped.
 */
package com.elvivan.freedomnetwork.thrift.Liquidation;

import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public class LiquidationPresenterImpl implements LiquidationPresenter, LiquidationInteractor.ThriftLiquidationFinishedListner {

    private LiquidationView liquidationView;
    private LiquidationInteractor liquidationInteractor;

    public LiquidationPresenterImpl(LiquidationView liquidationView, LiquidationInteractor liquidationInteractor) {
        this.liquidationView = liquidationView;
        this.liquidationInteractor = liquidationInteractor;
    }

    @Override
    public void onThriftLiquidationFinished(boolean success) {
        if (liquidationView != null) {
            // Progress is hidden first on both outcomes; the view then opens its success or
            // failure dialog.
            liquidationView.hideProgress();

            if (success) {
                liquidationView.onLiquidationSuccessful();

            } else {
                liquidationView.onLiquidationFailed();

            }
        }
    }

    @Override
    public void onStart() {
        if (liquidationView != null) {
            liquidationView.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if (liquidationView != null) {
            liquidationView.hideProgress();
        }
    }

    @Override
    public void onResponse(String headerMessage, String bodyMessage, int redirect) {
        if (liquidationView != null) {
            // Reached for validation, network and unexpected errors; the redirect code goes
            // unchanged to showAlert.
            liquidationView.hideProgress();
            liquidationView.showAlert(headerMessage, bodyMessage, redirect);
        }
    }
    @Override
    public void validateLiquidation(Thrift_Enrollment thrift_enrollment) {
        // Both references must be set; after onDestroy the request is quietly skipped.
        if (liquidationView != null && liquidationInteractor != null) {
            liquidationInteractor.thriftLiquidation(thrift_enrollment, this);
        }
    }

    @Override
    public void onDestroy() {
        if (liquidationView != null || liquidationInteractor != null) {
            liquidationView = null;
            liquidationInteractor = null;
        }

    }

}
