/*
 * Models one message-center entry as Gson reads it from JSON, and lets it be passed between
 * screens either by Java serialization or as a Parcelable. The top-level fields describe the
 * entry, and the nested ComplaintDto, DisputeDto and NotificationDto carry detail for each kind of
 * message. Each nested type is also Serializable and Parcelable, so the whole tree can be written
 * either way. Each Parcelable class writes its fields with writeValue, and its Parcel constructor
 * reads them back in the same order, so adding, removing or reordering a field needs the same
 * change on both sides.
 */
package com.elvivan.freedomnetwork.model.MessageCenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One message-center item. messageType "COMPLAINT" carries complaintDto or disputeDto, any other
 * type notificationDto; image is base64 when image_type is "BASE_64", otherwise a path on the
 * portal.
 */
public class Message implements Serializable, Parcelable {

    /**
     * A fixed UID keeps serialized instances readable after the class is recompiled; changing it
     * makes earlier serialized data fail to read.
     */
    private static final long serialVersionUID = -4295500321478930739L;
    /**
     * Android rebuilds messages from a parcel through this public static field, which must keep
     * this exact name.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("ticketId")
    @Expose
    private String ticketId;
    /**
     * The message-center fragment compares this with "COMPLAINT", ignoring case, when it picks the
     * detail screen.
     */
    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * A primitive boolean, so a missing isRead comes out as false.
     */
    @SerializedName("isRead")
    @Expose
    private boolean isRead;
    /** The reply text of a complaint or dispute. */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The underscore name matches its JSON key.
     */
    @SerializedName("image_type")
    @Expose
    private String image_type;
    @SerializedName("complaintDto")
    @Expose
    private ComplaintDto complaintDto;
    /**
     * Checked before messageType when a message is opened: a non-null value leads to the dispute
     * screen.
     */
    @SerializedName("disputeDto")
    @Expose
    private DisputeDto disputeDto;
    @SerializedName("notificationDto")
    @Expose
    private NotificationDto notificationDto;

