package com.elvivan.freedomnetwork.model.Psb.Depositwithcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Reply to a 9PSB deposit made with a code; same shape as DepositWithoutCodeResponse. */
public class DepositWithCodeResponse {

    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("transactionRef")
    @Expose
    private String transactionRef;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("depositorPhone")
    @Expose
    private String depositorPhone;
    @SerializedName("walletNumber")
    @Expose
    private String walletNumber;
    @SerializedName("amount")
    @Expose
    private Double amount;

    public DepositWithCodeResponse() {
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTransactionRef() {
        return transactionRef;
    }

    public void setTransactionRef(String transactionRef) {
        this.transactionRef = transactionRef;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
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

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requestId", requestId).append("tranDate", tranDate).append("transactionRef", transactionRef).append("firstName", firstName).append("narration", narration).append("customerPhone", customerPhone).append("depositorPhone", depositorPhone).append("walletNumber", walletNumber).append("amount", amount).toString();
    }
}
