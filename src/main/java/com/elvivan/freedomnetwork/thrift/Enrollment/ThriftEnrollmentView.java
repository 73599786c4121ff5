/*
 * View callbacks for the enrollment outcome, added to BaseView's progress and alert methods.
 */
package com.elvivan.freedomnetwork.thrift.Enrollment;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface ThriftEnrollmentView extends BaseView {


    void onThriftEnrollmentSuccessful();

    void onThriftEnrollmentFailed();
}
