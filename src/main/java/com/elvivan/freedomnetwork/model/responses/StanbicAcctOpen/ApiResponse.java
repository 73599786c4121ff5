package com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Status block of the Stanbic account opening reply. */
public class ApiResponse implements Serializable, Parcelable {

    private static final long serialVersionUID = 2191575365069103949L;
    public static final Creator<ApiResponse> CREATOR = new Creator<ApiResponse>() {
        @Override
        public ApiResponse createFromParcel(Parcel in) {
            return new ApiResponse(in);
        }

        @Override
        public ApiResponse[] newArray(int size) {
            return new ApiResponse[size];
        }
    };
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("responseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("friendlyMessage")
    @Expose
    private String friendlyMessage;

    public ApiResponse() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected ApiResponse(Parcel in) {
        this.responseCode = (String) in.readValue(String.class.getClassLoader());
        this.responseDescription = (String) in.readValue(String.class.getClassLoader());
        this.friendlyMessage = (String) in.readValue(String.class.getClassLoader());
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(responseCode);
        dest.writeValue(responseDescription);
        dest.writeValue(friendlyMessage);
    }
}
