/*
 * Presenter contract for the contribution screen; validateContribution starts submitting the given
 * enrollment.
 */
package com.elvivan.freedomnetwork.thrift.Contribution;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;

public interface ContributionPresenter extends BasePresenter {
    void validateContribution(Thrift_Enrollment thrift_enrollment);
}
