/*
 * Holds an account number together with the response code and description returned with it, mapped
 * from JSON by Gson. An instance can move between Android components through Java serialization or
 * as a Parcelable, and equality and hashing cover all three fields. The parcel constructor must
 * read account number, code and description in the order that writeToParcel writes them.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * ResponseAcct Java POJO class
 */
public class ResponseAcct implements Serializable, Parcelable {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("responseCode")
    private String responseCode;
    @Expose
    @SerializedName("responseDescription")
    private String responseDescription;
    /**
     * Java serialization rejects a stream whose stored ID differs from this value, so keep it
     * fixed while old serialized instances must still load.
     */
    private final static long serialVersionUID = 3947474576228259202L;

    /**
     * No args constructor for use in serialization
     */
    public ResponseAcct() {
    }

    public ResponseAcct(String accountNumber, String responseCode, String responseDescription) {
        this.accountNumber = accountNumber;
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
    }

    /**
     * @return The accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * @param accountNumber The accountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * @return The responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode The responseCode
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return The responseDescription
     */
    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * @param responseDescription The responseDescription
     */
    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("accountNumber", accountNumber).append("responseCode", responseCode).append("responseDescription", responseDescription).toString();
    }

    @Override
    public int hashCode() {
        // The append order here differs from toString but matches equals. The hash depends on
        // append order, so keep the field sets in step whenever fields are added.
        return new HashCodeBuilder().append(accountNumber).append(responseDescription).append(responseCode).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ResponseAcct) == false) {
            return false;
        }
        ResponseAcct rhs = ((ResponseAcct) other);
        // Two instances are equal only when all three strings match; EqualsBuilder counts two
        // nulls as a match.
        return new EqualsBuilder().append(accountNumber, rhs.accountNumber).append(responseDescription, rhs.responseDescription).append(responseCode, rhs.responseCode).isEquals();
    }

    /**
     * Mirrors writeToParcel: accountNumber, then responseCode, then responseDescription.
     */
    protected ResponseAcct(Parcel in) {
        accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        responseCode = ((String) in.readValue((String.class.getClassLoader())));
        responseDescription = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountNumber);
        dest.writeValue(responseCode);
        dest.writeValue(responseDescription);
    }

    /**
     * Required by Parcelable for unmarshalling; it rebuilds through the protected parcel
     * constructor.
     */
    public static final Creator<ResponseAcct> CREATOR = new Creator<ResponseAcct>() {
        @Override
        public ResponseAcct createFromParcel(Parcel source) {
            return new ResponseAcct(source);
        }

        @Override
        public ResponseAcct[] newArray(int size) {
            return new ResponseAcct[size];
        }
    };
}
