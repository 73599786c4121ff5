/*
 * Receives the lookup reply. Gson fills the three fields from the JSON keys firstName, lastName
 * and accountNumber, and callers read them back through the getters.
 */
package com.elvivan.freedomnetwork.model.Psb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** The 9PSB wallet found for a phone number; accountNumber is the wallet number. */
public class NameInquiryPhoneResponse {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * This is a String, so leading zeros in the number survive parsing. A reply without this key
     * leaves the field null, so callers should check before using it.
     */
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public NameInquiryPhoneResponse() {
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

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String toString() {
        // Prints all three fields, including the full account number, so logging this object
        // writes that number out.
        return new ToStringBuilder(this).append("firstName", firstName).append("lastName", lastName).append("accountNumber", accountNumber).toString();
    }
}
