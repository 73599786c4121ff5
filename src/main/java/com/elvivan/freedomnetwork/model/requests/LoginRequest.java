/*
 * Carries the username, password and device id of a login attempt in two forms: Gson reads the
 * annotated fields under the serialized names shown, and the Parcelable methods copy the same
 * three fields to and from a Parcel. The Parcel constructor and writeToParcel must keep one field
 * order (username, password, deviceId), so a new field has to go in at the same place in both.
 * isValidRequest checks only the two typed fields, and deviceId plays no part in it.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Login body sent as JSON by HttpHelper.login, and passed between screens as a Parcelable (extra
 * "login_request").
 */
public class LoginRequest implements Parcelable {

    /**
     * Android rebuilds the request through this field, for example when it is read back from an
     * Intent extra. It must stay public, static and named CREATOR.
     */
    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel in) {
            return new LoginRequest(in);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    public LoginRequest() {
    }

    public LoginRequest(String username, String password, String deviceId) {
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected LoginRequest(Parcel in) {
        // readValue gives back null where null was written, so a request sent without a deviceId
        // arrives with deviceId still null.
        this.username = (String) in.readValue(String.class.getClassLoader());
        this.password = (String) in.readValue(String.class.getClassLoader());
        this.deviceId = (String) in.readValue(String.class.getClassLoader());
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** True when both the username and the password are filled in. */
    public boolean isValidRequest() {
        // TextUtils.isEmpty is true only for null or a zero-length string, so a whitespace value
        // counts as filled: ("", "x") gives false and (" ", "x") gives true.
        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
    }

    @Override
    public String toString() {
        // Leaves out password so logs never carry it.
        return new ToStringBuilder(this).append("username", username).append("deviceId", deviceId).toString();
    }

    @Override
    public int describeContents() {
        // None of the three String fields holds a file descriptor, so no contents flag is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag ahead of each value, which lets a null field be written and
        // read back.
        dest.writeValue(username);
        dest.writeValue(password);
        dest.writeValue(deviceId);
    }
}
