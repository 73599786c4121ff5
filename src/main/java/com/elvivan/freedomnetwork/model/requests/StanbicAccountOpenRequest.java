/*
 * Holds the applicant details for a Stanbic IBTC account opening as Strings that Gson writes under
 * the keys shown. Every field has a getter and a setter, and nothing here validates or formats
 * them, so values such as dateOfBirth and phoneNumber are sent exactly as set. A field never set
 * stays null, and Gson leaves nulls out of its JSON by default, so a request built before otp and
 * otpReference are set carries neither key.
 */
package com.elvivan.freedomnetwork.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Stanbic IBTC account opening body; otp and otpReference are added after the OTP step. */
public class StanbicAccountOpenRequest {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("otpReference")
    @Expose
    private String otpReference;

    /**
     * Gson can build the object through this no-argument constructor, and every field starts as
     * null until its setter runs.
     */
    public StanbicAccountOpenRequest() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getOtpReference() {
        return otpReference;
    }

    public void setOtpReference(String otpReference) {
        this.otpReference = otpReference;
    }

    /**
     * The default ToStringBuilder style prints the class name, an identity hash and the fields in
     * brackets, for example [firstName=Ada,lastName=<null>,...].
     */
    @Override
    public String toString() {
        // Leaves out otp so logs never carry it.
        return new ToStringBuilder(this).append("firstName", firstName).append("lastName", lastName).append("address", address).append("city", city).append("state", state).append("gender", gender).append("phoneNumber", phoneNumber).append("dateOfBirth", dateOfBirth).append("otpReference", otpReference).toString();
    }
}
