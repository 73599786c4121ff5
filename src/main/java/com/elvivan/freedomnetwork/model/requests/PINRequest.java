package com.elvivan.freedomnetwork.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Names the agent an OTP/PIN is sent to (requestPin) or whose password is reset (forgotPassword).
 */
public class PINRequest {

    @SerializedName("agentId")
    @Expose
    private String agentId;

    public PINRequest() {
    }

    /**
     * Stores agentId as given with no check; with Gson's default settings a null agentId is left
     * out of the JSON.
     */
    public PINRequest(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("agentId", agentId).toString();
    }
}
