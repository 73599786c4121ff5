/*
 * Holds one page of message-center results that Gson fills from the JSON keys hasNextRecord,
 * totalCount and message, and lets that page cross Android component boundaries either through
 * Java serialization or as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order. equals and hashCode compare all three fields, so two pages with
 * equal contents count as equal.
 */
package com.elvivan.freedomnetwork.model.MessageCenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class MessageCenterResponse implements Serializable, Parcelable
{

    @SerializedName("hasNextRecord")
    @Expose
    private Boolean hasNextRecord;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("message")
    @Expose
    private List<Message> message = null;
    private final static long serialVersionUID = -3918267358235542634L;
    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray only
     * allocates a typed array of nulls of the requested length.
     */
    public final static Parcelable.Creator<MessageCenterResponse> CREATOR = new Creator<MessageCenterResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public MessageCenterResponse createFromParcel(Parcel in) {
            return new MessageCenterResponse(in);
        }

        public MessageCenterResponse[] newArray(int size) {
            return (new MessageCenterResponse[size]);
        }

    }
            ;

    /**
     * Reads back in exactly the write order of writeToParcel; readValue returns null for a field
     * written as null, so unset wrappers survive the round trip.
     */
    protected MessageCenterResponse(Parcel in) {
        this.hasNextRecord = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.totalCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so one has to be there first
        this.message = new ArrayList<>();
        // A list written as null by writeToParcel carries a negative length, so nothing is added
        // here and the field comes back as an empty list rather than null.
        in.readList(this.message, (Message.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     */
    public MessageCenterResponse() {
    }


    public MessageCenterResponse(Boolean hasNextRecord, Integer totalCount, List<Message> message) {
        super();
        this.hasNextRecord = hasNextRecord;
        this.totalCount = totalCount;
        this.message = message;
    }

    public Boolean getHasNextRecord() {
        return hasNextRecord;
    }

    public void setHasNextRecord(Boolean hasNextRecord) {
        this.hasNextRecord = hasNextRecord;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<Message> getMessage() {
        return message;
    }

    public void setMessage(List<Message> message) {
        this.message = message;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this).append("hasNextRecord", hasNextRecord).append("totalCount", totalCount).append("message", message).toString();
    }

    @Override
    public int hashCode() {
        // With the builder's default seed 17 and multiplier 37, where a null field adds 0, an
        // instance whose three fields are all null hashes to 17 * 37 * 37 * 37 = 861101.
        return new HashCodeBuilder().append(hasNextRecord).append(totalCount).append(message).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MessageCenterResponse) == false) {
            return false;
        }
        MessageCenterResponse rhs = ((MessageCenterResponse) other);
        return new EqualsBuilder().append(hasNextRecord, rhs.hasNextRecord).append(totalCount, rhs.totalCount).append(message, rhs.message).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(hasNextRecord);
        dest.writeValue(totalCount);
        dest.writeList(message);
    }
    }
