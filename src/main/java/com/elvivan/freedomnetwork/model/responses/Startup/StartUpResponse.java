/*
 * Holds the startup payload that Gson fills from the JSON keys configs and app_version: a list of
 * Config entries plus a version string. The same object can be passed between Android components
 * as a Parcelable, through CREATOR and the Parcel constructor, or written with Java serialization.
 * equals, hashCode and toString all cover exactly these two fields.
 */
package com.elvivan.freedomnetwork.model.responses.Startup;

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

public class StartUpResponse implements Serializable, Parcelable
{

    @SerializedName("configs")
    @Expose
    private List<Config> configs = null;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    private final static long serialVersionUID = 5251553557971670821L;

    /**
     * Android looks up this public static field by name to rebuild instances, and createFromParcel
     * hands the work to the protected Parcel constructor.
     */
    public final static Parcelable.Creator<StartUpResponse> CREATOR = new Creator<StartUpResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StartUpResponse createFromParcel(Parcel in) {
            return new StartUpResponse(in);
        }

        public StartUpResponse[] newArray(int size) {
            return (new StartUpResponse[size]);
        }

    }
            ;

    /**
     * Reads in the same order that writeToParcel writes, the list first and the version second, so
     * changing the order on one side without the other puts the parcel out of step. The list is
     * created here so that readList has a target, and Config's class loader lets the parcel
     * recreate its elements.
     */
    protected StartUpResponse(Parcel in) {
        this.configs = new ArrayList<Config>();
        in.readList(this.configs, com.elvivan.freedomnetwork.model.responses.Startup.Config.class.getClassLoader());
        this.appVersion = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public StartUpResponse() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public StartUpResponse(List<Config> configs, String appVersion) {
        super();
        this.configs = configs;
        this.appVersion = appVersion;
    }

    public List<Config> getConfigs() {
        return configs;
    }

    public void setConfigs(List<Config> configs) {
        this.configs = configs;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("configs", configs).append("appVersion", appVersion).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(configs).append(appVersion).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof StartUpResponse) == false) {
            return false;
        }
        StartUpResponse rhs = ((StartUpResponse) other);
        return new EqualsBuilder().append(configs, rhs.configs).append(appVersion, rhs.appVersion).isEquals();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(configs);
        dest.writeValue(appVersion);
    }

}
