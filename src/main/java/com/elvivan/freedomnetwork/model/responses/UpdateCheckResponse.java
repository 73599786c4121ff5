/*
 * Holds one record from an app update check: device type, id, creation and update stamps, and an
 * app version, all as raw strings mapped from JSON by Gson. Four fields have Java names that
 * differ from their JSON keys, so the string in each @SerializedName decides which key fills it.
 * It offers value equality, Java serialization and Parcelable transfer, and the parcel constructor
 * reads the five values in the order writeToParcel writes them.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Java Response class for the app update check web service call
 */
public class UpdateCheckResponse implements Serializable, Parcelable {

    /**
     * The JSON key deviceType fills the field devicetype; only the annotation string, not the
     * field name, decides this mapping.
     */
    @Expose
    @SerializedName("deviceType")
    private String devicetype;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * createdOn and updatedOn stay as unparsed strings, so any date comparison needs the caller to
     * parse them in the server's format.
     */
    @Expose
    @SerializedName("createdOn")
    private String created;
    /**
     * Kept as text, so any ordering or comparison of versions is left to the caller.
     */
    @Expose
    @SerializedName("appVersion")
    private String version;
    @Expose
    @SerializedName("updatedOn")
    private String updated;

    private final static long serialVersionUID = -4706325007498750009L;

    /**
     * No args constructor for use in serialization
     */
    public UpdateCheckResponse() {
    }

    /**
     * The parameter order matches the parcel order, not the order used by hashCode and equals.
     */
    public UpdateCheckResponse(String devicetype, String id, String created, String version, String updated) {
        this.devicetype = devicetype;
        this.id = id;
        this.created = created;
        this.version = version;
        this.updated = updated;
    }

    /**
     * @return The devicetype
     */
    public String getDevicetype() {
        return devicetype;
    }

    /**
     * @param devicetype The deviceType
     */
    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The created
     */
    public String getCreated() {
        return created;
    }

    /**
     * @param created The createdOn
     */
    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * @return The version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version The appVersion
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return The updated
     */
    public String getUpdated() {
        return updated;
    }

    /**
     * @param updated The updatedOn
     */
    public void setUpdated(String updated) {
        this.updated = updated;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names rather than the field names. A fresh instance prints the
        // class name and identity hash followed by [deviceType=<null>,id=<null>,...].
        return new ToStringBuilder(this).append("deviceType", devicetype).append("id", id).append("createdOn", created).append("appVersion", version).append("updatedOn", updated).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal records hash alike.
        return new HashCodeBuilder().append(id).append(updated).append(created).append(devicetype).append(version).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UpdateCheckResponse) == false) {
            return false;
        }
        UpdateCheckResponse rhs = ((UpdateCheckResponse) other);
        return new EqualsBuilder().append(id, rhs.id).append(updated, rhs.updated).append(created, rhs.created).append(devicetype, rhs.devicetype).append(version, rhs.version).isEquals();
    }

    protected UpdateCheckResponse(Parcel in) {
        // Must stay in the same order as the five writeValue calls in writeToParcel.
        devicetype = ((String) in.readValue((String.class.getClassLoader())));
        id = ((String) in.readValue((String.class.getClassLoader())));
        created = ((String) in.readValue((String.class.getClassLoader())));
        version = ((String) in.readValue((String.class.getClassLoader())));
        updated = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(devicetype);
        dest.writeValue(id);
        dest.writeValue(created);
        dest.writeValue(version);
        dest.writeValue(updated);
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<UpdateCheckResponse> CREATOR = new Creator<UpdateCheckResponse>() {
        @Override
        public UpdateCheckResponse createFromParcel(Parcel source) {
            return new UpdateCheckResponse(source);
        }

        @Override
        public UpdateCheckResponse[] newArray(int size) {
            return new UpdateCheckResponse[size];
        }
    };
}
