/*
 * Collects the three values of a bill customer check, each kept as a raw String, for Gson to write
 * under the keys amount, customerId and paymentCode. isValidFields is the only check here. Nothing
 * tests that amount is a number, so "abc" passes as long as it is not empty.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Bill customer (meter or account) validation body; the amount is kept as the typed text. */
public class MagtiponCustomerValidationRequest {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("paymentCode")
    @Expose
    private String paymentCode;

    public MagtiponCustomerValidationRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    /** True (valid) when amount, customer id and payment code are all filled in. */
    public boolean isValidFields() {
        // Null and "" both count as empty, while a whitespace-only value counts as filled. For
        // example, amount " " with the other two set gives true.
        return !TextUtils.isEmpty(amount) && !TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(paymentCode);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("amount", amount).append("customerId", customerId).append("paymentCode", paymentCode).toString();
    }
}
