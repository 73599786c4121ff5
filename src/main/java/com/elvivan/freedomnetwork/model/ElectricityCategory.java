/*
 * Holds one category name, filled by Gson from the categoryName key and moved between Android
 * components as a Parcelable. writeToParcel writes the name and the Parcel constructor reads it
 * back through CREATOR. A field added here needs to be written and read in the same order in both
 * places.
 */
package com.elvivan.freedomnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** An electricity distributor, listed before its services. */
public class ElectricityCategory implements Parcelable {

    /**
     * Android rebuilds instances from a parcel through this public static CREATOR field, so it
     * must keep this exact name.
     */
    public static final Creator<ElectricityCategory> CREATOR = new Creator<ElectricityCategory>() {
        @Override
        public ElectricityCategory createFromParcel(Parcel in) {
            return new ElectricityCategory(in);
        }

        @Override
        public ElectricityCategory[] newArray(int size) {
            return new ElectricityCategory[size];
        }
    };
    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    public ElectricityCategory() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected ElectricityCategory(Parcel in) {
        // readValue can return null because writeValue records a null name as a null marker.
        this.categoryName = (String) in.readValue(String.class.getClassLoader());
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        // With the default style this prints the class name, a hash and categoryName in brackets.
        return new ToStringBuilder(this).append("categoryName", categoryName).toString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(categoryName);
    }
}
