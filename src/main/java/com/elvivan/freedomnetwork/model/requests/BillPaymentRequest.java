/*
 * Body for a bill or airtime payment. The caller fills the five fields and checks isValidFields,
 * then Gson sends them under the same JSON names.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Airtime purchase or bill payment body. */
public class BillPaymentRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * A boxed Double, so an unset amount is null. isValidFields must test for that before
     * comparing it with zero.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("paymentCode")
    @Expose
    private String paymentCode;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("pin")
    @Expose
    private String pin;

    public BillPaymentRequest() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /** True (valid) when every field is filled in and the amount is above zero. */
    public boolean isValidFields() {
        // The null check must come first: && stops at amount != null, so amount > 0 never unboxes
        // a null and throws. TextUtils.isEmpty is true only for null or a zero-length string, so a
        // value such as " " counts as filled. For example, amount 0.0 or -5.0 fails, while 1500.0
        // with the other four fields non-empty passes.
        return !TextUtils.isEmpty(customerId) && amount != null && amount > 0
                && !TextUtils.isEmpty(paymentCode) && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(pin);
    }

    @Override
    public String toString() {
        // Leaves out pin so logs never carry it.
        return new ToStringBuilder(this).append("customerId", customerId).append("amount", amount).append("paymentCode", paymentCode).append("phoneNumber", phoneNumber).toString();
    }
}
