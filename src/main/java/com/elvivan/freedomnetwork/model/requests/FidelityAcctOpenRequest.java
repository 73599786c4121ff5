/*
 * Collects the account-opening fields through setters, and Gson sends all seventeen as one JSON
 * body under their own names. Every value is a String, including the date and the image data, so
 * nothing here converts or checks formats. Fields left null are omitted from the JSON under Gson's
 * default settings.
 */
package com.elvivan.freedomnetwork.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Fidelity account opening body. The form fills the details; the upload step adds photo and
 * signature (base64).
 */
public class FidelityAcctOpenRequest {

    @SerializedName("bvn")
    @Expose
    private String bvn;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * Nothing in the class requires this field; a null middle name is simply left out of the body.
     */
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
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
     * The class does not parse this value, so the date is sent in the caller's format.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * This field has a setter but no getter. Gson serializes it directly, so the value is still
     * sent.
     */
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * state and lga hold whatever text the caller sets. As Strings, they are not tied to the State
     * and Local model classes.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("lga")
    @Expose
    private String lga;
    @SerializedName("maritalStatus")
    @Expose
    private String maritalStatus;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    /**
     * Holds the image as one text value in the JSON. Its length grows with the image, and the
     * whole string goes into the request body.
     */
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("signature")
    @Expose
    private String signature;

    /**
     * Every field starts null until a setter is called.
     */
    public FidelityAcctOpenRequest() {
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLga() {
        return lga;
    }

    public void setLga(String lga) {
        this.lga = lga;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Prints every field except the two images, in field order, with <null> for any not yet set.
     * That includes bvn, phone and date of birth.
     */
    @Override
    public String toString() {
        // Leaves out photo, signature so logs never carry them.
        return new ToStringBuilder(this).append("bvn", bvn).append("title", title).append("firstName", firstName).append("middleName", middleName).append("lastName", lastName).append("address", address).append("email", email).append("gender", gender).append("phoneNo", phoneNo).append("dateOfBirth", dateOfBirth).append("country", country).append("state", state).append("lga", lga).append("maritalStatus", maritalStatus).append("occupation", occupation).toString();
    }
}
