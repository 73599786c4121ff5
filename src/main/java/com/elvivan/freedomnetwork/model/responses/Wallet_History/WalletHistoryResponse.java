/*
 * Models one wallet history entry that Gson fills from the JSON keys named in each
 * @SerializedName, with several fields typed Object so they keep whatever JSON value type arrives.
 * Instances travel between Android components as Parcelables: writeToParcel emits all sixteen
 * fields with writeValue, and the Parcel constructor reads them back in the same sequence, so the
 * two lists must stay in step. equals and hashCode use the same sixteen fields, so equal objects
 * hash alike.
 */
package com.elvivan.freedomnetwork.model.responses.Wallet_History;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class WalletHistoryResponse implements Parcelable
{

    /**
     * Typed Object, so Gson picks the Java type from the JSON token; for example, a JSON number
     * becomes a Double and a string becomes a String. Callers must check the type before casting.
     */
    @SerializedName("tranID")
    @Expose
    private Object tranID;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("balanceBefore")
    @Expose
    private Object balanceBefore;
    @SerializedName("deletedOn")
    @Expose
    private Object deletedOn;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("remark")
    @Expose
    private Object remark;
    @SerializedName("delFlag")
    @Expose
    private String delFlag;
    /**
     * version, id and reversed are primitives, so a missing JSON key leaves them at 0 or false
     * instead of null.
     */
    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("tranType")
    @Expose
    private String tranType;
    @SerializedName("reversalTranId")
    @Expose
    private Object reversalTranId;
    @SerializedName("balanceAfter")
    @Expose
    private Object balanceAfter;
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("reversed")
    @Expose
    private boolean reversed;
    @SerializedName("walletNumber")
    @Expose
    private Object walletNumber;
    private final static long serialVersionUID = 3214369163378448384L;

    /**
     * Android finds this public static field by name; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public final static Parcelable.Creator<WalletHistoryResponse> CREATOR = new Creator<WalletHistoryResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public WalletHistoryResponse createFromParcel(Parcel in) {
            return new WalletHistoryResponse(in);
        }

        public WalletHistoryResponse[] newArray(int size) {
            return (new WalletHistoryResponse[size]);
        }

    }
            ;

    /**
     * Each readValue returns the type tag that writeValue stored, so the Object fields come back
     * with their original types, and the casts for version, id and reversed unbox the Integer and
     * Boolean boxed from the primitives. The sixteenth read must match the sixteenth write; a read
     * out of step hands one field's value to another or fails a cast.
     */
    protected WalletHistoryResponse(Parcel in) {
        this.tranID = ((Object) in.readValue((Object.class.getClassLoader())));
        this.amount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.balanceBefore = ((Object) in.readValue((Object.class.getClassLoader())));
        this.deletedOn = ((Object) in.readValue((Object.class.getClassLoader())));
        this.channel = ((String) in.readValue((String.class.getClassLoader())));
        this.remark = ((Object) in.readValue((Object.class.getClassLoader())));
        this.delFlag = ((String) in.readValue((String.class.getClassLoader())));
        // Never null here, because writeToParcel boxes the primitive int field.
        this.version = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.createdOn = ((String) in.readValue((String.class.getClassLoader())));
        this.tranType = ((String) in.readValue((String.class.getClassLoader())));
        this.reversalTranId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.balanceAfter = ((Object) in.readValue((Object.class.getClassLoader())));
        this.tranDate = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.reversed = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.walletNumber = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public WalletHistoryResponse() {
    }

    /**
     * The parameter order differs from the field order, because channel, delFlag, createdOn,
     * tranDate and tranType come before the balance fields, so pass arguments by position with
     * care. version, id and reversed arrive boxed and are unboxed on assignment, which throws
     * NullPointerException if any of them is null.
     */
    public WalletHistoryResponse(Object tranID, Double amount, String channel, String delFlag, String createdOn, String tranDate, String tranType, Object balanceBefore, Object balanceAfter, Object deletedOn, Object remark, Integer version, Integer id, Object reversalTranId, Boolean reversed, Object walletNumber) {
        super();
        this.tranID = tranID;
        this.amount = amount;
        this.balanceBefore = balanceBefore;
        this.deletedOn = deletedOn;
        this.channel = channel;
        this.remark = remark;
        this.delFlag = delFlag;
        this.version = version;
        this.createdOn = createdOn;
        this.tranType = tranType;
        this.reversalTranId = reversalTranId;
        this.balanceAfter = balanceAfter;
        this.tranDate = tranDate;
        this.id = id;
        this.reversed = reversed;
        this.walletNumber = walletNumber;
    }

    public Object getTranID() {
        return tranID;
    }

    /**
     * Accepts any object, but writeToParcel later needs a value of a type that Parcel can write.
     */
    public void setTranID(Object tranID) {
        this.tranID = tranID;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Object getBalanceBefore() {
        return balanceBefore;
    }

    public void setBalanceBefore(Object balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    public Object getDeletedOn() {
        return deletedOn;
    }

    public void setDeletedOn(Object deletedOn) {
        this.deletedOn = deletedOn;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public Object getReversalTranId() {
        return reversalTranId;
    }

    public void setReversalTranId(Object reversalTranId) {
        this.reversalTranId = reversalTranId;
    }

    public Object getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(Object balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public Object getWalletNumber() {
        return walletNumber;
    }

    public void setWalletNumber(Object walletNumber) {
        this.walletNumber = walletNumber;
    }

    /**
     * Lists all sixteen fields by name through ToStringBuilder, nulls included.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("tranID", tranID).append("amount", amount).append("balanceBefore", balanceBefore).append("deletedOn", deletedOn).append("channel", channel).append("remark", remark).append("delFlag", delFlag).append("version", version).append("createdOn", createdOn).append("tranType", tranType).append("reversalTranId", reversalTranId).append("balanceAfter", balanceAfter).append("tranDate", tranDate).append("id", id).append("reversed", reversed).append("walletNumber", walletNumber).toString();
    }

    /**
     * Appends the same fields that equals compares, so objects that are equal produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(tranID).append(amount).append(balanceBefore).append(deletedOn).append(channel).append(remark).append(delFlag).append(version).append(createdOn).append(tranType).append(reversalTranId).append(balanceAfter).append(tranDate).append(id).append(reversed).append(walletNumber).toHashCode();
    }

    /**
     * EqualsBuilder compares the Object and Double fields with equals and the primitives by value,
     * so two entries are equal only when all sixteen fields match, with null counted as matching
     * null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WalletHistoryResponse) == false) {
            return false;
        }
        WalletHistoryResponse rhs = ((WalletHistoryResponse) other);
        return new EqualsBuilder().append(tranID, rhs.tranID).append(amount, rhs.amount).append(balanceBefore, rhs.balanceBefore).append(deletedOn, rhs.deletedOn).append(channel, rhs.channel).append(remark, rhs.remark).append(delFlag, rhs.delFlag).append(version, rhs.version).append(createdOn, rhs.createdOn).append(tranType, rhs.tranType).append(reversalTranId, rhs.reversalTranId).append(balanceAfter, rhs.balanceAfter).append(tranDate, rhs.tranDate).append(id, rhs.id).append(reversed, rhs.reversed).append(walletNumber, rhs.walletNumber).isEquals();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue prefixes each value with a type tag, which is how the Object fields survive
     * without a declared type; a value of a type that Parcel does not support makes writeValue
     * throw.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tranID);
        dest.writeValue(amount);
        dest.writeValue(balanceBefore);
        dest.writeValue(deletedOn);
        dest.writeValue(channel);
        dest.writeValue(remark);
        dest.writeValue(delFlag);
        dest.writeValue(version);
        dest.writeValue(createdOn);
        dest.writeValue(tranType);
        dest.writeValue(reversalTranId);
        dest.writeValue(balanceAfter);
        dest.writeValue(tranDate);
        dest.writeValue(id);
        dest.writeValue(reversed);
        dest.writeValue(walletNumber);
    }

}
