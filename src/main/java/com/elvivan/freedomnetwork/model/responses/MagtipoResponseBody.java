/*
 * Holds a response body with mostly capitalised JSON keys, read by Gson and passed between Android
 * components as a Parcelable. Many fields are typed Object, so their runtime type depends on what
 * the JSON held and on whether the object has passed through a Parcel. The Parcel constructor
 * reads the fifteen values in the order writeToParcel writes them. equals, hashCode and toString
 * all cover all fifteen fields.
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
 * Implements Parcelable only, so it cannot be used where java.io serialization is required.
 */
public class MagtipoResponseBody implements Parcelable {

    /**
     * For a field typed Object, Gson picks the type from the JSON token: a string becomes a
     * String, a number a Double, true or false a Boolean, an object a Map, an array a List, and
     * null stays null.
     */
    @SerializedName("id")
    @Expose
    private Object id;
    /**
     * Typed Long, so a JSON value with a fractional part, such as 1.5, makes Gson fail to parse
     * the whole body.
     */
    @SerializedName("version")
    @Expose
    private Long version;
    @SerializedName("delFlag")
    @Expose
    private String delFlag;
    @SerializedName("deletedOn")
    @Expose
    private Object deletedOn;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    /**
     * Example: "Amount": 1500 is read as the Double 1500.0, while "Amount": "1500" is read as the
     * String "1500". Callers must check the runtime type before converting.
     */
    @SerializedName("Amount")
    @Expose
    private Object amount;
    @SerializedName("RequestRef")
    @Expose
    private Object requestRef;
    @SerializedName("PaymentCode")
    @Expose
    private Object paymentCode;
    @SerializedName("CustomerId")
    @Expose
    private Object customerId;
    @SerializedName("Signature")
    @Expose
    private Object signature;
    @SerializedName("TransactionRef")
    @Expose
    private Object transactionRef;
    /**
     * Both response fields are Strings, so a numeric ResponseCode in the JSON is kept as its text.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("Pin")
    @Expose
    private Object pin;
    @SerializedName("CustomerDetails")
    @Expose
    private Object customerDetails;

    /**
     * No args constructor for use in serialization
     */
    public MagtipoResponseBody() {
    }

    /**
     * Assigns each argument as given; the Object arguments are stored by reference and may be of
     * any type, but writeToParcel can only write types that Parcel supports.
     */
    public MagtipoResponseBody(Object id, Long version, String delFlag, Object deletedOn, String dateCreated, Object amount, Object requestRef, Object paymentCode, Object customerId, Object signature, Object transactionRef, String responseCode, String responseDescription, Object pin, Object customerDetails) {
        super();
        this.id = id;
        this.version = version;
        this.delFlag = delFlag;
        this.deletedOn = deletedOn;
        this.dateCreated = dateCreated;
        this.amount = amount;
        this.requestRef = requestRef;
        this.paymentCode = paymentCode;
        this.customerId = customerId;
        this.signature = signature;
        this.transactionRef = transactionRef;
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
        this.pin = pin;
        this.customerDetails = customerDetails;
    }

    /**
     * Reads the values in the order writeToParcel wrote them. The Object fields are not cast and
     * use the Object class loader. A Map written from a Gson object reads back as a HashMap and a
     * List as an ArrayList, so the runtime type can change across a Parcel round trip while the
     * contents stay the same.
     */
    protected MagtipoResponseBody(Parcel in) {
        id = in.readValue(Object.class.getClassLoader());
        // A null version was written as a null tag and reads back as null, so the Long cast still
        // succeeds.
        version = (Long) in.readValue(Long.class.getClassLoader());
        delFlag = (String) in.readValue(String.class.getClassLoader());
        deletedOn = in.readValue(Object.class.getClassLoader());
        dateCreated = (String) in.readValue(String.class.getClassLoader());
        amount = in.readValue(Object.class.getClassLoader());
        requestRef = in.readValue(Object.class.getClassLoader());
        paymentCode = in.readValue(Object.class.getClassLoader());
        customerId = in.readValue(Object.class.getClassLoader());
        signature = in.readValue(Object.class.getClassLoader());
        transactionRef = in.readValue(Object.class.getClassLoader());
        responseCode = (String) in.readValue(String.class.getClassLoader());
        responseDescription = (String) in.readValue(String.class.getClassLoader());
        pin = in.readValue(Object.class.getClassLoader());
        customerDetails = in.readValue(Object.class.getClassLoader());
    }

