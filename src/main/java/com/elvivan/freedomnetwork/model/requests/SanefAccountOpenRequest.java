/*
 * Gathers the customer details for a SANEF account opening as plain Strings that Gson writes under
 * the names shown. Values such as dateOfBirth and accountOpeningBalance stay as text, with no
 * parsing or checks in this class. bankVerificationNumber, emailAddress, streetName, lgaCode and
 * accountOpeningBalance have setters but no getters, so their values leave the object only through
 * Gson's field access or toString. A field never set stays null, and Gson by default drops null
 * fields from its JSON output, so an unset middleName produces no middleName key at all.
 */
package com.elvivan.freedomnetwork.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * SANEF account opening body; customerImage and customerSignature (base64) are added by the upload
 * step.
 */
public class SanefAccountOpenRequest {

    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("bankVerificationNumber")
    @Expose
    private String bankVerificationNumber;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("streetName")
    @Expose
    private String streetName;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("lgaCode")
    @Expose
    private String lgaCode;
    @SerializedName("accountOpeningBalance")
    @Expose
    private String accountOpeningBalance;
    @SerializedName("customerImage")
    @Expose
    private String customerImage;
    @SerializedName("customerSignature")
    @Expose
    private String customerSignature;

    /**
     * Gson can build the object through this no-argument constructor, and every field starts as
     * null.
     */
    public SanefAccountOpenRequest() {
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * With no matching getter, this value is read back only by Gson and by toString.
     */
    public void setBankVerificationNumber(String bankVerificationNumber) {
        this.bankVerificationNumber = bankVerificationNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Stored as given; nothing here checks it against any list of codes.
     */
    public void setLgaCode(String lgaCode) {
        this.lgaCode = lgaCode;
    }

    /**
     * Kept as text, so "5000" goes out as the JSON string "5000", not as a number.
     */
    public void setAccountOpeningBalance(String accountOpeningBalance) {
        this.accountOpeningBalance = accountOpeningBalance;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    /**
     * As a base64 String, the image takes about 4 characters for every 3 bytes, so a 300 KB
     * picture adds about 400 KB to the request body.
     */
    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public String getCustomerSignature() {
        return customerSignature;
    }

    /**
     * Grows with the source image in the same 4-to-3 ratio as customerImage.
     */
    public void setCustomerSignature(String customerSignature) {
        this.customerSignature = customerSignature;
    }

    /**
     * ToStringBuilder prints each null field as <null>, so an unset middleName shows as
     * middleName=<null>.
     */
    @Override
    public String toString() {
        // Leaves out customerImage, customerSignature so logs never carry them.
        return new ToStringBuilder(this).append("requestId", requestId).append("bankCode", bankCode).append("bankVerificationNumber", bankVerificationNumber).append("firstName", firstName).append("middleName", middleName).append("lastName", lastName).append("gender", gender).append("dateOfBirth", dateOfBirth).append("phoneNumber", phoneNumber).append("emailAddress", emailAddress).append("streetName", streetName).append("city", city).append("lgaCode", lgaCode).append("accountOpeningBalance", accountOpeningBalance).toString();
    }
}
