package com.elvivan.freedomnetwork.model.requests;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Password change body: a reset after OTP validation (pin set) or a change while logged in
 * (oldPassword set).
 */
public class PasswordUpdateRequest {

    /**
     * One class serves both flows; which validator the caller runs decides which fields must be
     * set.
     */
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;
    @SerializedName("confirmPassword")
    @Expose
    private String confirmPassword;
    @SerializedName("pin")
    @Expose
    private String pin;

    public PasswordUpdateRequest() {
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * oldPassword has no getter; Gson still writes it because it reads the field directly.
     */
    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /** Reset after OTP: true when agent id, new and confirm password, and the pin are filled in. */
    public boolean isValidFieldsReset() {
        // Ignores oldPassword and checks presence only: newPassword is not compared with
        // confirmPassword here.
        return !TextUtils.isEmpty(agentId) && !TextUtils.isEmpty(newPassword)
                && !TextUtils.isEmpty(confirmPassword) && !TextUtils.isEmpty(pin);
    }

    /** Change while logged in: true when agent id and the three passwords are filled in. */
    public boolean isValidFieldsChange() {
        // Ignores pin and checks presence only; unset fields stay null and, with Gson's default
        // settings, are left out of the request.
        return !TextUtils.isEmpty(agentId) && !TextUtils.isEmpty(oldPassword)
                && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword);
    }

    @Override
    public String toString() {
        // Leaves out oldPassword, newPassword, confirmPassword, pin so logs never carry them.
        return new ToStringBuilder(this).append("agentId", agentId).toString();
    }
}
