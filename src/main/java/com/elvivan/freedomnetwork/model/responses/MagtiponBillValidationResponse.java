/*
 * Holds the customer name, response code and description from a bill validation call, filled from
 * capitalised JSON keys such as CustomerName. It adds value equality over all three fields and
 * Parcelable support, so an instance can go into an Intent or Bundle and be rebuilt on the other
 * side.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Java Response class for the 'MagtiponBillValidation' web service call
 */
public class MagtiponBillValidationResponse implements Parcelable {

    @Expose
    @SerializedName("CustomerName")
    private String customerName;
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * No args constructor for use in serialization
     */
    public MagtiponBillValidationResponse() {
    }

    public MagtiponBillValidationResponse(String customerName, String responseCode, String responseDescription) {
        this.customerName = customerName;
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
    }

    /**
     * @return The customerName
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * @param customerName The CustomerName
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * @return The responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode The ResponseCode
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
     * @param responseDescription The ResponseDescription
     */
    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("customerName", customerName).append("responseCode", responseCode).append("responseDescription", responseDescription).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes. Adding a field to one method and not the other breaks lookups in a HashMap or
        // HashSet.
        return new HashCodeBuilder().append(customerName).append(responseCode).append(responseDescription).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MagtiponBillValidationResponse) == false) {
            return false;
        }
        MagtiponBillValidationResponse rhs = ((MagtiponBillValidationResponse) other);
        return new EqualsBuilder().append(customerName, rhs.customerName).append(responseCode, rhs.responseCode).append(responseDescription, rhs.responseDescription).isEquals();
    }

    /**
     * Reads the values in the order writeToParcel wrote them. If either order changes, the casts
     * still succeed because all three are Strings, but the response code silently ends up in
     * customerName.
     */
    protected MagtiponBillValidationResponse(Parcel in) {
        customerName = ((String) in.readValue((String.class.getClassLoader())));
        responseCode = ((String) in.readValue((String.class.getClassLoader())));
        responseDescription = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so a null field comes back as null.
        dest.writeValue(customerName);
        dest.writeValue(responseCode);
        dest.writeValue(responseDescription);
    }

    /**
     * Android finds this static CREATOR field by name when it unmarshals the class; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<MagtiponBillValidationResponse> CREATOR = new Creator<MagtiponBillValidationResponse>() {
        @Override
        public MagtiponBillValidationResponse createFromParcel(Parcel source) {
            return new MagtiponBillValidationResponse(source);
        }

        @Override
        public MagtiponBillValidationResponse[] newArray(int size) {
            return new MagtiponBillValidationResponse[size];
        }
    };
}
