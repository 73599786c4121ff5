/*
 * Holds a customer name, a charge, a total amount, and a response code with its description, all
 * kept as strings just as they arrive in JSON. Gson fills the fields by their SerializedName keys,
 * using the no-args constructor. The Parcel constructor and writeToParcel copy the five fields in
 * one fixed order, so the object can move between Android components. equals and hashCode use all
 * five fields, so two responses are equal only when each pair of strings matches or is null on
 * both sides.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class BillValidationResponse implements Parcelable {

    private static final long serialVersionUID = 3214369163378448384L;

    public final static Creator<BillValidationResponse> CREATOR = new Creator<BillValidationResponse>() {


        public BillValidationResponse createFromParcel(Parcel in) {
            return new BillValidationResponse(in);
        }

        public BillValidationResponse[] newArray(int size) {
            return (new BillValidationResponse[size]);
        }

    };
    /**
     * charge and totalAmount are strings too, so any sum or comparison on them needs parsing by
     * the caller, and that parsing can fail on text that is not a number.
     */
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("charge")
    @Expose
    private String charge;
    /**
     * The JSON key is all lowercase "totalamount" while the field is camel case, so only the
     * SerializedName value has to match the JSON.
     */
    @SerializedName("totalamount")
    @Expose
    private String totalAmount;
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("responseDescription")
    @Expose
    private String responseDescription;

    /**
     * No args constructor for use in serialization
     */
    public BillValidationResponse() {
    }

    public BillValidationResponse(String customerName, String charge,
                                  String totalAmount, String responseCode,
                                  String responseDescription) {
        super();
        this.customerName = customerName;
        this.charge = charge;
        this.totalAmount = totalAmount;
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
    }

    /**
     * Reads in the order customerName, charge, totalAmount, responseCode, responseDescription,
     * which must stay the same as the order in writeToParcel. A null written there comes back as
     * null here.
     */
    protected BillValidationResponse(Parcel in) {
        this.customerName = ((String) in.readValue((String.class.getClassLoader())));
        this.charge = ((String) in.readValue((String.class.getClassLoader())));
        this.totalAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.responseCode = ((String) in.readValue((String.class.getClassLoader())));
        this.responseDescription = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }


    /**
     * Puts responseCode first in the output, ahead of the other four fields, unlike the
     * declaration order.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("responseCode", responseCode).append("customerName", customerName)
                .append("charge", charge).append("totalAmount", totalAmount)
                .append("responseDescription", responseDescription).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(customerName).append(responseCode).append(charge).append(totalAmount)
                .append(responseDescription).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof BillValidationResponse) == false) {
            return false;
        }
        BillValidationResponse rhs = ((BillValidationResponse) other);
        // Lists the fields in a different order from hashCode but covers the same five, so equal
        // objects still hash alike.
        return new EqualsBuilder().append(responseDescription, rhs.responseDescription)
                .append(responseCode, rhs.responseCode).append(customerName, rhs.customerName)
                .append(charge, rhs.charge).append(totalAmount, rhs.totalAmount)
                .isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerName);
        dest.writeValue(charge);
        dest.writeValue(totalAmount);
        dest.writeValue(responseCode);
        dest.writeValue(responseDescription);
    }

}
