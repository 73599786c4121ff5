package com.elvivan.freedomnetwork.model.requests;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * First-login setup body (new password and transaction PIN), carried between the setup screens as
 * a Parcelable (extra "data") and sent by HttpHelper.agentSetup.
 */
public class AgentSetupRequest implements Parcelable {

    public static final Creator<AgentSetupRequest> CREATOR = new Creator<AgentSetupRequest>() {
        @Override
        public AgentSetupRequest createFromParcel(Parcel in) {
            return new AgentSetupRequest(in);
        }

        @Override
        public AgentSetupRequest[] newArray(int size) {
            return new AgentSetupRequest[size];
        }
    };
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;
    @SerializedName("pin")
    @Expose
    private String pin;

    public AgentSetupRequest() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected AgentSetupRequest(Parcel in) {
        // All three are Strings, so swapping two reads compiles and runs but silently exchanges
        // the values, for example password and PIN.
        this.agentId = (String) in.readValue(String.class.getClassLoader());
        this.newPassword = (String) in.readValue(String.class.getClassLoader());
        this.pin = (String) in.readValue(String.class.getClassLoader());
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /** True when the agent id, the new password and the PIN are all filled in. */
    public boolean isValidFields() {
        // TextUtils.isEmpty treats null and "" as empty but not whitespace, so a PIN of "   "
        // passes this check.
        return !TextUtils.isEmpty(agentId) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(pin);
    }

    @Override
    public String toString() {
        // Leaves out newPassword, pin so logs never carry them.
        return new ToStringBuilder(this).append("agentId", agentId).toString();
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must stay agentId, newPassword, pin to match the Parcel constructor; writeValue
        // keeps nulls as null.
        dest.writeValue(agentId);
        dest.writeValue(newPassword);
        dest.writeValue(pin);
    }
}
