/*
 * Carries the data for an enrollment: four identifier and PIN fields, an account number and two
 * image fields held as Strings. Gson maps them to JSON through @SerializedName, and Android can
 * pass the object between components as a Parcelable. The parcel constructor and writeToParcel
 * must keep the same seven-field order. isFieldsValid is the only check, and equals and hashCode
 * cover all seven fields.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class EnrollmentRequest implements android.os.Parcelable {

    /**
     * Rebuilds a request from a Parcel through the protected constructor and sizes arrays for
     * unparcelled lists.
     */
    public static final Creator<EnrollmentRequest> CREATOR = new Creator<EnrollmentRequest>() {
        @Override
        public EnrollmentRequest createFromParcel(Parcel in) {
            return new EnrollmentRequest(in);
        }

        @Override
        public EnrollmentRequest[] newArray(int size) {
            return new EnrollmentRequest[size];
        }
    };
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("agentPin")
    @Expose
    private String agentPin;
    @SerializedName("bvn")
    @Expose
    private String bvn;
    @SerializedName("customerPin")
    @Expose
    private String customerPin;
    /**
     * The images are Strings, so any picture must already be turned into text before it is set.
     * Nothing here checks the content, and toString prints it in full.
     */
    @SerializedName("photoImage")
    @Expose
    private String photoImage;
    @SerializedName("signatureImage")
    @Expose
    private String signatureImage;

    /**
     * Reads in the order writeToParcel writes: accountNumber, agentId, agentPin, bvn, customerPin,
     * photoImage, signatureImage. Null values round-trip as null.
     */
    protected EnrollmentRequest(Parcel in) {
        accountNumber = (String) in.readValue(String.class.getClassLoader());
        agentId = (String) in.readValue(String.class.getClassLoader());
        agentPin = (String) in.readValue(String.class.getClassLoader());
        bvn = (String) in.readValue(String.class.getClassLoader());
        customerPin = (String) in.readValue(String.class.getClassLoader());
        photoImage = (String) in.readValue(String.class.getClassLoader());
        signatureImage = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public EnrollmentRequest() {
    }

    /**
     * Stores all seven arguments unchecked. The parameter order matches the parcel order.
     */
    public EnrollmentRequest(String accountNumber, String agentId, String agentPin, String bvn, String customerPin, String photoImage, String signatureImage) {
        this.accountNumber = accountNumber;
        this.agentId = agentId;
        this.agentPin = agentPin;
        this.bvn = bvn;
        this.customerPin = customerPin;
        this.photoImage = photoImage;
        this.signatureImage = signatureImage;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentPin() {
        return agentPin;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public String getCustomerPin() {
        return customerPin;
    }

    public void setCustomerPin(String customerPin) {
        this.customerPin = customerPin;
    }

    public String getPhotoImage() {
        return photoImage;
    }

    public void setPhotoImage(String photoImage) {
        this.photoImage = photoImage;
    }

    public String getSignatureImage() {
        return signatureImage;
    }

    public void setSignatureImage(String signatureImage) {
        this.signatureImage = signatureImage;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("accountNumber", accountNumber).append("agentId", agentId).append("agentPin", agentPin).append("bvn", bvn).append("customerPin", customerPin).append("photoImage", photoImage).append("signatureImage", signatureImage).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields as equals. The append order differs from the declaration
        // order, which changes only the hash value, not the contract.
        return new HashCodeBuilder().append(photoImage).append(accountNumber).append(bvn).append(customerPin).append(agentId).append(signatureImage).append(agentPin).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // null and objects of other types are unequal.
        if ((other instanceof EnrollmentRequest) == false) {
            return false;
        }
        EnrollmentRequest rhs = ((EnrollmentRequest) other);
        return new EqualsBuilder().append(photoImage, rhs.photoImage).append(accountNumber, rhs.accountNumber).append(bvn, rhs.bvn).append(customerPin, rhs.customerPin).append(agentId, rhs.agentId).append(signatureImage, rhs.signatureImage).append(agentPin, rhs.agentPin).isEquals();
    }

    /**
     * Returns true only when accountNumber, agentId, bvn and customerPin are all non-empty, which
     * is the reverse polarity of DepositRequest.isValidFields. agentPin and both images are not
     * checked. For example, an agentId of "" gives false even if everything else is set, while an
     * empty agentPin still gives true.
     */
    public boolean isFieldsValid() {
        return !(TextUtils.isEmpty(accountNumber) || TextUtils.isEmpty(agentId) || TextUtils.isEmpty(bvn) || TextUtils.isEmpty(customerPin));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue tags the value's type and accepts null. The sequence is the contract the
        // parcel constructor reads back.
        dest.writeValue(accountNumber);
        dest.writeValue(agentId);
        dest.writeValue(agentPin);
        dest.writeValue(bvn);
        dest.writeValue(customerPin);
        dest.writeValue(photoImage);
        dest.writeValue(signatureImage);
    }
}
