/*
 * Carries four text values (account name, bank name, response code and response description) as
 * Gson reads them from capitalised JSON keys, and passes them between Android components as a
 * Parcelable. The Parcel constructor must read the fields in the order writeToParcel writes them.
 * equals, hashCode and toString all use all four fields.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class MagtiponAccountValidatonResponse implements Parcelable {

    /**
     * Each field is filled from the capitalised key in its annotation; a key missing from the JSON
     * leaves that field null.
     */
    @SerializedName("AccountName")
    @Expose
    private String accountName;
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    /**
     * No args constructor for use in serialization
     */
    public MagtiponAccountValidatonResponse() {
    }

    /**
     * Stores the four arguments as given; null is accepted for any of them.
     */
    public MagtiponAccountValidatonResponse(String accountName, String bankName, String responseCode, String responseDescription) {
        super();
        this.accountName = accountName;
        this.bankName = bankName;
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
    }

    /**
     * Reads the four Strings back in write order. All four fields share one type, so swapping two
     * lines here would silently put, for example, the bank name into accountName; no cast would
     * fail.
     */
    protected MagtiponAccountValidatonResponse(Parcel in) {
        accountName = (String) in.readValue(String.class.getClassLoader());
        bankName = (String) in.readValue(String.class.getClassLoader());
        responseCode = (String) in.readValue(String.class.getClassLoader());
        responseDescription = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this public static field named CREATOR by reflection to rebuild instances from
     * a Parcel.
     */
    public static final Creator<MagtiponAccountValidatonResponse> CREATOR = new Creator<MagtiponAccountValidatonResponse>() {
        @Override
        public MagtiponAccountValidatonResponse createFromParcel(Parcel in) {
            return new MagtiponAccountValidatonResponse(in);
        }

        @Override
        public MagtiponAccountValidatonResponse[] newArray(int size) {
            return new MagtiponAccountValidatonResponse[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("accountName", accountName).append("bankName", bankName).append("responseCode", responseCode).append("responseDescription", responseDescription).toString();
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(responseCode).append(accountName).append(bankName).append(responseDescription).toHashCode();
    }

    /**
     * Returns true at once for the same instance and false for null or any other type. Otherwise
     * it compares the four Strings pairwise, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MagtiponAccountValidatonResponse) == false) {
            return false;
        }
        MagtiponAccountValidatonResponse rhs = ((MagtiponAccountValidatonResponse) other);
        return new EqualsBuilder().append(responseCode, rhs.responseCode).append(bankName, rhs.bankName).append(accountName, rhs.accountName).append(responseDescription, rhs.responseDescription).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (accountName, bankName, responseCode, responseDescription) is what the
     * Parcel constructor reads back; each value is written with a type tag, so nulls read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountName);
        dest.writeValue(bankName);
        dest.writeValue(responseCode);
        dest.writeValue(responseDescription);
    }
}
