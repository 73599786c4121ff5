/*
 * Holds the values sent to complete a withdrawal: narration, otp, otpTrackingId, pin, requestId
 * and withdrawalTrackingId, mapped by Gson to the keys in @SerializedName. Its two tracking-id
 * keys match those carried by InitiateWithdrawal9psbResponse. The object can cross Android
 * component boundaries through Parcelable or be written with Java serialization. writeToParcel and
 * the Parcel constructor must process the six fields in one order, and equals, hashCode and
 * toString each list all six.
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

public class Withdrawal9psbRequest
        implements Serializable, Parcelable
{

    @SerializedName("narration")
    @Expose
    private String narration;
    /**
     * Kept as a String, so any leading zeros in the code are preserved. A numeric type would drop
     * them, so 012345 would become 12345.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("otpTrackingId")
    @Expose
    private String otpTrackingId;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("withdrawalTrackingId")
    @Expose
    private String withdrawalTrackingId;
    /**
     * Pinned for Java serialization compatibility. Changing it makes older serialized instances
     * fail with InvalidClassException, and Gson ignores it because it is static.
     */
    private final static long serialVersionUID = 7933229455667941165L;

    /**
     * Must stay public, static and named CREATOR; Android finds it by that name when it rebuilds
     * this object from a Parcel.
     */
    public final static Parcelable.Creator<Withdrawal9psbRequest> CREATOR = new Creator<Withdrawal9psbRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Withdrawal9psbRequest createFromParcel(Parcel in) {
            return new Withdrawal9psbRequest(in);
        }

        public Withdrawal9psbRequest[] newArray(int size) {
            return (new Withdrawal9psbRequest[size]);
        }

    }
            ;

    /**
     * Reads six Strings in writeToParcel's order, from narration to withdrawalTrackingId. A
     * mismatch would not throw; it would silently move values between fields, for example the otp
     * into otpTrackingId.
     */
    protected Withdrawal9psbRequest(Parcel in) {
        this.narration = ((String) in.readValue((String.class.getClassLoader())));
        this.otp = ((String) in.readValue((String.class.getClassLoader())));
        this.otpTrackingId = ((String) in.readValue((String.class.getClassLoader())));
        this.pin = ((String) in.readValue((String.class.getClassLoader())));
        this.requestId = ((String) in.readValue((String.class.getClassLoader())));
        this.withdrawalTrackingId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson and callers start from this constructor, with every field null until it is set.
     */
    public Withdrawal9psbRequest() {
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getOtpTrackingId() {
        return otpTrackingId;
    }

    public void setOtpTrackingId(String otpTrackingId) {
        this.otpTrackingId = otpTrackingId;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getWithdrawalTrackingId() {
        return withdrawalTrackingId;
    }

    public void setWithdrawalTrackingId(String withdrawalTrackingId) {
        this.withdrawalTrackingId = withdrawalTrackingId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("narration", narration).append("otp", otp).append("otpTrackingId", otpTrackingId).append("pin", pin).append("requestId", requestId).append("withdrawalTrackingId", withdrawalTrackingId).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal requests always share a hash
        // code.
        return new HashCodeBuilder().append(otpTrackingId).append(withdrawalTrackingId).append(pin).append(requestId).append(narration).append(otp).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same instance returns true; null or another type returns false. Otherwise all six fields
        // must be equal, with null matching only null, so two requests that differ only in otp are
        // not equal.
        if (other == this) {
            return true;
        } else if ((other instanceof Withdrawal9psbRequest) == false) {
            return false;
        }
        Withdrawal9psbRequest rhs = ((Withdrawal9psbRequest) other);
        return new EqualsBuilder().append(otpTrackingId, rhs.otpTrackingId).append(withdrawalTrackingId, rhs.withdrawalTrackingId).append(pin, rhs.pin).append(requestId, rhs.requestId).append(narration, rhs.narration).append(otp, rhs.otp).isEquals();
    }

    @Override
    public int describeContents() {
        // 0: the parcelled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor; add any new field at the
        // same position in both.
        dest.writeValue(narration);
        dest.writeValue(otp);
        dest.writeValue(otpTrackingId);
        dest.writeValue(pin);
        dest.writeValue(requestId);
        dest.writeValue(withdrawalTrackingId);
    }
}
