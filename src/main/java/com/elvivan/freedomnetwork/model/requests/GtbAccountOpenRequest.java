/*
 * Ten string fields for an account opening, each sent by Gson under its own JSON key. The caller
 * fills them through setters, and nothing in the class validates or converts them.
 */
package com.elvivan.freedomnetwork.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** GTBank account opening body. */
public class GtbAccountOpenRequest {

    @SerializedName("bvn")
    @Expose
    private String bvn;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("motherMaiden")
    @Expose
    private String motherMaiden;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    /**
     * A free-form String, so the date is sent in whatever format the caller supplies.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * Sent in the same body as the customer data. The class places no constraint on its value, and
     * a null is omitted from the JSON under Gson defaults.
     */
    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    public GtbAccountOpenRequest() {
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMotherMaiden() {
        return motherMaiden;
    }

    public void setMotherMaiden(String motherMaiden) {
        this.motherMaiden = motherMaiden;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public String toString() {
        // Prints all ten fields, including bvn, motherMaiden, phone number and date of birth, so
        // logging this object writes them out in full.
        return new ToStringBuilder(this).append("bvn", bvn).append("firstName", firstName).append("lastName", lastName).append("motherMaiden", motherMaiden).append("address", address).append("email", email).append("gender", gender).append("phoneNo", phoneNo).append("dateOfBirth", dateOfBirth).append("bankCode", bankCode).toString();
    }
}
