/*
 * Adds the two outcome callbacks the contribution presenter calls after submission.
 */
package com.elvivan.freedomnetwork.thrift.Contribution;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface ContributionView extends BaseView {
    void onContributionSuccessful();
    void onContributionFailed();
}
