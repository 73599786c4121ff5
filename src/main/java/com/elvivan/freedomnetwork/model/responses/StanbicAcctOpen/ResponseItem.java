/*
 * Holds the account number from the Stanbic account opening reply, read by Gson from the JSON key
 * "accountNumber". It can pass between Android components as a Parcelable or as a Serializable.
 * The Parcel constructor and writeToParcel must stay in step: a field added to one side and not
 * the other shifts every later read.
 */
package com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** The opened account, as returned by Stanbic. */
public class ResponseItem implements Serializable, Parcelable {

    private static final long serialVersionUID = 2132119618617863593L;
    /**
     * Android builds instances from a parcel through createFromParcel; newArray only sizes an
     * array of nulls.
     */
    public static final Creator<ResponseItem> CREATOR = new Creator<ResponseItem>() {
        @Override
        public ResponseItem createFromParcel(Parcel in) {
            return new ResponseItem(in);
        }

        @Override
        public ResponseItem[] newArray(int size) {
            return new ResponseItem[size];
        }
    };
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public ResponseItem() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected ResponseItem(Parcel in) {
        // readValue returns null when writeValue was given null, so a missing account number
        // survives the round trip.
        this.accountNumber = (String) in.readValue(String.class.getClassLoader());
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("accountNumber", accountNumber).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single value is written, matching the single read in the Parcel constructor.
        dest.writeValue(accountNumber);
    }
}
