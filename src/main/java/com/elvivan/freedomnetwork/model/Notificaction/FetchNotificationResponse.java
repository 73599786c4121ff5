/*
 * Carries one notification record that Gson parses from a JSON object and makes it passable
 * between Android components through Parcelable or Java serialization. Every field is a nullable
 * wrapper or reference, so a key missing from the JSON simply leaves its field null. The Parcel
 * constructor reads the ten fields in the exact order writeToParcel writes them. Adding a field
 * means adding it at the same position in both, and also to equals, hashCode and toString so
 * comparisons and output stay complete.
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

public class FetchNotificationResponse implements Serializable, Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("reply")
    @Expose
    private String reply;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("treatedBy")
    @Expose
    private String treatedBy;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("treatedOn")
    @Expose
    private String treatedOn;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a String, a
     * number, a map for an object or a list for an array. writeToParcel later passes it to
     * writeValue, which throws at runtime for a type it cannot encode.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    /**
     * A Boolean rather than a boolean, so an absent isRead key stays null and is kept distinct
     * from false through equals and the Parcel round trip.
     */
    @SerializedName("isRead")
    @Expose
    private Boolean isRead;
    private final static long serialVersionUID = -6370624568035391349L;
    /**
     * Android looks up this exact static field name when unparceling; createFromParcel hands the
     * Parcel straight to the protected constructor below.
     */
    public final static Creator<FetchNotificationResponse> CREATOR = new Creator<FetchNotificationResponse>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public FetchNotificationResponse createFromParcel(Parcel in)
        {
            return new FetchNotificationResponse(in);
        }

        public FetchNotificationResponse[] newArray(int size)
        {
            return (new FetchNotificationResponse[size]);
        }

    }
            ;

    /**
     * Reads each value back by position only, with no field names in the Parcel. Any drift from
     * the writeToParcel order puts values into the wrong fields or fails a cast with a
     * ClassCastException.
     */
    protected FetchNotificationResponse(Parcel in)
    {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.category = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.reply = ((String) in.readValue((String.class.getClassLoader())));
        this.agentId = ((String) in.readValue((String.class.getClassLoader())));
        this.treatedBy = ((String) in.readValue((String.class.getClassLoader())));
        this.createdOn = ((String) in.readValue((String.class.getClassLoader())));
        this.treatedOn = ((String) in.readValue((String.class.getClassLoader())));
        this.image = ((Object) in.readValue((Object.class.getClassLoader())));
        this.isRead = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public FetchNotificationResponse()
    {
    }

    /**
     * Assigns every field from the parameters in order with no checks, so any argument may be
     * null.
     */
    public FetchNotificationResponse(String id, String category, String message, String reply, String agentId, String treatedBy, String createdOn, String treatedOn, Object image, Boolean isRead)
    {
        super();
        this.id = id;
        this.category = category;
        this.message = message;
        this.reply = reply;
        this.agentId = agentId;
        this.treatedBy = treatedBy;
        this.createdOn = createdOn;
        this.treatedOn = treatedOn;
        this.image = image;
        this.isRead = isRead;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getReply()
    {
        return reply;
    }

    public void setReply(String reply)
    {
        this.reply = reply;
    }

    public String getAgentId()
    {
        return agentId;
    }

    public void setAgentId(String agentId)
    {
        this.agentId = agentId;
    }

    public String getTreatedBy()
    {
        return treatedBy;
    }

    public void setTreatedBy(String treatedBy)
    {
        this.treatedBy = treatedBy;
    }

    public String getCreatedOn()
    {
        return createdOn;
    }

    public void setCreatedOn(String createdOn)
    {
        this.createdOn = createdOn;
    }

    public String getTreatedOn()
    {
        return treatedOn;
    }

    public void setTreatedOn(String treatedOn)
    {
        this.treatedOn = treatedOn;
    }

    public Object getImage()
    {
        return image;
    }

    public void setImage(Object image)
    {
        this.image = image;
    }

    public Boolean getIsRead()
    {
        return isRead;
    }

    public void setIsRead(Boolean isRead)
    {
        this.isRead = isRead;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("category", category).append("message", message).append("reply", reply).append("agentId", agentId).append("treatedBy", treatedBy).
                append("createdOn", createdOn).append("treatedOn", treatedOn).append("image", image).append("isRead", isRead).toString();
    }

    @Override
    public int hashCode() {
        // Combines the same ten fields that equals compares, in the same order, which keeps equal
        // objects hashing alike. Changing the set of fields in one of the two methods without the
        // other would break that contract.
        return new HashCodeBuilder().append(createdOn).append(treatedBy).append(message).append(id).append(category).append(treatedOn).append(image).append(agentId).append(reply).append(isRead).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false here; a subclass instance passes and
        // is then compared field by field.
        if ((other instanceof FetchNotificationResponse) == false) {
            return false;
        }
        FetchNotificationResponse rhs = ((FetchNotificationResponse) other);
        return new EqualsBuilder().append(createdOn, rhs.createdOn).append(treatedBy, rhs.treatedBy).
                append(message, rhs.message).append(id, rhs.id).append(category, rhs.category).append(treatedOn, rhs.treatedOn).
                append(image, rhs.image).append(agentId, rhs.agentId).append(reply, rhs.reply).append(isRead, rhs.isRead).isEquals();
    }

    /**
     * Zero means the written data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(category);
        dest.writeValue(message);
        dest.writeValue(reply);
        dest.writeValue(agentId);
        dest.writeValue(treatedBy);
        dest.writeValue(createdOn);
        dest.writeValue(treatedOn);
        dest.writeValue(image);
        dest.writeValue(isRead);
    }

}
