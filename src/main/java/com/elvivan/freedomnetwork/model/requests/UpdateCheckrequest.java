/*
 * Holds five string values: device type, id, created and updated times, and app version. Gson maps
 * them to JSON keys, and the object can be passed through Java serialization or an Android Parcel.
 * Several Java field names differ from their JSON keys, so the annotations, not the field names,
 * decide the wire format. The parcel write and read keep one shared field order.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class UpdateCheckrequest implements Serializable, Parcelable {

    /**
     * Fixed so that instances serialized before a compatible class change can still be read back.
     * Change it only when the serialized form must become incompatible.
     */
    private final static long serialVersionUID = 6763675011192838299L;
    /**
     * The Java name devicetype maps to the JSON key deviceType. Likewise created maps to
     * createdOn, version to appVersion and updated to updatedOn.
     */
    @SerializedName("deviceType")
    @Expose
    private String devicetype;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("createdOn")
    @Expose
    private String created;
    @SerializedName("appVersion")
    @Expose
    private String version;
    @SerializedName("updatedOn")
    @Expose
    private String updated;

    /**
     * No args constructor for use in serialization
     *
     */
    public UpdateCheckrequest() {
    }

    /**
     * Stores the five strings as given, with no checks. Any of them may be null.
     */
    public UpdateCheckrequest(String devicetype, String id, String created, String version, String updated) {
        super();
        this.devicetype = devicetype;
        this.id = id;
        this.created = created;
        this.version = version;
        this.updated = updated;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key rather than its Java field name, so logged output
        // matches the wire names.
        return new ToStringBuilder(this).append("deviceType", devicetype).append("id", id).append("createdOn", created).append("appVersion", version).append("updatedOn", updated).toString();
    }

    @Override
    public int hashCode() {
        // Covers all five fields, the same set that equals compares, so equal objects hash alike.
        return new HashCodeBuilder().append(id).append(updated).append(created).append(devicetype).append(version).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UpdateCheckrequest) == false) {
            return false;
        }
        UpdateCheckrequest rhs = ((UpdateCheckrequest) other);
        // EqualsBuilder treats two nulls in the same field as equal, so two empty instances
        // compare equal.
        return new EqualsBuilder().append(id, rhs.id).append(updated, rhs.updated).append(created, rhs.created).append(devicetype, rhs.devicetype).append(version, rhs.version).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value, so nulls come back as null. The order written here must
        // match the reads in the Parcel constructor.
        dest.writeValue(devicetype);
        dest.writeValue(id);
        dest.writeValue(created);
        dest.writeValue(version);
        dest.writeValue(updated);
    }

    public static final Creator<UpdateCheckrequest> CREATOR = new Creator<UpdateCheckrequest>() {
        @Override
        public UpdateCheckrequest createFromParcel(Parcel in) {
            return new UpdateCheckrequest(in);
        }

        @Override
        public UpdateCheckrequest[] newArray(int size) {
            return new UpdateCheckrequest[size];
        }
    };

    /**
     * Reads the five strings in the order writeToParcel wrote them. Since all five are Strings, a
     * mismatched order would not throw and would silently swap values.
     */
    protected UpdateCheckrequest(Parcel in) {
        devicetype = ((String) in.readValue((String.class.getClassLoader())));
        id = ((String) in.readValue((String.class.getClassLoader())));
        created = ((String) in.readValue((String.class.getClassLoader())));
        version = ((String) in.readValue((String.class.getClassLoader())));
        updated = ((String) in.readValue((String.class.getClassLoader())));
    }

}
