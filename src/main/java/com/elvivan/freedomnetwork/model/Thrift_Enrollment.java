/*
 * One request body serves several thrift calls. The caller sets only the fields a call needs and
 * leaves the rest null. Under Gson's default settings null fields are left out of the JSON, so a
 * contribution body built with just cardNumber, agentPin and savingAmount goes out with those
 * three keys only.
 */
package com.elvivan.freedomnetwork.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Thrift body: a full enrolment, or just card number and agent PIN (plus amount) for contribution,
 * balance and liquidation.
 */
public class Thrift_Enrollment {

    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("customerAddress")
    @Expose
    private String customerAddress;
    /**
     * The date of birth is sent as a String, so its format is whatever the caller puts in. Nothing
     * here parses or checks it.
     */
    @SerializedName("customerDOB")
    @Expose
    private String customerDOB;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    /**
     * This is also free text; the class enforces no set of cycle values.
     */
    @SerializedName("cycle")
    @Expose
    private String cycle;
    /**
     * A boxed Double, so an unset amount stays null and is dropped from the JSON instead of being
     * sent as 0.0. getSavingAmount can therefore return null, and callers must check before
     * unboxing.
     */
    @SerializedName("savingAmount")
    @Expose
    private Double savingAmount;
    @SerializedName("agentPin")
    @Expose
    private String agentPin;

    /**
     * Serves both callers and Gson. Every field starts null until a setter or the parser fills it.
     */
    public Thrift_Enrollment() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerDOB() {
        return customerDOB;
    }

    public void setCustomerDOB(String customerDOB) {
        this.customerDOB = customerDOB;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public Double getSavingAmount() {
        return savingAmount;
    }

    public void setSavingAmount(Double savingAmount) {
        this.savingAmount = savingAmount;
    }

    public String getAgentPin() {
        return agentPin;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    @Override
    public String toString() {
        // Leaves out agentPin so logs never carry it.
        return new ToStringBuilder(this).append("customerName", customerName).append("customerEmail", customerEmail).append("customerPhone", customerPhone).append("customerAddress", customerAddress).append("customerDOB", customerDOB).append("cardNumber", cardNumber).append("cycle", cycle).append("savingAmount", savingAmount).toString();
    }
}
