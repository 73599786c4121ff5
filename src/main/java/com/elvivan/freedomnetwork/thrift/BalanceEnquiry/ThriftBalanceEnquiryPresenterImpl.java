/*
 * Connects a thrift balance enquiry view to its interactor. validateBalance hands the enrollment
 * to the interactor with this presenter as the listener, and the interactor's callbacks come back
 * here to switch the progress display and pass alerts or the final outcome to the view. Every
 * method checks the view for null, and validateBalance also checks the interactor, so after
 * onDestroy clears both references any request or late callback does nothing.
 */
package com.elvivan.freedomnetwork.thrift.BalanceEnquiry;

import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public class ThriftBalanceEnquiryPresenterImpl implements ThriftBalanceEnquiryPresenter, ThriftBalanceEnquiryInteractor.ThriftBalanceFinishedListner {
    private ThriftBalanceEnquiryView thriftBalanceEnquiryView;
    private ThriftBalanceEnquiryInteractor thriftBalanceEnquiryInteractor;

    public ThriftBalanceEnquiryPresenterImpl(ThriftBalanceEnquiryView thriftBalanceEnquiryView, ThriftBalanceEnquiryInteractor thriftBalanceEnquiryInteractor) {
        this.thriftBalanceEnquiryView = thriftBalanceEnquiryView;
        this.thriftBalanceEnquiryInteractor = thriftBalanceEnquiryInteractor;
    }

    @Override
    public void validateBalance(Thrift_Enrollment thrift_enrollment) {
        if (thriftBalanceEnquiryView != null && thriftBalanceEnquiryInteractor != null){
            // Passing this as the listener routes onStart, onResponse and
            // onThriftBalanceFinishedFinished back to this presenter.
            thriftBalanceEnquiryInteractor.thriftBalanceEnquiry(thrift_enrollment, this);
        }
    }

    @Override
    public void onStart() {
        if (thriftBalanceEnquiryView != null){
            thriftBalanceEnquiryView.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if (thriftBalanceEnquiryView != null){
            thriftBalanceEnquiryView.hideProgress();
        }
    }

    @Override
    public void onResponse(String heading, String message, int code) {
        if (thriftBalanceEnquiryView != null){
            thriftBalanceEnquiryView.hideProgress();
            // Progress is hidden before the alert so the loader does not stay over the dialog.
            thriftBalanceEnquiryView.showAlert(heading, message, code);
        }
    }

    @Override
    public void onDestroy() {
        // After this runs, callbacks from a request still in flight find a null view and are
        // dropped.
        if (this.thriftBalanceEnquiryView != null || this.thriftBalanceEnquiryInteractor != null){
            this.thriftBalanceEnquiryView = null;
            this.thriftBalanceEnquiryInteractor = null;
        }
    }

    @Override
    public void onThriftBalanceFinishedFinished(boolean success) {
        if (thriftBalanceEnquiryView != null){
            // Progress is hidden first in both outcomes, then exactly one of the view's result
            // callbacks runs.
            thriftBalanceEnquiryView.hideProgress();
            if(success)thriftBalanceEnquiryView.onThriftBalanceEnquirySuccessful();
            else thriftBalanceEnquiryView.onThriftBalanceEnquiryFailed();
        }
    }
}
