/*
 * Wraps the card_request_fee object of a JSON reply in a single CardRequestFee field that Gson
 * fills, and lets it travel by Java serialization or as a Parcelable. Parcelling writes the nested
 * object through writeValue and reads it back with CardRequestFee's class loader. equals and
 * hashCode defer to that nested object.
 */
package com.elvivan.freedomnetwork.model.responses.Startup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Config implements Serializable, Parcelable {

    @SerializedName("card_request_fee")
    @Expose
    private CardRequestFee cardRequestFee;
    private final static long serialVersionUID = 6967882500119231128L;
    public final static Parcelable.Creator<Config> CREATOR = new Creator<Config>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        public Config[] newArray(int size) {
            return (new Config[size]);
        }

    }
            ;

    protected Config(Parcel in) {
        // CardRequestFee's own loader lets readValue resolve the class name written before the
        // nested object and find its CREATOR. A loader that cannot see the app's classes would
        // leave readValue unable to find it.
        this.cardRequestFee = ((CardRequestFee) in.readValue((CardRequestFee.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Config() {
    }

    public Config(CardRequestFee cardRequestFee) {
        super();
        this.cardRequestFee = cardRequestFee;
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
        // A null cardRequestFee gives 17 × 37 = 629; otherwise the result is 629 plus the nested
        // object's hashCode.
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
        // Delegates to CardRequestFee.equals, so two configs are equal when their nested objects
        // match field by field or are both null.
        return new EqualsBuilder().append(cardRequestFee, rhs.cardRequestFee).isEquals();
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cardRequestFee);
    }
}
