/*
 * Holds the result of a deposit request as a mutable bean that Gson fills from JSON. It repeats
 * the request id, names, phones, narration, wallet number and amount, and adds a transaction date
 * and a transaction reference. The object can be passed between Android components through
 * Parcelable or saved with Java serialization. The Parcel constructor and writeToParcel share one
 * fixed order of nine fields. equals and hashCode use those same nine fields, so any field added
 * here must go into all of these methods together.
 */
package com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DepositWithoutCodeResponse
        implements Serializable, Parcelable
{

    @SerializedName("requestId")
    @Expose
    private String requestId;
    /**
     * Stored as a plain String exactly as received. No date parsing happens in this class, so any
     * format check or conversion has to be done by the caller.
     */
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("transactionRef")
    @Expose
    private String transactionRef;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("depositorPhone")
    @Expose
    private String depositorPhone;
    @SerializedName("walletNumber")
    @Expose
    private String walletNumber;
    /**
     * A boxed Double keeps an absent amount as null rather than 0.0, and that null survives a
     * round trip through a Parcel.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    /**
     * Keeps Java serialization compatible across rebuilds. Changing it makes older serialized
     * instances fail to load with InvalidClassException, and Gson never emits it because it is
     * static.
     */
    private final static long serialVersionUID = 3376992585544828615L;

    /**
     * Parcel looks up this field by the name CREATOR through reflection when it rebuilds the
     * object. newArray supplies typed arrays for parcelled lists and arrays of this class.
     */
    public final static Parcelable.Creator<DepositWithoutCodeResponse> CREATOR = new Creator<DepositWithoutCodeResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DepositWithoutCodeResponse createFromParcel(Parcel in) {
            return new DepositWithoutCodeResponse(in);
        }

        public DepositWithoutCodeResponse[] newArray(int size) {
            return (new DepositWithoutCodeResponse[size]);
        }

    }
            ;

    /**
     * Reads nine values in the same order writeToParcel writes them: requestId, tranDate,
     * transactionRef and so on, ending with amount. Swapping two reads silently exchanges the
     * String fields, or fails at the Double cast.
     */
    protected DepositWithoutCodeResponse(Parcel in) {
        this.requestId = ((String) in.readValue((String.class.getClassLoader())));
        this.tranDate = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionRef = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.narration = ((String) in.readValue((String.class.getClassLoader())));
        this.customerPhone = ((String) in.readValue((String.class.getClassLoader())));
        this.depositorPhone = ((String) in.readValue((String.class.getClassLoader())));
        this.walletNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    /**
     * No-argument constructor that Gson uses when it creates an instance to fill from JSON; fields
     * it does not find stay null.
     */
    public DepositWithoutCodeResponse() {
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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getDepositorPhone() {
        return depositorPhone;
    }

    public void setDepositorPhone(String depositorPhone) {
        this.depositorPhone = depositorPhone;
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
        return new ToStringBuilder(this).append("requestId", requestId).append("tranDate", tranDate).append("transactionRef", transactionRef).append("firstName", firstName).append("narration", narration).append("customerPhone", customerPhone).append("depositorPhone", depositorPhone).append("walletNumber", walletNumber).append("amount", amount).toString();
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields that equals checks, keeping the two methods consistent for use
        // in hash-based collections. Because every field can be changed through a setter, a key
        // modified after insertion is no longer found.
        return new HashCodeBuilder().append(firstName).append(customerPhone).append(amount).append(requestId).append(narration).append(transactionRef).append(tranDate).append(depositorPhone).append(walletNumber).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then rejects null and any object that is not of this type. The
        // remaining comparison matches fields with equals, where null equals only null. A response
        // that differs only in tranDate, for example, is not equal.
        if (other == this) {
            return true;
        } else if ((other instanceof DepositWithoutCodeResponse) == false) {
            return false;
        }
        DepositWithoutCodeResponse rhs = ((DepositWithoutCodeResponse) other);
        return new EqualsBuilder().append(firstName, rhs.firstName).append(customerPhone, rhs.customerPhone).append(amount, rhs.amount).append(requestId, rhs.requestId).append(narration, rhs.narration).append(transactionRef, rhs.transactionRef).append(tranDate, rhs.tranDate).append(depositorPhone, rhs.depositorPhone).append(walletNumber, rhs.walletNumber).isEquals();
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, field for field, or unparcelling gives
        // wrong values.
        dest.writeValue(requestId);
        dest.writeValue(tranDate);
        dest.writeValue(transactionRef);
        dest.writeValue(firstName);
        dest.writeValue(narration);
        dest.writeValue(customerPhone);
        dest.writeValue(depositorPhone);
        dest.writeValue(walletNumber);
        dest.writeValue(amount);
    }
}
