/*
 * Holds the reply to starting a withdrawal: the withdrawal code and wallet number sent back, plus
 * a withdrawalTrackingId and an otpTrackingId. The two tracking-id JSON keys are the same ones
 * that Withdrawal9psbRequest sends. Gson fills the object from JSON by the @SerializedName keys.
 * The object can be passed between Android components through Parcelable or saved with Java
 * serialization. The write order and read order over the four fields must match, and equals and
 * hashCode both cover all four.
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

public class InitiateWithdrawal9psbResponse
        implements Serializable, Parcelable
{

    @SerializedName("withdrawalCode")
    @Expose
    private String withdrawalCode;
    @SerializedName("walletNumber")
    @Expose
    private String walletNumber;
    /**
     * Kept as an opaque String. No format check is done here, so whatever value the JSON holds,
     * including null, is stored as it is.
     */
    @SerializedName("withdrawalTrackingId")
    @Expose
    private String withdrawalTrackingId;
    @SerializedName("otpTrackingId")
    @Expose
    private String otpTrackingId;
    /**
     * Static, so Gson skips it. Changing it breaks loading of previously Java-serialized
     * instances.
     */
    private final static long serialVersionUID = -1787764041614900968L;

    /**
     * Found by Android through the exact name CREATOR when it unparcels the object;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public final static Parcelable.Creator<InitiateWithdrawal9psbResponse> CREATOR = new Creator<InitiateWithdrawal9psbResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public InitiateWithdrawal9psbResponse createFromParcel(Parcel in) {
            return new InitiateWithdrawal9psbResponse(in);
        }

        public InitiateWithdrawal9psbResponse[] newArray(int size) {
            return (new InitiateWithdrawal9psbResponse[size]);
        }

    }
            ;

    /**
     * Reads four Strings in writeToParcel's order: withdrawalCode, walletNumber,
     * withdrawalTrackingId, otpTrackingId. Because all four are Strings, a mismatch would not
     * throw but would put tracking ids in the wrong fields.
     */
    protected InitiateWithdrawal9psbResponse(Parcel in) {
        this.withdrawalCode = ((String) in.readValue((String.class.getClassLoader())));
        this.walletNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.withdrawalTrackingId = ((String) in.readValue((String.class.getClassLoader())));
        this.otpTrackingId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson and by code that builds a response by hand; every field starts as null.
     */
    public InitiateWithdrawal9psbResponse() {
    }

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public String getWithdrawalTrackingId() {
        return withdrawalTrackingId;
    }

    public void setWithdrawalTrackingId(String withdrawalTrackingId) {
        this.withdrawalTrackingId = withdrawalTrackingId;
    }

    public String getOtpTrackingId() {
        return otpTrackingId;
    }

    public void setOtpTrackingId(String otpTrackingId) {
        this.otpTrackingId = otpTrackingId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("withdrawalCode", withdrawalCode).append("walletNumber", walletNumber).append("withdrawalTrackingId", withdrawalTrackingId).append("otpTrackingId", otpTrackingId).toString();
    }

    @Override
    public int hashCode() {
        // Hashes all four fields, the same set equals compares, so the two methods stay
        // consistent; the order of the appends only changes the numeric result.
        return new HashCodeBuilder().append(otpTrackingId).append(withdrawalTrackingId).append(withdrawalCode).append(walletNumber).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same instance and false for null or other types. Otherwise all four
        // fields must match by equals, so a response that differs only in otpTrackingId is not
        // equal.
        if (other == this) {
            return true;
        } else if ((other instanceof InitiateWithdrawal9psbResponse) == false) {
            return false;
        }
        InitiateWithdrawal9psbResponse rhs = ((InitiateWithdrawal9psbResponse) other);
        return new EqualsBuilder().append(otpTrackingId, rhs.otpTrackingId).append(withdrawalTrackingId, rhs.withdrawalTrackingId).append(withdrawalCode, rhs.withdrawalCode).append(walletNumber, rhs.walletNumber).isEquals();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sets the field order the Parcel constructor depends on; change both together.
        dest.writeValue(withdrawalCode);
        dest.writeValue(walletNumber);
        dest.writeValue(withdrawalTrackingId);
        dest.writeValue(otpTrackingId);
    }
}
