/*
 * Adds success and failure callbacks for a thrift balance enquiry to the base view contract.
 */
package com.elvivan.freedomnetwork.thrift.BalanceEnquiry;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface ThriftBalanceEnquiryView extends BaseView {
    void onThriftBalanceEnquirySuccessful();
    void onThriftBalanceEnquiryFailed();
}
