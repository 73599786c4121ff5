package com.elvivan.freedomnetwork.model.requests;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Asks the fee of a transaction of the given amount and type. */
public class CommissionRequest {

    /**
     * Not parsed here, so "0" or "abc" counts as present.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;

    public CommissionRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * As its callers read it (and as DepositRequest's): true when a required field is missing,
     * which DepositInteractorImpl.getCommission refuses; a valid request goes on.
     */
    public boolean isValidFields() {
        // Example: amount "500" with a null transactionType gives true; "500" with a type set
        // gives false.
        return TextUtils.isEmpty(amount) || TextUtils.isEmpty(transactionType);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("amount", amount).append("transactionType", transactionType).toString();
    }
}
