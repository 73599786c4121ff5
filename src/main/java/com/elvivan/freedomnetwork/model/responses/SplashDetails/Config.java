/*
 * Wraps the card-request fee table under the JSON key card_request_fee so Gson can bind it, and
 * lets the wrapper travel as a Parcelable or Serializable. Parcelling delegates to CardRequestFee:
 * writeValue stores the nested object as a Parcelable, and the Parcel constructor reads it back
 * with that class's loader so its CREATOR can be found. equals and hashCode look only at the
 * nested object, so they follow CardRequestFee's field-by-field comparison.
 */
package com.elvivan.freedomnetwork.model.responses.SplashDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Config implements Serializable, Parcelable {


    private static final long serialVersionUID = 6967882500119231128L;
    @SerializedName("card_request_fee")
    @Expose
    private CardRequestFee cardRequestFee;
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    /**
     * No args constructor for use in serialization
     */
    public Config() {
    }

    public Config(CardRequestFee cardRequestFee) {
        this.cardRequestFee = cardRequestFee;
    }

    protected Config(Parcel in) {
        // readValue returns null when a null was written, so a Config without a fee table comes
        // back from a parcel still without one.
        this.cardRequestFee = (CardRequestFee) in.readValue(CardRequestFee.class.getClassLoader());
    }

    public CardRequestFee getCardRequestFee() {
        return cardRequestFee;
    }

    public void setCardRequestFee(CardRequestFee cardRequestFee) {
        this.cardRequestFee = cardRequestFee;
    }



    @Override
    public String toString() {
        return new ToStringBuilder(this).append("cardRequestFee", cardRequestFee).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(cardRequestFee).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Config) == false) {
            return false;
        }
        Config rhs = ((Config) other);
        return new EqualsBuilder().append(cardRequestFee, rhs.cardRequestFee).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null cardRequestFee is written as a null tag rather than causing an error.
        dest.writeValue(this.cardRequestFee);
    }
}
