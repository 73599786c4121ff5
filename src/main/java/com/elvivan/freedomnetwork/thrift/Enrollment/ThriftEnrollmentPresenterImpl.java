/*
 * Connects ThriftEnrollmentView to ThriftEnrollmentInteractor for opening a thrift account.
 * validateEnrolmentField passes the enrollment to openThriftAccount with this presenter as the
 * listener. The listener callbacks then drive the view's progress indicator, its alerts and its
 * success or failure screens. Every callback checks the view first, so once onDestroy clears both
 * references, callbacks and requests do nothing.
 */
package com.elvivan.freedomnetwork.thrift.Enrollment;

import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public class ThriftEnrollmentPresenterImpl implements ThriftEnrollmentPresenter, ThriftEnrollmentInteractor.ThriftRegistrationFinishedListener {

    private ThriftEnrollmentView thriftEnrollmentView;
    private ThriftEnrollmentInteractor thriftEnrollmentInteractor;

    public ThriftEnrollmentPresenterImpl(ThriftEnrollmentView thriftEnrollmentView, ThriftEnrollmentInteractor thriftEnrollmentInteractor) {
        this.thriftEnrollmentView = thriftEnrollmentView;
        this.thriftEnrollmentInteractor = thriftEnrollmentInteractor;

    }

    @Override
    public void validateEnrolmentField(Thrift_Enrollment thrift_enrollment) {
        // Only the view is checked before the interactor is used; after onDestroy both fields are
        // null, so this guard also skips the cleared interactor.
        if (thriftEnrollmentView != null) {
            this.thriftEnrollmentInteractor.openThriftAccount(thrift_enrollment, this);
        }
    }

    @Override
    public void onThriftEnrollmentFinished(boolean success) {
        if (thriftEnrollmentView !=null){
            // Progress is hidden on both outcomes before the view shows its result.
            thriftEnrollmentView.hideProgress();

            if (success){
                thriftEnrollmentView.onThriftEnrollmentSuccessful();

            }else{
                thriftEnrollmentView.onThriftEnrollmentFailed();
            }
        }

    }


    @Override
    public void onStart() {
        if (thriftEnrollmentView != null) {
            thriftEnrollmentView.showProgress();
        }
    }

    @Override
    public void onSuccess() {
        if (thriftEnrollmentView != null) {
            thriftEnrollmentView.hideProgress();
        }
    }

    @Override
    public void onResponse(String headerMessage, String bodyMessage, int redirect) {
        if (thriftEnrollmentView != null) {
            thriftEnrollmentView.hideProgress();
            // The redirect value goes unchanged to showAlert as its code.
            thriftEnrollmentView.showAlert(headerMessage, bodyMessage, redirect);
        }
    }

    @Override
    public void onDestroy() {
        if (thriftEnrollmentView != null || thriftEnrollmentInteractor != null) {
            // Dropping both references lets the view be released and turns any later callback into
            // a no-op.
            thriftEnrollmentView = null;
            thriftEnrollmentInteractor = null;
        }
    }
}
