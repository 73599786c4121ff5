/*
 * Holds six values mapped by Gson to JSON keys: an amount, a pin, a remark, a request id and two
 * wallet values. The object can be Java-serialized or cross Android component boundaries as a
 * Parcelable. isValidFields checks only the amount and the pin. The Parcel write and read share
 * one field order, and the two must change together.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class WalletTransferRequest implements Serializable, Parcelable {

    /**
     * Fixed so that instances serialized before a compatible class change can still be read back
     * by Java serialization.
     */
    private final static long serialVersionUID = -7727183308205976231L;
    /**
     * A Double rather than an Integer, so fractional amounts such as 12.5 are kept. It is boxed
     * and can be null.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("toWallet")
    @Expose
    private String toWallet;
    @SerializedName("fromWallet")
    @Expose
    private String fromWallet;

    /**
     * No args constructor for use in serialization
     *
     */
    public WalletTransferRequest() {
    }

    /**
     * Stores the six arguments as given, with no checks.
     */
    public WalletTransferRequest(Double amount, String pin, String remark, String requestId, String toWallet, String fromWallet) {
        super();
        this.amount = amount;
        this.pin = pin;
        this.remark = remark;
        this.requestId = requestId;
        this.toWallet = toWallet;
        this.fromWallet = fromWallet;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getToWallet() {
        return toWallet;
    }

    public void setToWallet(String toWallet) {
        this.toWallet = toWallet;
    }

    public String getFromWallet() {
        return fromWallet;
    }

    public void setFromWallet(String fromWallet) {
        this.fromWallet = fromWallet;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("amount", amount).append("pin", pin).append("remark", remark).append("requestId", requestId).append("toWallet", toWallet).append("fromWallet", fromWallet).toString();
    }

    @Override
    public int hashCode() {
        // Hashes all six fields that equals compares, so equal objects share a hash. The append
        // order must stay fixed because it changes the value.
        return new HashCodeBuilder().append(amount).append(pin).append(requestId).append(fromWallet).append(remark).append(toWallet).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WalletTransferRequest) == false) {
            return false;
        }
        WalletTransferRequest rhs = ((WalletTransferRequest) other);
        // EqualsBuilder compares the boxed amount with Double.equals and treats two nulls as
        // equal, so two requests with unset amounts and matching strings compare equal.
        return new EqualsBuilder().append(amount, rhs.amount).append(pin, rhs.pin).append(requestId, rhs.requestId).append(fromWallet, rhs.fromWallet).append(remark, rhs.remark).append(toWallet, rhs.toWallet).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // amount is written first as a tagged Double, so the Parcel constructor must read it first
        // and cast it to Double. The remaining five follow as Strings in this order.
        dest.writeValue(amount);
        dest.writeValue(pin);
        dest.writeValue(remark);
        dest.writeValue(requestId);
        dest.writeValue(toWallet);
        dest.writeValue(fromWallet);
    }

    public static final Creator<WalletTransferRequest> CREATOR = new Creator<WalletTransferRequest>() {
        @Override
        public WalletTransferRequest createFromParcel(Parcel in) {
            return new WalletTransferRequest(in);
        }

        @Override
        public WalletTransferRequest[] newArray(int size) {
            return new WalletTransferRequest[size];
        }
    };

    /**
     * Reads in writeToParcel's order. A wrong position for amount makes its Double cast throw,
     * while swapping two String reads silently misplaces values.
     */
    protected WalletTransferRequest(Parcel in) {
        amount = ((Double) in.readValue((Double.class.getClassLoader())));
        pin = ((String) in.readValue((String.class.getClassLoader())));
        remark = ((String) in.readValue((String.class.getClassLoader())));
        requestId = ((String) in.readValue((String.class.getClassLoader())));
        toWallet = ((String) in.readValue((String.class.getClassLoader())));
        fromWallet = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Only amount and pin are checked, so fromWallet, toWallet, remark and requestId may be null
     * and still pass. For example, amount 12.5 with pin "1234" returns true. A NaN amount also
     * returns false, since NaN > 0 is false.
     */
    public boolean isValidFields() {
        // A null amount returns false. An amount of 0.0 or a
        // negative one returns false.
        return amount != null && amount > 0 && !TextUtils.isEmpty(pin);
    }

}
