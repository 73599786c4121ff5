/*
 * Holds one tier id and can travel both as a Parcelable in Android intents or bundles and through
 * Java serialization. The Parcel constructor and writeToParcel must stay in step, each handling
 * the single id value.
 */
package com.elvivan.freedomnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** The agent's tier, "ONE" or "TWO" (Constants.TIER_ONE_AGENT / TIER_TWO_AGENT). */
public class Tier implements Serializable, Parcelable {

    /**
     * Fixed so serialized Tier objects stay readable. Changing this number makes earlier
     * serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1615659596466767352L;
    /**
     * Android looks up this field by its exact name CREATOR when rebuilding a Tier from a Parcel.
     */
    public static final Creator<Tier> CREATOR = new Creator<Tier>() {
        @Override
        public Tier createFromParcel(Parcel in) {
            return new Tier(in);
        }

        @Override
        public Tier[] newArray(int size) {
            return new Tier[size];
        }
    };
    @SerializedName("id")
    @Expose
    private String id;

    public Tier() {
    }

    public Tier(String id) {
        this.id = id;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected Tier(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id comes back as null through
        // readValue in the Parcel constructor.
        dest.writeValue(id);
    }
}
