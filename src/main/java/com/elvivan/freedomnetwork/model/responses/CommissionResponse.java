/*
 * Wraps one fee value, kept as a string, that Gson reads from the JSON key "fee" and that Android
 * can pass as a Parcel. The Parcel constructor and writeToParcel each handle only that one field.
 * equals and hashCode compare it with null-safe equality.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class CommissionResponse implements Parcelable {

    private static final long serialVersionUID = 3214369163378448384L;

    public final static Creator<CommissionResponse> CREATOR = new Creator<CommissionResponse>() {


        public CommissionResponse createFromParcel(Parcel in) {
            return new CommissionResponse(in);
        }

        public CommissionResponse[] newArray(int size) {
            return (new CommissionResponse[size]);
        }

    };
    /**
     * Kept as text, so a caller that needs a number must parse it and handle a null or non-numeric
     * value.
     */
    @SerializedName("fee")
    @Expose
    private String fee;

    /**
     * No args constructor for use in serialization
     */
    public CommissionResponse() {
    }

    public CommissionResponse(String fee) {
        super();
        this.fee = fee;
    }

    /**
     * writeValue in writeToParcel tags the value's type, so a null fee reads back here as null
     * instead of failing.
     */
    protected CommissionResponse(Parcel in) {
        this.fee = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * @return The fee
     */
    public String getFee() {
        return fee;
    }

    /**
     * @param fee The fee
     */
    public void setFee(String fee) {
        this.fee = fee;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this).append("responseCode", fee).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(fee).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof CommissionResponse) == false) {
            return false;
        }
        CommissionResponse rhs = ((CommissionResponse) other);
        // Two responses whose fees are both null count as equal, because EqualsBuilder treats two
        // nulls as a match.
        return new EqualsBuilder().append(fee, rhs.fee).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fee);
    }

}
