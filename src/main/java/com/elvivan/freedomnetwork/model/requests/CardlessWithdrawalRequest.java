package com.elvivan.freedomnetwork.model.requests;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * GTB cardless withdrawal body: the FAC code and phone are validated first, then sent again with
 * amount and agent PIN.
 */
public class CardlessWithdrawalRequest {

    @SerializedName("facCode")
    @Expose
    private String facCode;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("agentPin")
    @Expose
    private String agentPin;
    /**
     * A String, sent as JSON text; only emptiness is checked, so "0" or "-1" passes.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public CardlessWithdrawalRequest() {
    }

    public String getFacCode() {
        return facCode;
    }

    public void setFacCode(String facCode) {
        this.facCode = facCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAgentPin() {
        return agentPin;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /** Withdrawal step: true (valid) when code, phone, agent PIN and amount are filled in. */
    public boolean isValidFields() {
        // Builds on isValidFields2, so a request passing this always passes the code-validation
        // check too; changing isValidFields2 changes both steps.
        return isValidFields2() && !TextUtils.isEmpty(agentPin) && !TextUtils.isEmpty(amount);
    }

    /** FAC code validation step: true (valid) when the code and the phone are filled in. */
    public boolean isValidFields2() {
        // null or "" fails; a whitespace-only code or phone passes.
        return !TextUtils.isEmpty(facCode) && !TextUtils.isEmpty(mobileNumber);
    }

    @Override
    public String toString() {
        // Leaves out agentPin so logs never carry it.
        return new ToStringBuilder(this).append("facCode", facCode).append("mobileNumber", mobileNumber).append("amount", amount).toString();
    }
}