    /**
     * Android looks this field up by reflection when unparcelling; it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<MagtipoResponseBody> CREATOR = new Creator<MagtipoResponseBody>() {
        @Override
        public MagtipoResponseBody createFromParcel(Parcel in) {
            return new MagtipoResponseBody(in);
        }

        @Override
        public MagtipoResponseBody[] newArray(int size) {
            return new MagtipoResponseBody[size];
        }
    };

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Object getDeletedOn() {
        return deletedOn;
    }

    public void setDeletedOn(Object deletedOn) {
        this.deletedOn = deletedOn;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getRequestRef() {
        return requestRef;
    }

    public void setRequestRef(Object requestRef) {
        this.requestRef = requestRef;
    }

    public Object getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(Object paymentCode) {
        this.paymentCode = paymentCode;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public Object getSignature() {
        return signature;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public Object getTransactionRef() {
        return transactionRef;
    }

    public void setTransactionRef(Object transactionRef) {
        this.transactionRef = transactionRef;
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

    public Object getPin() {
        return pin;
    }

    public void setPin(Object pin) {
        this.pin = pin;
    }

    public Object getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(Object customerDetails) {
        this.customerDetails = customerDetails;
    }

    /**
     * Includes every field; Object fields are shown through their own toString, so maps and lists
     * print their entries.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("version", version).append("delFlag", delFlag).append("deletedOn", deletedOn).append("dateCreated", dateCreated).append("amount", amount).append("requestRef", requestRef).append("paymentCode", paymentCode).append("customerId", customerId).append("signature", signature).append("transactionRef", transactionRef).append("responseCode", responseCode).append("responseDescription", responseDescription).append("pin", pin).append("customerDetails", customerDetails).toString();
    }

    /**
     * Uses the same fifteen fields as equals. Maps, lists and numbers contribute their own
     * hashCode, so the result stays consistent with equals after a Parcel round trip turns a Gson
     * map into a HashMap.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(responseCode).append(responseDescription).append(transactionRef).append(paymentCode).append(version).append(amount).append(deletedOn).append(id).append(requestRef).append(customerId).append(pin).append(customerDetails).append(dateCreated).append(signature).append(delFlag).toHashCode();
    }

    /**
     * Compares all fifteen fields with equals, treating two nulls as equal. Because of the runtime
     * types, an amount read as the String "1500" is not equal to one read as the Double 1500.0.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Null fails instanceof, so equals(null) returns false.
        if ((other instanceof MagtipoResponseBody) == false) {
            return false;
        }
        MagtipoResponseBody rhs = ((MagtipoResponseBody) other);
        return new EqualsBuilder().append(responseCode, rhs.responseCode).append(responseDescription, rhs.responseDescription).append(transactionRef, rhs.transactionRef).append(paymentCode, rhs.paymentCode).append(version, rhs.version).append(amount, rhs.amount).append(deletedOn, rhs.deletedOn).append(id, rhs.id).append(requestRef, rhs.requestRef).append(customerId, rhs.customerId).append(pin, rhs.pin).append(customerDetails, rhs.customerDetails).append(dateCreated, rhs.dateCreated).append(signature, rhs.signature).append(delFlag, rhs.delFlag).isEquals();
    }

    /**
     * Writes each field with a type tag. The types Gson puts into the Object fields (String,
     * Double, Boolean, Map, List or null) are all ones that writeValue accepts, but any other
     * object set through a setter makes this method throw a RuntimeException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(version);
        dest.writeValue(delFlag);
        dest.writeValue(deletedOn);
        dest.writeValue(dateCreated);
        dest.writeValue(amount);
        dest.writeValue(requestRef);
        dest.writeValue(paymentCode);
        dest.writeValue(customerId);
        dest.writeValue(signature);
        dest.writeValue(transactionRef);
        dest.writeValue(responseCode);
        dest.writeValue(responseDescription);
        dest.writeValue(pin);
        dest.writeValue(customerDetails);
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
