/*
 * Holds the account name and number returned by a name enquiry. Gson fills both fields from the
 * reply under accountName and accountNumber, and the Parcelable methods copy the same two fields
 * into and out of a Parcel. The Parcel constructor reads in the same order that writeToParcel
 * writes, accountName first, so a new field has to go in at the same position in both.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Name enquiry result for a bank account; passed between the deposit screens as a Parcelable.
 */
public class AccountValidationResponse implements Parcelable {

    /**
     * Android uses this field to rebuild the object from a Parcel or an Intent extra. It must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AccountValidationResponse> CREATOR = new Creator<AccountValidationResponse>() {
        @Override
        public AccountValidationResponse createFromParcel(Parcel in) {
            return new AccountValidationResponse(in);
        }

        @Override
        public AccountValidationResponse[] newArray(int size) {
            return new AccountValidationResponse[size];
        }
    };
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public AccountValidationResponse() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected AccountValidationResponse(Parcel in) {
        // readValue returns null where null was written, so a reply with no accountName comes back
        // with accountName still null.
        this.accountName = (String) in.readValue(String.class.getClassLoader());
        this.accountNumber = (String) in.readValue(String.class.getClassLoader());
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("accountName", accountName).append("accountNumber", accountNumber).toString();
    }

    @Override
    public int describeContents() {
        // Neither field holds a file descriptor, so no contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type before writing it, which lets a null field
        // survive the round trip.
        dest.writeValue(accountName);
        dest.writeValue(accountNumber);
    }
}
