/*
 * Holds a three-string status block that Gson fills from the JSON keys responseCode,
 * responseDescription and friendlyMessage, and that can move between Android components through
 * Java serialization or as a Parcelable. writeToParcel and the Parcel constructor must move the
 * three fields in the same order. equals and hashCode both use all three fields, so equal
 * instances always hash alike.
 */
package com.elvivan.freedomnetwork.model.responses.StanbicOtp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ApiResponse implements Serializable, Parcelable {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("responseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("friendlyMessage")
    @Expose
    private String friendlyMessage;
    private final static long serialVersionUID = -884415807648821855L;
    /**
     * Android looks up this public static field named CREATOR by reflection to rebuild an instance
     * from a Parcel, so renaming it breaks unparcelling.
     */
    public final static Parcelable.Creator<com.elvivan.freedomnetwork.model.responses.StanbicOtp.ApiResponse> CREATOR = new Creator<com.elvivan.freedomnetwork.model.responses.StanbicOtp.ApiResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public com.elvivan.freedomnetwork.model.responses.StanbicOtp.ApiResponse createFromParcel(Parcel in) {
            return new com.elvivan.freedomnetwork.model.responses.StanbicOtp.ApiResponse(in);
        }

        public com.elvivan.freedomnetwork.model.responses.StanbicOtp.ApiResponse[] newArray(int size) {
            return (new com.elvivan.freedomnetwork.model.responses.StanbicOtp.ApiResponse[size]);
        }

    };

    protected ApiResponse(Parcel in) {
        // Reads back in exactly the order writeToParcel writes. For a String value, readValue does
        // not consult the loader, and a null that was written comes back as null.
        this.responseCode = ((String) in.readValue((String.class.getClassLoader())));
        this.responseDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.friendlyMessage = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ApiResponse() {
    }

    public ApiResponse(String responseCode, String responseDescription, String friendlyMessage) {
        super();
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
        this.friendlyMessage = friendlyMessage;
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

    public String getFriendlyMessage() {
        return friendlyMessage;
    }

    public void setFriendlyMessage(String friendlyMessage) {
        this.friendlyMessage = friendlyMessage;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("responseCode", responseCode).append("responseDescription", responseDescription).append("friendlyMessage", friendlyMessage).toString();
    }

    @Override
    public int hashCode() {
        // With all three fields null the hash is 17 × 37 × 37 × 37 = 861101, because
        // HashCodeBuilder starts at 17 and multiplies by 37 for each null it appends.
        return new HashCodeBuilder().append(responseDescription).append(friendlyMessage).append(responseCode).toHashCode();
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ApiResponse) == false) {
            return false;
        }
        ApiResponse rhs = ((ApiResponse) other);
        // EqualsBuilder counts two nulls as equal and a null against a non-null as unequal; a null
        // other has already failed the instanceof test.
        return new EqualsBuilder().append(responseDescription, rhs.responseDescription).append(friendlyMessage, rhs.friendlyMessage).append(responseCode, rhs.responseCode).isEquals();
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(responseCode);
        dest.writeValue(responseDescription);
        dest.writeValue(friendlyMessage);
    }
}
