/*
 * Holds one server reply for an account-opening request, built by Gson from JSON and passed
 * between Android components as a Parcelable or Java Serializable. Gson fills the fields through
 * the no-argument constructor, and each JSON key maps to the field named in its SerializedName.
 * Untyped keys stay as whatever Gson makes of raw JSON. The apiResponse and responseItem keys are
 * bound to their own classes. The Parcel constructor and writeToParcel must handle the same 37
 * fields in the same order. Without that, every value after the first mismatch lands in the wrong
 * field.
 */
package com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvivan.freedomnetwork.model.responses.StanbicOtp.ApiResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Every field is a plain mutable reference with a getter and setter. Nothing is checked or
 * converted on the way in, and any field may be null when its JSON key is missing.
 */
public class StanbicAcctOpenResponse implements Serializable, Parcelable {
    /**
     * Fixes the Java serialization identity. Instances serialized under one value cannot be read
     * back once this number changes.
     */
    private final static long serialVersionUID = -1294091173224319699L;
    /**
     * Expose takes effect only when the Gson instance is built to exclude unannotated fields;
     * otherwise the field is mapped either way. As Object, this field keeps the raw JSON shape: a
     * string becomes a String, a number a Double, a boolean a Boolean, an array a List and an
     * object a Map.
     */
    @SerializedName("firstName")
    @Expose
    private Object firstName;
    @SerializedName("lastName")
    @Expose
    private Object lastName;
    @SerializedName("gender")
    @Expose
    private Object gender;
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("motherMaiden")
    @Expose
    private Object motherMaiden;
    @SerializedName("bvn")
    @Expose
    private Object bvn;
    @SerializedName("email")
    @Expose
    private Object email;
    @SerializedName("superAgentId")
    @Expose
    private Object superAgentId;
    @SerializedName("subAgentId")
    @Expose
    private Object subAgentId;
    @SerializedName("middleName")
    @Expose
    private Object middleName;
    @SerializedName("dateOfBirth")
    @Expose
    private Object dateOfBirth;
    @SerializedName("phoneNo")
    @Expose
    private Object phoneNo;
    @SerializedName("photo")
    @Expose
    private Object photo;
    @SerializedName("signature")
    @Expose
    private Object signature;
    @SerializedName("amount")
    @Expose
    private Object amount;
    @SerializedName("branchCode")
    @Expose
    private Object branchCode;
    @SerializedName("accountNumber")
    @Expose
    private Object accountNumber;
    @SerializedName("bankCode")
    @Expose
    private Object bankCode;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("title")
    @Expose
    private Object title;
    @SerializedName("maritalStatus")
    @Expose
    private Object maritalStatus;
    @SerializedName("lga")
    @Expose
    private Object lga;
    @SerializedName("state")
    @Expose
    private Object state;
    @SerializedName("occupation")
    @Expose
    private Object occupation;
    @SerializedName("phoneNumber")
    @Expose
    private Object phoneNumber;
    @SerializedName("image")
    @Expose
    private Object image;
    @SerializedName("city")
    @Expose
    private Object city;
    @SerializedName("referalCode")
    @Expose
    private Object referalCode;
    @SerializedName("otp")
    @Expose
    private Object otp;
    @SerializedName("otpReference")
    @Expose
    private Object otpReference;
    @SerializedName("agentId")
    @Expose
    private Object agentId;
    @SerializedName("pin")
    @Expose
    private Object pin;
    @SerializedName("postedBy")
    @Expose
    private Object postedBy;
    /**
     * One of only two fields given a concrete type. Gson binds this nested JSON object into
     * ApiResponse instead of a generic Map.
     */
    @SerializedName("apiResponse")
    @Expose
    private ApiResponse apiResponse;
    /**
     * Also given a concrete type, so the nested object is bound to ResponseItem.
     */
    @SerializedName("responseItem")
    @Expose
    private ResponseItem responseItem;
    @SerializedName("token")
    @Expose
    private Object token;
    @SerializedName("session")
    @Expose
    private Object session;
    /**
     * Android looks up a public static field with exactly this name to rebuild instances from a
     * Parcel. Renaming it or making it non-static breaks unparcelling.
     */
    public final static Parcelable.Creator<StanbicAcctOpenResponse> CREATOR = new Creator<StanbicAcctOpenResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StanbicAcctOpenResponse createFromParcel(Parcel in) {
            // Delegates all reading to the Parcel constructor, which must consume the values in
            // the order writeToParcel wrote them.
            return new StanbicAcctOpenResponse(in);
        }

