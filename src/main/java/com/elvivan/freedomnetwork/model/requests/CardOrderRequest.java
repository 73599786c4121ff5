package com.elvivan.freedomnetwork.model.requests;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Card order body; bankName carries the bank's short code chosen on the form. */
public class CardOrderRequest {

    /**
     * Sent as a JSON string, e.g. "5" rather than 5; only emptiness is checked, so "0" passes.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("agentPin")
    @Expose
    private String agentPin;

    public CardOrderRequest() {
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAgentPin() {
        return agentPin;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    /** True (valid) when quantity, bank and agent PIN are all filled in. */
    public boolean isValidFields() {
        // null and "" count as empty, but whitespace does not.
        return !TextUtils.isEmpty(qty) && !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(agentPin);
    }

    @Override
    public String toString() {
        // Leaves out agentPin so logs never carry it.
        return new ToStringBuilder(this).append("qty", qty).append("bankName", bankName).toString();
    }
}
