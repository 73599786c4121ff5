/*
 * Holds the fields of a withdrawal response (request and transaction references, a date string, an
 * otp value, two tracking ids, narration and an amount) so Gson can fill it from the JSON keys
 * named in the annotations. Android can pass it between components as either a Parcelable or a
 * Serializable. Parcel writing and reading walk the same eight fields in one fixed order, and
 * equality and hashing compare that same set of eight fields.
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

public class Withdrawal9psbResponse implements Serializable, Parcelable {

    /**
     * Fixes the Java serialization version, so changing it makes previously serialized instances
     * unreadable by this class.
     */
    private static final long serialVersionUID = 7408289135270278547L;
    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("transactionRef")
    @Expose
    private String transactionRef;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("withdrawalTrackingId")
    @Expose
    private String withdrawalTrackingId;
    @SerializedName("otpTrackingId")
    @Expose
    private String otpTrackingId;
    @SerializedName("narration")
    @Expose
    private String narration;
    /**
     * Boxed Double rather than double, so an absent or null JSON amount stays null instead of
     * becoming 0.0.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side silently
     * assigns values to the wrong fields or throws ClassCastException when the Double lands on a
     * String. readValue decodes the type tag writeValue stored, so null fields come back as null.
     */
    protected Withdrawal9psbResponse(Parcel in) {
        requestId = (String) in.readValue(String.class.getClassLoader());
        tranDate = (String) in.readValue(String.class.getClassLoader());
        transactionRef = (String) in.readValue(String.class.getClassLoader());
        otp = (String) in.readValue(String.class.getClassLoader());
        withdrawalTrackingId = (String) in.readValue(String.class.getClassLoader());
        otpTrackingId = (String) in.readValue(String.class.getClassLoader());
        narration = (String) in.readValue(String.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * No-argument constructor, which Gson uses when present to create the object before setting
     * fields from JSON.
     */
    public Withdrawal9psbResponse() {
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

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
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

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requestId", requestId).append("tranDate", tranDate).append("transactionRef", transactionRef).append("otp", otp).append("withdrawalTrackingId", withdrawalTrackingId).append("otpTrackingId", otpTrackingId).append("narration", narration).append("amount", amount).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hash
        // codes; the field order here only affects the resulting number.
        return new HashCodeBuilder().append(otpTrackingId).append(withdrawalTrackingId).append(amount).append(requestId).append(narration).append(transactionRef).append(tranDate).append(otp).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Withdrawal9psbResponse) == false) {
            return false;
        }
        Withdrawal9psbResponse rhs = ((Withdrawal9psbResponse) other);
        // Objects with null in the same field count as equal there. Amount is compared with
        // Double.equals, so 0.0 and -0.0 differ, while two NaN amounts match.
        return new EqualsBuilder().append(otpTrackingId, rhs.otpTrackingId).append(withdrawalTrackingId, rhs.withdrawalTrackingId).append(amount, rhs.amount).append(requestId, rhs.requestId).append(narration, rhs.narration).append(transactionRef, rhs.transactionRef).append(tranDate, rhs.tranDate).append(otp, rhs.otp).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format read back by the Parcel constructor; writeValue also
        // writes a type tag, which lets null values round-trip.
        dest.writeValue(requestId);
        dest.writeValue(tranDate);
        dest.writeValue(transactionRef);
        dest.writeValue(otp);
        dest.writeValue(withdrawalTrackingId);
        dest.writeValue(otpTrackingId);
        dest.writeValue(narration);
        dest.writeValue(amount);
    }

    @Override
    public int describeContents() {
        // Zero because the object carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * newArray supplies typed arrays for parcelled lists and arrays.
     */
    public static final Creator<Withdrawal9psbResponse> CREATOR = new Creator<Withdrawal9psbResponse>() {
        @Override
        public Withdrawal9psbResponse createFromParcel(Parcel in) {
            return new Withdrawal9psbResponse(in);
        }

        @Override
        public Withdrawal9psbResponse[] newArray(int size) {
            return new Withdrawal9psbResponse[size];
        }
    };

}
