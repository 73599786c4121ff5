/*
 * Holds one dispute about a transaction, which Gson writes as JSON under the key in each
 * @SerializedName. The transaction fields describe the payment being disputed, complaint holds the
 * agent's text, and image is an optional picture. Callers fill it through the setters, and
 * toString gives a short line for logging.
 */
package com.elvivan.freedomnetwork.model.MessageCenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** Dispute body for a transaction; image is an optional "data:image/png;base64,..." string. */
public class DisputeRequestDto {

    /**
     * A boxed Integer, so an id that was never set stays null instead of 0, and default Gson then
     * leaves the key out.
     */
    @SerializedName("tranId")
    @Expose
    private Integer tranId;
    @SerializedName("tranType")
    @Expose
    private String tranType;
    /**
     * A boxed Double: 150.5 is written as the JSON number 150.5, and a null amount leaves the key
     * out.
     */
    @SerializedName("tranAmount")
    @Expose
    private Double tranAmount;
    /**
     * Sent as text exactly as the caller sets it; this class does no date formatting.
     */
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("complaint")
    @Expose
    private String complaint;
    @SerializedName("image")
    @Expose
    private String image;

    public DisputeRequestDto() {
    }

    public Integer getTranId() {
        return tranId;
    }

    public void setTranId(Integer tranId) {
        this.tranId = tranId;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public Double getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(Double tranAmount) {
        this.tranAmount = tranAmount;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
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
        return new ToStringBuilder(this).append("tranId", tranId).append("tranType", tranType).append("tranAmount", tranAmount).append("tranDate", tranDate).append("complaint", complaint).toString();
    }
}