    public Message() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected Message(Parcel in) {
        // writeValue boxes the int as an Integer, so it is read back as one.
        Integer idValue = (Integer) in.readValue(Integer.class.getClassLoader());
        // A null read falls back to 0, the same value the primitive field has by default.
        this.id = idValue != null ? idValue : 0;
        this.ticketId = (String) in.readValue(String.class.getClassLoader());
        this.messageType = (String) in.readValue(String.class.getClassLoader());
        this.category = (String) in.readValue(String.class.getClassLoader());
        this.createdOn = (String) in.readValue(String.class.getClassLoader());
        Boolean isReadValue = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A null read falls back to false, the same value the primitive field has by default.
        this.isRead = isReadValue != null ? isReadValue : false;
        this.message = (String) in.readValue(String.class.getClassLoader());
        this.image = (String) in.readValue(String.class.getClassLoader());
        this.image_type = (String) in.readValue(String.class.getClassLoader());
        // The nested types are both Parcelable and Serializable, and writeValue takes the
        // Parcelable path, recording the class name. readValue loads that class with this loader
        // and builds the object through its CREATOR; a null part comes back as null.
        this.complaintDto = (ComplaintDto) in.readValue(ComplaintDto.class.getClassLoader());
        this.disputeDto = (DisputeDto) in.readValue(DisputeDto.class.getClassLoader());
        this.notificationDto = (NotificationDto) in.readValue(NotificationDto.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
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

    public String getImage_type() {
        return image_type;
    }

    public ComplaintDto getComplaintDto() {
        return complaintDto;
    }

    public DisputeDto getDisputeDto() {
        return disputeDto;
    }

    public NotificationDto getNotificationDto() {
        return notificationDto;
    }

    @Override
    public String toString() {
        // Leaves out the image, which may be a long base64 string.
        return new ToStringBuilder(this).append("id", id).append("ticketId", ticketId).append("messageType", messageType).append("category", category).append("createdOn", createdOn).append("isRead", isRead).append("message", message).append("image_type", image_type).append("complaintDto", complaintDto).append("disputeDto", disputeDto).append("notificationDto", notificationDto).toString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve values in the order Message(Parcel) reads them; id and isRead are boxed on
        // the way.
        dest.writeValue(id);
        dest.writeValue(ticketId);
        dest.writeValue(messageType);
        dest.writeValue(category);
        dest.writeValue(createdOn);
        dest.writeValue(isRead);
        dest.writeValue(message);
        // The full image string goes into the parcel, so a large base64 image makes the parcel
        // just as large.
        dest.writeValue(image);
        dest.writeValue(image_type);
        // Written as nested Parcelables through each part's own writeToParcel.
        dest.writeValue(complaintDto);
        dest.writeValue(disputeDto);
        dest.writeValue(notificationDto);
    }

    /** Complaint part of a message; status is "RESOLVED", "REJECTED" or pending. */
    public static class ComplaintDto implements Serializable, Parcelable {

        /**
         * Fixed so serialized complaint parts stay readable after the class is recompiled.
         */
        private static final long serialVersionUID = 1615659596466767352L;
        public static final Creator<ComplaintDto> CREATOR = new Creator<ComplaintDto>() {
            @Override
            public ComplaintDto createFromParcel(Parcel in) {
                return new ComplaintDto(in);
            }

            @Override
            public ComplaintDto[] newArray(int size) {
                return new ComplaintDto[size];
            }
        };
        @SerializedName("complaint")
        @Expose
        private String complaint;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Kept as text, exactly as the JSON has it.
         */
        @SerializedName("treatedOn")
        @Expose
        private String treatedOn;

        public ComplaintDto() {
        }

        /** Reads the fields in the order writeToParcel writes them. */
        protected ComplaintDto(Parcel in) {
            // Three reads in the order writeToParcel writes them; any of them may be null.
            this.complaint = (String) in.readValue(String.class.getClassLoader());
            this.status = (String) in.readValue(String.class.getClassLoader());
            this.treatedOn = (String) in.readValue(String.class.getClassLoader());
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTreatedOn() {
            return treatedOn;
        }

        public void setTreatedOn(String treatedOn) {
            this.treatedOn = treatedOn;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append("complaint", complaint).append("status", status).append("treatedOn", treatedOn).toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order ComplaintDto(Parcel) reads them back.
            dest.writeValue(complaint);
            dest.writeValue(status);
            dest.writeValue(treatedOn);
        }
    }

    /** Dispute part of a message; status is "RESOLVED", "REJECTED" or pending. */
    public static class DisputeDto implements Serializable, Parcelable {

        /**
         * Fixed so serialized dispute parts stay readable after the class is recompiled.
         */
        private static final long serialVersionUID = 2132119618617863593L;
        public static final Creator<DisputeDto> CREATOR = new Creator<DisputeDto>() {
            @Override
            public DisputeDto createFromParcel(Parcel in) {
                return new DisputeDto(in);
            }

            @Override
            public DisputeDto[] newArray(int size) {
                return new DisputeDto[size];
            }
        };
        @SerializedName("tranId")
        @Expose
        private Integer tranId;
        @SerializedName("tranType")
        @Expose
        private String tranType;
        @SerializedName("tranAmount")
        @Expose
        private Double tranAmount;
        @SerializedName("tranDate")
        @Expose
        private String tranDate;
        @SerializedName("complaint")
        @Expose
        private String complaint;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("treatedOn")
        @Expose
        private String treatedOn;

        public DisputeDto() {
        }

        /** Reads the fields in the order writeToParcel writes them. */
        protected DisputeDto(Parcel in) {
            // Seven reads in the order writeToParcel writes them; boxed types come back as Integer
            // and Double, or as null.
            this.tranId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.tranType = (String) in.readValue(String.class.getClassLoader());
            this.tranAmount = (Double) in.readValue(Double.class.getClassLoader());
            this.tranDate = (String) in.readValue(String.class.getClassLoader());
            this.complaint = (String) in.readValue(String.class.getClassLoader());
            this.status = (String) in.readValue(String.class.getClassLoader());
            this.treatedOn = (String) in.readValue(String.class.getClassLoader());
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTreatedOn() {
            return treatedOn;
        }

        public void setTreatedOn(String treatedOn) {
            this.treatedOn = treatedOn;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append("tranId", tranId).append("tranType", tranType).append("tranAmount", tranAmount).append("tranDate", tranDate).append("complaint", complaint).append("status", status).append("treatedOn", treatedOn).toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order DisputeDto(Parcel) reads them back.
            dest.writeValue(tranId);
            dest.writeValue(tranType);
            dest.writeValue(tranAmount);
            dest.writeValue(tranDate);
            dest.writeValue(complaint);
            dest.writeValue(status);
            dest.writeValue(treatedOn);
        }
    }

    /** Notification part of a message. */
    public static class NotificationDto implements Serializable, Parcelable {

        /**
         * Fixed so serialized notification parts stay readable after the class is recompiled.
         */
        private static final long serialVersionUID = 2191575365069103949L;
        public static final Creator<NotificationDto> CREATOR = new Creator<NotificationDto>() {
            @Override
            public NotificationDto createFromParcel(Parcel in) {
                return new NotificationDto(in);
            }

            @Override
            public NotificationDto[] newArray(int size) {
                return new NotificationDto[size];
            }
        };
        @SerializedName("topic")
        @Expose
        private String topic;
        @SerializedName("message")
        @Expose
        private String message;

        public NotificationDto() {
        }

        /** Reads the fields in the order writeToParcel writes them. */
        protected NotificationDto(Parcel in) {
            // Two reads in the order writeToParcel writes them.
            this.topic = (String) in.readValue(String.class.getClassLoader());
            this.message = (String) in.readValue(String.class.getClassLoader());
        }

        public String getTopic() {
            return topic;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append("topic", topic).append("message", message).toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Topic goes first, then message, the order NotificationDto(Parcel) reads them.
            dest.writeValue(topic);
            dest.writeValue(message);
        }
    }
}
