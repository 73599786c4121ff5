/*
 * Holds the reference from the Stanbic OTP reply, read by Gson from the JSON key "reference".
 * There is no setter, so the value comes only from that mapping or from a parcel. Parcelable and
 * Serializable forms let it move between screens, and the parcel holds one value, written and read
 * in the same order.
 */
package com.elvivan.freedomnetwork.model.responses.StanbicOtp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** OTP reference returned by Stanbic; sent back with the account opening request. */
public class ResponseItem implements Serializable, Parcelable {

    private static final long serialVersionUID = 1615659596466767352L;
    public static final Creator<ResponseItem> CREATOR = new Creator<ResponseItem>() {
        @Override
        public ResponseItem createFromParcel(Parcel in) {
            return new ResponseItem(in);
        }

        @Override
        public ResponseItem[] newArray(int size) {
            return new ResponseItem[size];
        }
    };
    @SerializedName("reference")
    @Expose
    private String reference;

    public ResponseItem() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected ResponseItem(Parcel in) {
        // A null reference written with writeValue reads back as null here rather than failing.
        this.reference = (String) in.readValue(String.class.getClassLoader());
    }

    public String getReference() {
        return reference;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("reference", reference).toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(reference);
    }
}
