/*
 * Holds the result of a wallet enquiry (request id, phone number, balance, name, bvn and wallet
 * number) as Gson-mapped fields. Android can pass it as a Parcelable or a Serializable. All six
 * fields are Strings, are written to and read from a Parcel in the same fixed order, and are all
 * used for equality and hashing.
 */
package com.elvivan.freedomnetwork.model.WalletTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class WalletEnquiryResponse implements Serializable, Parcelable {

    /**
     * Changing this value breaks reading of instances serialized under the current one.
     */
    private static final long serialVersionUID = -3697861752617447137L;
    @SerializedName("enquiryRequestId")
    @Expose
    private String enquiryRequestId;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * Balance is kept as text exactly as received; nothing here parses or checks it as a number.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("bvn")
    @Expose
    private String bvn;
    @SerializedName("walletNumber")
    @Expose
    private String walletNumber;

    /**
     * Must read the six values in the order writeToParcel writes them, since a Parcel holds no
     * field names; null fields survive because readValue reads back the null tag writeValue wrote.
     */
    protected WalletEnquiryResponse(Parcel in) {
        enquiryRequestId = (String) in.readValue(String.class.getClassLoader());
        phoneNumber = (String) in.readValue(String.class.getClassLoader());
        balance = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        bvn = (String) in.readValue(String.class.getClassLoader());
        walletNumber = (String) in.readValue(String.class.getClassLoader());
    }

    public WalletEnquiryResponse() {
    }

    /**
     * Arguments map one-to-one onto the fields in declaration order, so swapping two String
     * arguments compiles but stores values in the wrong fields.
     */
    public WalletEnquiryResponse(String enquiryRequestId, String phoneNumber, String balance, String name, String bvn, String walletNumber) {
        this.enquiryRequestId = enquiryRequestId;
        this.phoneNumber = phoneNumber;
        this.balance = balance;
        this.name = name;
        this.bvn = bvn;
        this.walletNumber = walletNumber;
    }

    public String getEnquiryRequestId() {
        return enquiryRequestId;
    }

    public void setEnquiryRequestId(String enquiryRequestId) {
        this.enquiryRequestId = enquiryRequestId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("enquiryRequestId", enquiryRequestId).append("phoneNumber", phoneNumber).append("balance", balance).append("name", name).append("bvn", bvn).append("walletNumber", walletNumber).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals, keeping the hashCode contract when the object is
        // used in hash-based collections.
        return new HashCodeBuilder().append(enquiryRequestId).append(phoneNumber).append(balance).append(name).append(bvn).append(walletNumber).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WalletEnquiryResponse) == false) {
            return false;
        }
        WalletEnquiryResponse rhs = ((WalletEnquiryResponse) other);
        // Compares each field with String.equals, treating two nulls as equal and null versus any
        // string as unequal.
        return new EqualsBuilder().append(enquiryRequestId, rhs.enquiryRequestId).append(phoneNumber, rhs.phoneNumber).append(balance, rhs.balance).append(name, rhs.name).append(bvn, rhs.bvn).append(walletNumber, rhs.walletNumber).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the Parcel layout the protected constructor depends on; adding
        // a field means adding it at the same position in both methods.
        dest.writeValue(enquiryRequestId);
        dest.writeValue(phoneNumber);
        dest.writeValue(balance);
        dest.writeValue(name);
        dest.writeValue(bvn);
        dest.writeValue(walletNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name when unparcelling; without it the class
     * cannot be read back from a Parcel.
     */
    public static final Creator<WalletEnquiryResponse> CREATOR = new Creator<WalletEnquiryResponse>() {
        @Override
        public WalletEnquiryResponse createFromParcel(Parcel in) {
            return new WalletEnquiryResponse(in);
        }

        @Override
        public WalletEnquiryResponse[] newArray(int size) {
            return new WalletEnquiryResponse[size];
        }
    };

}
