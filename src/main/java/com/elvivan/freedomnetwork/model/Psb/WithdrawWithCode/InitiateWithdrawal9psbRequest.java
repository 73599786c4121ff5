/*
 * Holds the two values sent to start a withdrawal with a code: a wallet number and a withdrawal
 * code. Gson maps them to JSON under the keys in @SerializedName. The object can move between
 * Android components as a Parcelable or be written with Java serialization. The Parcel constructor
 * reads walletNumber and then withdrawalCode, the same order writeToParcel writes them.
 */
package com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class InitiateWithdrawal9psbRequest
        implements Serializable, Parcelable
{

    @SerializedName("walletNumber")
    @Expose
    private String walletNumber;
    @SerializedName("withdrawalCode")
    @Expose
    private String withdrawalCode;
    /**
     * Fixed so serialized instances stay readable after recompiling, and ignored by Gson because
     * it is static.
     */
    private final static long serialVersionUID = 5064805422439656173L;

    /**
     * Must stay public, static and named CREATOR, or Android cannot rebuild this object from a
     * Parcel.
     */
    public final static Parcelable.Creator<InitiateWithdrawal9psbRequest> CREATOR = new Creator<InitiateWithdrawal9psbRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public InitiateWithdrawal9psbRequest createFromParcel(Parcel in) {
            return new InitiateWithdrawal9psbRequest(in);
        }

        public InitiateWithdrawal9psbRequest[] newArray(int size) {
            return (new InitiateWithdrawal9psbRequest[size]);
        }

    }
            ;

    /**
     * Reads walletNumber before withdrawalCode, mirroring writeToParcel. Both are Strings, so
     * swapping the order would not throw; it would just exchange the two values silently.
     */
    protected InitiateWithdrawal9psbRequest(Parcel in) {
        this.walletNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.withdrawalCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    public InitiateWithdrawal9psbRequest() {
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("walletNumber", walletNumber).append("withdrawalCode", withdrawalCode).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal requests share a hash code.
        return new HashCodeBuilder().append(withdrawalCode).append(walletNumber).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            // Two requests are equal only when both the wallet number and the withdrawal code
            // match, with null matching only null.
            return true;
        } else if ((other instanceof InitiateWithdrawal9psbRequest) == false) {
            return false;
        }
        InitiateWithdrawal9psbRequest rhs = ((InitiateWithdrawal9psbRequest) other);
        return new EqualsBuilder().append(withdrawalCode, rhs.withdrawalCode).append(walletNumber, rhs.walletNumber).isEquals();
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors in the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(walletNumber);
        dest.writeValue(withdrawalCode);
    }
}
