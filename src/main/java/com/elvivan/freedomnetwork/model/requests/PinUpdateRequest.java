/*
 * Holds a PIN change for one agent as four Strings that Gson writes under agentId, oldPin, newPin
 * and confirmPin. isValidFieldsChange checks only that each of the four is present. It does not
 * compare newPin with confirmPin, so "1234" and "5678" pass it. oldPin has a setter but no getter,
 * so its value leaves the object only through Gson's field access.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Transaction PIN change body sent by HttpHelper.changePin. */
public class PinUpdateRequest {

    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("oldPin")
    @Expose
    private String oldPin;
    @SerializedName("newPin")
    @Expose
    private String newPin;
    @SerializedName("confirmPin")
    @Expose
    private String confirmPin;

    public PinUpdateRequest() {
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public String getConfirmPin() {
        return confirmPin;
    }

    public void setConfirmPin(String confirmPin) {
        this.confirmPin = confirmPin;
    }

    /** True when the agent id and the three PIN fields are filled in. */
    public boolean isValidFieldsChange() {
        // isEmpty is true for null and "", so all four fields must be non-empty for the result to
        // be true. A single missing one, such as oldPin left null, gives false.
        return !TextUtils.isEmpty(agentId) && !TextUtils.isEmpty(oldPin)
                && !TextUtils.isEmpty(newPin) && !TextUtils.isEmpty(confirmPin);
    }

    @Override
    public String toString() {
        // Leaves out oldPin, newPin, confirmPin so logs never carry them.
        return new ToStringBuilder(this).append("agentId", agentId).toString();
    }
}
