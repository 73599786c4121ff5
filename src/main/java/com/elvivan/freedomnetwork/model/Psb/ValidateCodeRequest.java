/*
 * Builds the body sent to validate a code. Gson serializes code, mobileNumber and tranType under
 * the same JSON names, and nothing here checks their values.
 */
package com.elvivan.freedomnetwork.model.Psb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Validates a 9PSB deposit or withdrawal code for a phone number; tranType is "DEPOSIT" or
 * "WITHDRAWAL".
 */
public class ValidateCodeRequest {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * Any string is accepted, so the caller must pass the exact value the service expects. A
     * misspelt type is sent unchanged.
     */
    @SerializedName("tranType")
    @Expose
    private String tranType;

    public ValidateCodeRequest() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    @Override
    public String toString() {
        // Prints the code itself as well as the phone number and type, so log lines from this
        // object contain the code in clear.
        return new ToStringBuilder(this).append("code", code).append("mobileNumber", mobileNumber).append("tranType", tranType).toString();
    }
}
