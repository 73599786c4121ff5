/*
 * Gson fills this from the validation reply. The four fields mirror the JSON keys firstName,
 * lastName, walletNumber and amount and are read back through the getters.
 */
package com.elvivan.freedomnetwork.model.Psb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** The customer, wallet and amount a validated 9PSB code belongs to. */
public class ValidateCodeResponse {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Kept as a String so leading zeros in the number are not lost.
     */
    @SerializedName("walletNumber")
    @Expose
    private String walletNumber;
    /**
     * This is a boxed Double, so a reply without amount leaves it null rather than 0.0. Unboxing
     * that straight into a double throws NullPointerException, so check getAmount for null first.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    public ValidateCodeResponse() {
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
        return new ToStringBuilder(this).append("firstName", firstName).append("lastName", lastName).append("walletNumber", walletNumber).append("amount", amount).toString();
    }
}
