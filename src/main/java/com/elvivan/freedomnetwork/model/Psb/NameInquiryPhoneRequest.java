/*
 * Carries one phone number under the JSON key mobileNumber for a wallet lookup. Gson serializes
 * the private field directly, and toString prints it for logs.
 */
package com.elvivan.freedomnetwork.model.Psb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Looks up a 9PSB wallet by the customer's phone number. */
public class NameInquiryPhoneRequest {

    /**
     * The number is sent as given, with no format or emptiness check here. A null value is omitted
     * from the JSON under Gson's default settings.
     */
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    public NameInquiryPhoneRequest() {
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("mobileNumber", mobileNumber).toString();
    }
}
