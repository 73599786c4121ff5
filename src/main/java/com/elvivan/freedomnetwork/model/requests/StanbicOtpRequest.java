/*
 * Wraps one phone number so that Gson writes it as {"phoneNumber": "..."}. An unset number stays
 * null, and Gson by default drops it, which gives {}.
 */
package com.elvivan.freedomnetwork.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Asks Stanbic to send an account-opening OTP to this phone. */
public class StanbicOtpRequest {

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    public StanbicOtpRequest() {
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("phoneNumber", phoneNumber).toString();
    }
}
