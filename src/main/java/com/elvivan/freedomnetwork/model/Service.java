package com.elvivan.freedomnetwork.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A bill or airtime provider with its payment options. Gson target of the bill data; toString is
 * the spinner text.
 */
public class Service implements Parcelable {

    /**
     * Used by Android to rebuild a Service from a Parcel, for example one passed in an Intent
     * extra.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("options")
    @Expose
    private List<Option> options;

    public Service() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected Service(Parcel in) {
        this.serviceName = (String) in.readValue(String.class.getClassLoader());
        // readList fills a list it is handed, so one must exist first; after unparcelling, options
        // is always a new ArrayList and never null.
        this.options = new ArrayList<>();
        in.readList(this.options, Option.class.getClassLoader());
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Null when the JSON had no "options" key and nothing set it; callers iterating it need a
     * check.
     */
    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    @Override
    public String toString() {
        // Shown as the item text by the ArrayAdapter spinner.
        return serviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null name comes back as null through
        // readValue.
        dest.writeValue(serviceName);
        // writeList writes each element through writeValue, which throws at runtime for a type it
        // cannot write; keep this after serviceName to match the constructor.
        dest.writeList(options);
    }
}
