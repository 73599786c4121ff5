/*
 * Holds the JSON body for a deposit made against a code. Gson maps each private field to the key
 * in its @SerializedName, so the Java names can change without changing the wire format. Callers
 * fill the fields through setters, and toString gives a log line built with ToStringBuilder.
 */
package com.elvivan.freedomnetwork.model.Psb.Depositwithcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** 9PSB deposit against a validated deposit code; the amount is the one tied to the code. */
public class DepositWithCodeRequest {

    @SerializedName("requestId")
    @Expose
    private String requestId;
    /**
     * This field has a setter but no getter. Gson reads it directly by reflection, so the value
     * still reaches the JSON body.
     */
    @SerializedName("depositCode")
    @Expose
    private String depositCode;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("depositorPhone")
    @Expose
    private String depositorPhone;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("narration")
    @Expose
    private String narration;
    /**
     * Under Gson's default settings a null field is left out of the JSON, so a request sent before
     * setPin is called carries no pin key at all.
     */
    @SerializedName("pin")
    @Expose
    private String pin;

    public DepositWithCodeRequest() {
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setDepositCode(String depositCode) {
        this.depositCode = depositCode;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getDepositorPhone() {
        return depositorPhone;
    }

    public void setDepositorPhone(String depositorPhone) {
        this.depositorPhone = depositorPhone;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * ToStringBuilder's default style prints the class name, the identity hash and name=value
     * pairs in append order, for example
     * DepositWithCodeRequest@1b6d3586[requestId=...,depositCode=...]. Any unset field shows as
     * <null>.
     */
    @Override
    public String toString() {
        // Leaves out pin so logs never carry it.
        return new ToStringBuilder(this).append("requestId", requestId).append("depositCode", depositCode).append("customerPhone", customerPhone).append("depositorPhone", depositorPhone).append("firstName", firstName).append("lastName", lastName).append("narration", narration).toString();
    }
}
