package com.elvivan.freedomnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment option of a Service: its payment code, display name and amount (as text; below 100
 * means the customer types the amount).
 */
public class Option implements Parcelable {

    /**
     * Android looks up CREATOR by name to rebuild an Option passed in a Bundle or Intent.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The amount is text, and callers parse it before comparing. For example, "50" is below 100,
     * so the customer types the amount, while "1500" is a set amount.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public Option() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected Option(Parcel in) {
        // The read order must match the write order in writeToParcel: code, name, amount.
        this.code = (String) in.readValue(String.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.amount = (String) in.readValue(String.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Shown as the item text by the ArrayAdapter spinner.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field goes in at the same position here and in the Parcel constructor.
        dest.writeValue(code);
        dest.writeValue(name);
        dest.writeValue(amount);
    }
}
