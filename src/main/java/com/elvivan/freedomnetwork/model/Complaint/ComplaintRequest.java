/*
 * Carries the fields of one complaint, which Gson writes under the key in each @SerializedName,
 * while @Expose marks each field for a Gson that is set to require it. Callers fill it through the
 * setters before it is sent.
 */
package com.elvivan.freedomnetwork.model.Complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Complaint body; image is an optional "data:image/png;base64,..." string. */
public class ComplaintRequest {

    /**
     * Sent as a JSON string, not a number.
     */
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson's default settings leave a null field out of the JSON, so a complaint without a picture
     * has no image key.
     */
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The no-argument constructor lets Gson and callers create an empty instance and fill it.
     */
    public ComplaintRequest() {
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // Leaves out the base64 image, which would flood the log.
        return new ToStringBuilder(this).append("agentId", agentId).append("category", category).append("message", message).toString();
    }
}
