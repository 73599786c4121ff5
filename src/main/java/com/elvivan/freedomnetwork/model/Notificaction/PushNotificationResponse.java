/*
 * Models one notification entry that Gson parses from a JSON object with fifteen keys, and lets
 * that object travel between Android components via Parcelable or Java serialization. Every value
 * except one Integer and two Boolean flags is held as a String, so date or status text is kept
 * exactly as the JSON gave it and is never parsed. Values come in through Gson, the full-argument
 * constructor or the setters, and leave through the getters or a Parcel. writeToParcel and the
 * Parcel constructor share a fixed order of fifteen values, while equals and hashCode each use all
 * fifteen fields in their own identical order.
 */
package com.elvivan.freedomnetwork.model.Notificaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class PushNotificationResponse implements Serializable, Parcelable
{

    @SerializedName("agentEmail")
    @Expose
    private String agentEmail;
    @SerializedName("agentName")
    @Expose
    private String agentName;
    @SerializedName("buttonAction")
    @Expose
    private String buttonAction;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("complaint")
    @Expose
    private String complaint;
    @SerializedName("compose")
    @Expose
    private String compose;
    /**
     * An Integer wrapper, so a missing id key leaves it null, and code that unboxes getId into an
     * int would then throw a NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("loggedOn")
    @Expose
    private String loggedOn;
    /**
     * SerializedName pins the JSON key, so the Java field could be renamed without changing what
     * Gson reads. The annotation string must still match the server's key exactly as spelled.
     */
    @SerializedName("mailIndicatior")
    @Expose
    private Boolean mailIndicatior;
    /**
     * A nullable flag: a missing read key leaves null, which equals treats as different from both
     * true and false.
     */
    @SerializedName("read")
    @Expose
    private Boolean read;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("treatedBy")
    @Expose
    private String treatedBy;
    @SerializedName("treatedDate")
    @Expose
    private String treatedDate;
    private final static long serialVersionUID = -1782057658053754807L;
    /**
     * Android requires this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray returns an array of the given size filled with nulls.
     */
    public final static Creator<PushNotificationResponse> CREATOR = new Creator<PushNotificationResponse>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public PushNotificationResponse createFromParcel(Parcel in)
        {
            return new PushNotificationResponse(in);
        }

        public PushNotificationResponse[] newArray(int size)
        {
            return (new PushNotificationResponse[size]);
        }

    }
            ;

    /**
     * Reads fifteen values strictly in the order writeToParcel wrote them. The casts rely on that
     * order, so a Parcel with an out-of-order or missing value yields wrong fields or a
     * ClassCastException.
     */
    protected PushNotificationResponse(Parcel in)
    {
        this.agentEmail = ((String) in.readValue((String.class.getClassLoader())));
        this.agentName = ((String) in.readValue((String.class.getClassLoader())));
        this.buttonAction = ((String) in.readValue((String.class.getClassLoader())));
        this.category = ((String) in.readValue((String.class.getClassLoader())));
        this.comment = ((String) in.readValue((String.class.getClassLoader())));
        this.complaint = ((String) in.readValue((String.class.getClassLoader())));
        this.compose = ((String) in.readValue((String.class.getClassLoader())));
        // readValue gives back an Integer because writeToParcel wrote id through writeValue as an
        // Integer, or null if id was null.
        this.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.image = ((String) in.readValue((String.class.getClassLoader())));
        this.loggedOn = ((String) in.readValue((String.class.getClassLoader())));
        this.mailIndicatior = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.read = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.treatedBy = ((String) in.readValue((String.class.getClassLoader())));
        this.treatedDate = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public PushNotificationResponse()
    {
    }

    /**
     * Parameter order matches both the field order and the Parcel order, which makes this long
     * list easy to misalign. id is the eighth argument and the only Integer, and mailIndicatior
     * and read are the eleventh and twelfth.
     */
    public PushNotificationResponse(String agentEmail, String agentName, String buttonAction, String category, String comment, String complaint, String compose, Integer id, String image, String loggedOn, Boolean mailIndicatior, Boolean read, String status, String treatedBy, String treatedDate)
    {
        super();
        this.agentEmail = agentEmail;
        this.agentName = agentName;
        this.buttonAction = buttonAction;
        this.category = category;
        this.comment = comment;
        this.complaint = complaint;
        this.compose = compose;
        this.id = id;
        this.image = image;
        this.loggedOn = loggedOn;
        this.mailIndicatior = mailIndicatior;
        this.read = read;
        this.status = status;
        this.treatedBy = treatedBy;
        this.treatedDate = treatedDate;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getCompose() {
        return compose;
    }

    public void setCompose(String compose) {
        this.compose = compose;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLoggedOn() {
        return loggedOn;
    }

    public void setLoggedOn(String loggedOn) {
        this.loggedOn = loggedOn;
    }

    public Boolean getMailIndicatior() {
        return mailIndicatior;
    }

    public void setMailIndicatior(Boolean mailIndicatior) {
        this.mailIndicatior = mailIndicatior;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTreatedBy() {
        return treatedBy;
    }

    public void setTreatedBy(String treatedBy) {
        this.treatedBy = treatedBy;
    }

    public String getTreatedDate() {
        return treatedDate;
    }

    public void setTreatedDate(String treatedDate) {
        this.treatedDate = treatedDate;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this).append("agentEmail", agentEmail).append("agentName", agentName).append("buttonAction", buttonAction).append("category", category).append("comment", comment).
                append("complaint", complaint).append("compose", compose).append("id", id).append("image", image).append("loggedOn", loggedOn).append("mailIndicatior", mailIndicatior).append("read", read).
                append("status", status).append("treatedBy", treatedBy).append("treatedDate", treatedDate).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fifteen fields as equals, in the same order, so equal objects produce
        // equal hashes. Starting from HashCodeBuilder's seed 17, each step computes total * 37
        // plus the field's hash, where a null field adds 0.
        return new HashCodeBuilder().append(image).append(read).append(agentEmail).append(treatedBy).append(agentName).append(loggedOn).
                append(mailIndicatior).append(treatedDate).append(complaint).append(compose).append(comment).append(id).append(buttonAction).append(category).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types; a subclass instance still passes and is compared on
        // these fifteen fields only.
        if ((other instanceof PushNotificationResponse) == false) {
            return false;
        }
        PushNotificationResponse rhs = ((PushNotificationResponse) other);
        return new EqualsBuilder().append(image, rhs.image).append(read, rhs.read).append(agentEmail, rhs.agentEmail).append(treatedBy, rhs.treatedBy).
                append(agentName, rhs.agentName).append(loggedOn, rhs.loggedOn).append(mailIndicatior, rhs.mailIndicatior).append(treatedDate, rhs.treatedDate).
                append(complaint, rhs.complaint).append(compose, rhs.compose).append(comment, rhs.comment).append(id, rhs.id).append(buttonAction, rhs.buttonAction).append(category, rhs.category).append(status, rhs.status).isEquals();
    }

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Every field goes through writeValue, which prefixes a type
     * tag, so nulls and the Integer and Boolean wrappers come back as the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(agentEmail);
        dest.writeValue(agentName);
        dest.writeValue(buttonAction);
        dest.writeValue(category);
        dest.writeValue(comment);
        dest.writeValue(complaint);
        dest.writeValue(compose);
        dest.writeValue(id);
        dest.writeValue(image);
        dest.writeValue(loggedOn);
        dest.writeValue(mailIndicatior);
        dest.writeValue(read);
        dest.writeValue(status);
        dest.writeValue(treatedBy);
        dest.writeValue(treatedDate);
    }

}
