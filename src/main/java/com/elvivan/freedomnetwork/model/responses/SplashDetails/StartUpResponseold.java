/*
 * Models a start-up response holding two JSON arrays, medias and configs, which Gson binds to
 * lists and which can be passed on as a Parcelable or Serializable. writeToParcel writes the two
 * lists one after the other, and the Parcel constructor reads them back in that order into new
 * ArrayLists, using each element class's loader. equals and hashCode cover both lists, so two
 * responses match only when their lists hold equal elements in the same order.
 */
package com.elvivan.freedomnetwork.model.responses.SplashDetails;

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

public class StartUpResponseold implements Serializable, Parcelable {


    private static final long serialVersionUID = -6658926671845001996L;
    @SerializedName("medias")
    @Expose
    private List<Media> medias = null;
    @SerializedName("configs")
    @Expose
    private List<Config> configs = null;
    public static final Creator<StartUpResponseold> CREATOR = new Creator<StartUpResponseold>() {
        @Override
        public StartUpResponseold createFromParcel(Parcel source) {
            return new StartUpResponseold(source);
        }

        @Override
        public StartUpResponseold[] newArray(int size) {
            return new StartUpResponseold[size];
        }
    };

    /**
     * No args constructor for use in serialization
     */
    public StartUpResponseold() {
    }

    /**
     * Stores the given list references as they are, so later changes the caller makes to those
     * lists show up through getMedias and getConfigs.
     */
    public StartUpResponseold(List<Media> medias, List<Config> configs) {
        this.medias = medias;
        this.configs = configs;
    }

    protected StartUpResponseold(Parcel in) {
        // Always assigns fresh lists, so an unparcelled instance never has null lists. If the
        // source object's lists were null, the copy is therefore not equal to it, because
        // EqualsBuilder treats null and an empty list as different.
        this.medias = new ArrayList<Media>();
        in.readList(this.medias, Media.class.getClassLoader());
        this.configs = new ArrayList<Config>();
        in.readList(this.configs, Config.class.getClassLoader());
    }

    public List<Media> getMedias() {
        return medias;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    public List<Config> getConfigs() {
        return configs;
    }

    public void setConfigs(List<Config> configs) {
        this.configs = configs;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this).append("medias", medias).append("configs", configs).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(medias).append(configs).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof StartUpResponseold) == false) {
            return false;
        }
        StartUpResponseold rhs = ((StartUpResponseold) other);
        return new EqualsBuilder().append(medias, rhs.medias).append(configs, rhs.configs).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the constructor's read order: medias first, then configs.
        dest.writeList(this.medias);
        dest.writeList(this.configs);
    }
}
