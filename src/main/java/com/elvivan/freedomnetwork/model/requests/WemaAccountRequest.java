/*
 * Holds a Wema account opening as Strings that Gson writes under the names shown, including the
 * short forms phoneNo and motherMaiden exactly as spelled. Nothing in this class checks or formats
 * any value, so bvn, dateOfBirth and amount go out as typed. A field that is never set stays null,
 * and Gson by default omits nulls, so no photo or signature keys appear until they are set.
 */
package com.elvivan.freedomnetwork.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Wema account opening body; photo and signature (base64) are added by the upload step. */
public class WemaAccountRequest {

    /**
     * Kept as typed, with no length or digit check here.
     */
    @SerializedName("bvn")
    @Expose
    private String bvn;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("middleName")
    @Expose
    private String middleName;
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
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * Kept as text, so "2500" goes out as the JSON string "2500", not as a number.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("signature")
    @Expose
    private String signature;

    /**
     * Gson can build the object through this no-argument constructor, and all fields start as
     * null.
     */
    public WemaAccountRequest() {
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    /**
     * Grows with the source image in the same 4-to-3 ratio as photo.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * ToStringBuilder prints null fields as <null>, so a request with no middleName shows
     * middleName=<null>.
     */
    @Override
    public String toString() {
        // Leaves out photo, signature so logs never carry them.
        return new ToStringBuilder(this).append("bvn", bvn).append("firstName", firstName).append("middleName", middleName).append("lastName", lastName).append("motherMaiden", motherMaiden).append("address", address).append("email", email).append("gender", gender).append("phoneNo", phoneNo).append("dateOfBirth", dateOfBirth).append("amount", amount).toString();
    }
}