        // Returns an array of the requested length whose slots are all null. The framework fills
        // them afterwards.
        public StanbicAcctOpenResponse[] newArray(int size) {
            return (new StanbicAcctOpenResponse[size]);
        }

    }
            ;

    /**
     * Reads the 37 values in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a line here without the same change there shifts every later field. Values come
     * back as the types Parcel itself supports, so a Gson map inside an Object field can return as
     * a different Map class.
     */
    protected StanbicAcctOpenResponse(Parcel in) {
        this.firstName = ((Object) in.readValue((Object.class.getClassLoader())));
        this.lastName = ((Object) in.readValue((Object.class.getClassLoader())));
        this.gender = ((Object) in.readValue((Object.class.getClassLoader())));
        this.address = ((Object) in.readValue((Object.class.getClassLoader())));
        this.motherMaiden = ((Object) in.readValue((Object.class.getClassLoader())));
        this.bvn = ((Object) in.readValue((Object.class.getClassLoader())));
        this.email = ((Object) in.readValue((Object.class.getClassLoader())));
        this.superAgentId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.subAgentId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.middleName = ((Object) in.readValue((Object.class.getClassLoader())));
        this.dateOfBirth = ((Object) in.readValue((Object.class.getClassLoader())));
        this.phoneNo = ((Object) in.readValue((Object.class.getClassLoader())));
        this.photo = ((Object) in.readValue((Object.class.getClassLoader())));
        this.signature = ((Object) in.readValue((Object.class.getClassLoader())));

        this.amount = ((Object) in.readValue((Object.class.getClassLoader())));
        this.branchCode = ((Object) in.readValue((Object.class.getClassLoader())));
        this.accountNumber = ((Object) in.readValue((Object.class.getClassLoader())));
        this.bankCode = ((Object) in.readValue((Object.class.getClassLoader())));
        this.message = ((Object) in.readValue((Object.class.getClassLoader())));
        this.title = ((Object) in.readValue((Object.class.getClassLoader())));
        this.maritalStatus = ((Object) in.readValue((Object.class.getClassLoader())));
        this.lga = ((Object) in.readValue((Object.class.getClassLoader())));
        this.state = ((Object) in.readValue((Object.class.getClassLoader())));
        this.occupation = ((Object) in.readValue((Object.class.getClassLoader())));
        this.phoneNumber = ((Object) in.readValue((Object.class.getClassLoader())));
        this.image = ((Object) in.readValue((Object.class.getClassLoader())));
        this.city = ((Object) in.readValue((Object.class.getClassLoader())));
        this.referalCode = ((Object) in.readValue((Object.class.getClassLoader())));
        this.otp = ((Object) in.readValue((Object.class.getClassLoader())));
        this.otpReference = ((Object) in.readValue((Object.class.getClassLoader())));
        this.agentId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.pin = ((Object) in.readValue((Object.class.getClassLoader())));


        this.postedBy = ((Object) in.readValue((Object.class.getClassLoader())));
        // Passes the nested class's own loader. If the value was written as a Parcelable, Parcel
        // can then resolve that class by name, which a bare Object loader may not do.
        this.apiResponse = ((ApiResponse) in.readValue((ApiResponse.class.getClassLoader())));
        this.responseItem = ((ResponseItem) in.readValue((ResponseItem.class.getClassLoader())));
        this.token = ((Object) in.readValue((Object.class.getClassLoader())));
        this.session = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * Used by Gson before it assigns the JSON values to the fields. All fields start null here.
     */
    public StanbicAcctOpenResponse() {
    }

    /**
     * Assigns every field in declaration order, the same order the Parcel constructor uses. A call
     * with positional arguments must follow that order, or values land in the wrong fields with no
     * compile error, since almost every parameter is Object.
     */
    public StanbicAcctOpenResponse(Object firstName, Object lastName, Object gender, Object address, Object motherMaiden, Object bvn, Object email, Object superAgentId, Object subAgentId, Object middleName, Object dateOfBirth, Object phoneNo, Object photo, Object signature, Object amount, Object branchCode, Object accountNumber, Object bankCode, Object message, Object title, Object maritalStatus, Object lga, Object state, Object occupation, Object phoneNumber, Object image, Object city, Object referalCode, Object otp, Object otpReference, Object agentId, Object pin, Object postedBy, ApiResponse apiResponse, ResponseItem responseItem, Object token, Object session) {
        super();
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.address = address;
        this.motherMaiden = motherMaiden;
        this.bvn = bvn;
        this.email = email;
        this.superAgentId = superAgentId;
        this.subAgentId = subAgentId;
        this.middleName = middleName;
        this.dateOfBirth = dateOfBirth;
        this.phoneNo = phoneNo;
        this.photo = photo;
        this.signature = signature;
        this.amount = amount;
        this.branchCode = branchCode;
        this.accountNumber = accountNumber;
        this.bankCode = bankCode;
        this.message = message;
        this.title = title;
        this.maritalStatus = maritalStatus;
        this.lga = lga;
        this.state = state;
        this.occupation = occupation;
        this.phoneNumber = phoneNumber;
        this.image = image;
        this.city = city;
        this.referalCode = referalCode;
        this.otp = otp;
        this.otpReference = otpReference;
        this.agentId = agentId;
        this.pin = pin;
        this.postedBy = postedBy;
        this.apiResponse = apiResponse;
        this.responseItem = responseItem;
        this.token = token;
        this.session = session;
    }

    /**
     * Like every Object getter here, this returns the value exactly as Gson or the Parcel produced
     * it. Callers must check its runtime type before casting, and it may be null.
     */
    public Object getFirstName() {
        return firstName;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getMotherMaiden() {
        return motherMaiden;
    }

    public void setMotherMaiden(Object motherMaiden) {
        this.motherMaiden = motherMaiden;
    }

    public Object getBvn() {
        return bvn;
    }

    public void setBvn(Object bvn) {
        this.bvn = bvn;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getSuperAgentId() {
        return superAgentId;
    }

    public void setSuperAgentId(Object superAgentId) {
        this.superAgentId = superAgentId;
    }

    public Object getSubAgentId() {
        return subAgentId;
    }

    public void setSubAgentId(Object subAgentId) {
        this.subAgentId = subAgentId;
    }

    public Object getMiddleName() {
        return middleName;
    }

    public void setMiddleName(Object middleName) {
        this.middleName = middleName;
    }

    public Object getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Object dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Object getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(Object phoneNo) {
        this.phoneNo = phoneNo;
    }

    public Object getPhoto() {
        return photo;
    }

    public void setPhoto(Object photo) {
        this.photo = photo;
    }

    public Object getSignature() {
        return signature;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    /**
     * A JSON number arrives here as a Double under Gson's default handling. A reply of 5000 reads
     * as 5000.0, while a quoted "5000" stays a String.
     */
    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(Object branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * The runtime type follows the JSON: a quoted value gives a String and a bare number gives a
     * Double. Code that formats or compares this value has to handle both.
     */
    public Object getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Object getBankCode() {
        return bankCode;
    }

    public void setBankCode(Object bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * Returned as decoded, so a JSON string gives a String. A JSON object here would come back as
     * a Map, not as text.
     */
    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Object maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Object getLga() {
        return lga;
    }

    public void setLga(Object lga) {
        this.lga = lga;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getOccupation() {
        return occupation;
    }

    public void setOccupation(Object occupation) {
        this.occupation = occupation;
    }

    public Object getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(Object phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getReferalCode() {
        return referalCode;
    }

    public void setReferalCode(Object referalCode) {
        this.referalCode = referalCode;
    }

    public Object getOtp() {
        return otp;
    }

    public void setOtp(Object otp) {
        this.otp = otp;
    }

    public Object getOtpReference() {
        return otpReference;
    }

    public void setOtpReference(Object otpReference) {
        this.otpReference = otpReference;
    }

    public Object getAgentId() {
        return agentId;
    }

    public void setAgentId(Object agentId) {
        this.agentId = agentId;
    }

    public Object getPin() {
        return pin;
    }

    public void setPin(Object pin) {
        this.pin = pin;
    }

    public Object getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(Object postedBy) {
        this.postedBy = postedBy;
    }

    /**
     * Returns the nested object Gson built, or null when the reply had no apiResponse key.
     */
    public ApiResponse getApiResponse() {
        return apiResponse;
    }

    public void setApiResponse(ApiResponse apiResponse) {
        this.apiResponse = apiResponse;
    }

    /**
     * Null when the reply carried no responseItem key. Otherwise it is the ResponseItem instance
     * Gson created.
     */
    public ResponseItem getResponseItem() {
        return responseItem;
    }

    public void setResponseItem(ResponseItem responseItem) {
        this.responseItem = responseItem;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getSession() {
        return session;
    }

    public void setSession(Object session) {
        this.session = session;
    }

    /**
     * Uses the builder's default style, which prints the class name and identity hash followed by
     * each of the 37 fields in declaration order. For example it gives firstName=<null> for an
     * unset field, and the output includes every value stored on the object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("firstName", firstName).append("lastName", lastName).append("gender", gender).append("address", address).append("motherMaiden", motherMaiden).append("bvn", bvn).append("email", email).append("superAgentId", superAgentId).append("subAgentId", subAgentId).append("middleName", middleName).append("dateOfBirth", dateOfBirth).append("phoneNo", phoneNo).append("photo", photo).append("signature", signature).append("amount", amount).append("branchCode", branchCode).append("accountNumber", accountNumber).append("bankCode", bankCode).append("message", message).append("title", title).append("maritalStatus", maritalStatus).append("lga", lga).append("state", state).append("occupation", occupation).append("phoneNumber", phoneNumber).append("image", image).append("city", city).append("referalCode", referalCode).append("otp", otp).append("otpReference", otpReference).append("agentId", agentId).append("pin", pin).append("postedBy", postedBy).append("apiResponse", apiResponse).append("responseItem", responseItem).append("token", token).append("session", session).toString();
    }

    /**
     * Hashes the same 37 fields that equals compares, so equal objects always hash alike. The
     * order of the append calls changes the number but not that rule. The hash depends on mutable
     * fields, so a setter call on an instance kept in a HashSet or HashMap key leaves it filed
     * under the old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(lastName).append(agentId).append(occupation).append(gender).append(signature).append(city).append(session).append(lga).append(title).append(phoneNo).append(motherMaiden).append(postedBy).append(subAgentId).append(pin).append(apiResponse).append(bvn).append(state).append(email).append(bankCode).append(image).append(amount).append(address).append(photo).append(dateOfBirth).append(otp).append(accountNumber).append(message).append(token).append(superAgentId).append(branchCode).append(firstName).append(referalCode).append(phoneNumber).append(otpReference).append(responseItem).append(middleName).append(maritalStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an object is always equal to itself, so none of the 37 comparisons
        // are needed.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here. Subclass instances
        // pass this test.
        if ((other instanceof StanbicAcctOpenResponse) == false) {
            return false;
        }
        StanbicAcctOpenResponse rhs = ((StanbicAcctOpenResponse) other);
        // Compares field by field with each value's own equals. Since Object fields keep their
        // decoded type, a Double 5000.0 and an Integer 5000 are unequal even though the amounts
        // match. The builder stops comparing after the first difference.
        return new EqualsBuilder().append(lastName, rhs.lastName).append(agentId, rhs.agentId).append(occupation, rhs.occupation).append(gender, rhs.gender).append(signature, rhs.signature).append(city, rhs.city).append(session, rhs.session).append(lga, rhs.lga).append(title, rhs.title).append(phoneNo, rhs.phoneNo).append(motherMaiden, rhs.motherMaiden).append(postedBy, rhs.postedBy).append(subAgentId, rhs.subAgentId).append(pin, rhs.pin).append(apiResponse, rhs.apiResponse).append(bvn, rhs.bvn).append(state, rhs.state).append(email, rhs.email).append(bankCode, rhs.bankCode).append(image, rhs.image).append(amount, rhs.amount).append(address, rhs.address).append(photo, rhs.photo).append(dateOfBirth, rhs.dateOfBirth).append(otp, rhs.otp).append(accountNumber, rhs.accountNumber).append(message, rhs.message).append(token, rhs.token).append(superAgentId, rhs.superAgentId).append(branchCode, rhs.branchCode).append(firstName, rhs.firstName).append(referalCode, rhs.referalCode).append(phoneNumber, rhs.phoneNumber).append(otpReference, rhs.otpReference).append(responseItem, rhs.responseItem).append(middleName, rhs.middleName).append(maritalStatus, rhs.maritalStatus).isEquals();
    }

    /**
     * Zero declares that the parcelled data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 37 fields in declaration order, the order the Parcel constructor reads them back.
     * The flags argument is ignored. writeValue throws a runtime exception for a value whose type
     * Parcel cannot write, so every stored object must be one Parcel supports.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(gender);
        dest.writeValue(address);
        dest.writeValue(motherMaiden);
        dest.writeValue(bvn);
        dest.writeValue(email);
        dest.writeValue(superAgentId);
        dest.writeValue(subAgentId);
        dest.writeValue(middleName);
        dest.writeValue(dateOfBirth);
        dest.writeValue(phoneNo);
        dest.writeValue(photo);
        dest.writeValue(signature);
        dest.writeValue(amount);
        dest.writeValue(branchCode);
        dest.writeValue(accountNumber);
        dest.writeValue(bankCode);
        dest.writeValue(message);
        dest.writeValue(title);
        dest.writeValue(maritalStatus);
        dest.writeValue(lga);
        dest.writeValue(state);
        dest.writeValue(occupation);
        dest.writeValue(phoneNumber);
        dest.writeValue(image);
        dest.writeValue(city);
        dest.writeValue(referalCode);
        dest.writeValue(otp);
        dest.writeValue(otpReference);
        dest.writeValue(agentId);
        dest.writeValue(pin);
        dest.writeValue(postedBy);
        // The two nested objects go through the same generic writeValue. Their classes must
        // therefore be a kind Parcel can write, such as Parcelable or Serializable, or this call
        // fails at runtime.
        dest.writeValue(apiResponse);
        dest.writeValue(responseItem);
        dest.writeValue(token);
        dest.writeValue(session);
    }

}
