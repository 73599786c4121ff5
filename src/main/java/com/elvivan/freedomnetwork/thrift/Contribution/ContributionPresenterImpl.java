/*
 * Connects the contribution view to its interactor. validateContribution hands the enrollment to
 * the interactor with this presenter as the listener, and the callbacks show or hide progress,
 * raise alerts and choose the success or failure screen. Each method checks the view for null, and
 * validateContribution also checks the interactor, so after onDestroy requests and late callbacks
 * do nothing.
 */
package com.elvivan.freedomnetwork.thrift.Contribution;

import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public class ContributionPresenterImpl implements ContributionPresenter, ContributionInteractor.ThriftContributionFinishedListner {
     private ContributionInteractor contributionInteractor;
     private ContributionView contributionView;

    public ContributionPresenterImpl(ContributionView contributionView, ContributionInteractor contributionInteractor){
        this.contributionInteractor = contributionInteractor;
        this.contributionView = contributionView;
    }

    @Override
    public void onContributionFinished(boolean success) {
        if (contributionView != null){
            // Progress is hidden before either outcome screen opens.
            contributionView.hideProgress();
            if (success)contributionView.onContributionSuccessful();
            else contributionView.onContributionFailed();
        }
    }

    @Override
    public void onStart() {
        if (contributionView != null) contributionView.showProgress();
    }

    @Override
    public void onSuccess() {
        if (contributionView!= null) contributionView.hideProgress();
    }

    @Override
    public void onResponse(String heading, String message, int action) {
        if (contributionView != null){
            // Used for validation, network and unexpected errors, none of which reach
            // onContributionFinished.
            contributionView.hideProgress();
            contributionView.showAlert(heading, message, action);
        }
    }

    @Override
    public void validateContribution(Thrift_Enrollment thrift_enrollment) {
        if (contributionView != null && contributionInteractor != null){
            // The interactor may answer synchronously through onResponse before this call returns.
            contributionInteractor.verifyContribution(thrift_enrollment, this);
        }
    }

    @Override
    public void onDestroy() {
        // Any request still running keeps this presenter as its listener, but its callbacks then
        // find a null view and are ignored.
        if (contributionView != null || contributionInteractor != null) {
            contributionView = null;
            contributionInteractor = null;
        }
    }
}
