/*
 * Holds ten values mapped by Gson to JSON keys: an agent id, creation, deletion, expiry and
 * generation times, a delete flag, a numeric id, the pin, a verified flag and a version. It passes
 * between Android components as a Parcelable. isValidFields checks only pin and agentId, and the
 * other eight may be null and still pass. writeToParcel and the Parcel constructor share one field
 * order across three value types: String, Integer and Boolean.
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

public class ValidatePin implements Parcelable {

    private final static long serialVersionUID = 6879123434945471525L;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("delFlag")
    @Expose
    private String delFlag;
    @SerializedName("deletedOn")
    @Expose
    private String deletedOn;
    @SerializedName("expiredOn")
    @Expose
    private String expiredOn;
    @SerializedName("generatedOn")
    @Expose
    private String generatedOn;
    /**
     * id and version are boxed Integers and verified is a boxed Boolean, so each is null when the
     * JSON omits it. Code that unboxes them directly throws on null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("verified")
    @Expose
    private Boolean verified;
    @SerializedName("version")
    @Expose
    private Integer version;

    /**
     * Leaves every field null. Gson can then fill the fields through reflection.
     */
    public ValidatePin() {
    }

    /**
     * Stores every argument as given, with no checks.
     */
    public ValidatePin(String agentId, String dateCreated, String delFlag, String deletedOn, String expiredOn, String generatedOn, Integer id, String pin, Boolean verified, Integer version) {
        this.agentId = agentId;
        this.dateCreated = dateCreated;
        this.delFlag = delFlag;
        this.deletedOn = deletedOn;
        this.expiredOn = expiredOn;
        this.generatedOn = generatedOn;
        this.id = id;
        this.pin = pin;
        this.verified = verified;
        this.version = version;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDeletedOn() {
        return deletedOn;
    }

    public void setDeletedOn(String deletedOn) {
        this.deletedOn = deletedOn;
    }

    public String getExpiredOn() {
        return expiredOn;
    }

    public void setExpiredOn(String expiredOn) {
        this.expiredOn = expiredOn;
    }

    public String getGeneratedOn() {
        return generatedOn;
    }

    public void setGeneratedOn(String generatedOn) {
        this.generatedOn = generatedOn;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key name, in declaration order.
        return new ToStringBuilder(this).append("agentId", agentId).append("dateCreated", dateCreated).append("delFlag", delFlag).append("deletedOn", deletedOn).append("expiredOn", expiredOn).append("generatedOn", generatedOn).append("id", id).append("pin", pin).append("verified", verified).append("version", version).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects share a hash. The
        // append order must stay fixed because it changes the value.
        return new HashCodeBuilder().append(id).append(deletedOn).append(verified).append(dateCreated).append(agentId).append(pin).append(generatedOn).append(version).append(expiredOn).append(delFlag).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ValidatePin) == false) {
            return false;
        }
        ValidatePin rhs = ((ValidatePin) other);
        // EqualsBuilder treats two nulls in the same field as equal, so two instances with nothing
        // set compare equal.
        return new EqualsBuilder().append(id, rhs.id).append(deletedOn, rhs.deletedOn).append(verified, rhs.verified).append(dateCreated, rhs.dateCreated).append(agentId, rhs.agentId).append(pin, rhs.pin).append(generatedOn, rhs.generatedOn).append(version, rhs.version).append(expiredOn, rhs.expiredOn).append(delFlag, rhs.delFlag).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type. This lets the Parcel constructor cast the
        // Integer and Boolean fields back, and lets null ones stay null. The order must match the
        // reads exactly.
        dest.writeValue(agentId);
        dest.writeValue(dateCreated);
        dest.writeValue(delFlag);
        dest.writeValue(deletedOn);
        dest.writeValue(expiredOn);
        dest.writeValue(generatedOn);
        dest.writeValue(id);
        dest.writeValue(pin);
        dest.writeValue(verified);
        dest.writeValue(version);
    }

    public static final Creator<ValidatePin> CREATOR = new Creator<ValidatePin>() {
        @Override
        public ValidatePin createFromParcel(Parcel in) {
            return new ValidatePin(in);
        }

        @Override
        public ValidatePin[] newArray(int size) {
            return new ValidatePin[size];
        }
    };

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so pin "1234" with agentId
     * "" returns false. Whitespace-only values are not empty and pass.
     */
    public boolean isValidFields() {
        return !TextUtils.isEmpty(pin) && !TextUtils.isEmpty(agentId);
    }

    /**
     * Reads in writeToParcel's order. Swapping two reads of different types makes a cast throw
     * ClassCastException, while swapping two String reads silently puts values in the wrong
     * fields.
     */
    protected ValidatePin(Parcel in) {
        agentId = ((String) in.readValue((String.class.getClassLoader())));
        dateCreated = ((String) in.readValue((String.class.getClassLoader())));
        delFlag = ((String) in.readValue((String.class.getClassLoader())));
        deletedOn = ((String) in.readValue((String.class.getClassLoader())));
        expiredOn = ((String) in.readValue((String.class.getClassLoader())));
        generatedOn = ((String) in.readValue((String.class.getClassLoader())));
        id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        pin = ((String) in.readValue((String.class.getClassLoader())));
        verified = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        version = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

}
