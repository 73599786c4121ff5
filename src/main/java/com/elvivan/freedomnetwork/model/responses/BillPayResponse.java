/*
 * Carries two balances that Gson reads from JSON and that Android can pass between components as a
 * Parcel. The JSON keys are "trading" and "income", which fill availableBalance and incomeBalance.
 * The Parcel constructor reads them back in the same order writeToParcel writes them,
 * availableBalance first. equals and hashCode both use the two values, and either value may be
 * null.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class BillPayResponse implements Parcelable {

    private static final long serialVersionUID = 3214369163378448384L;

    public final static Creator<BillPayResponse> CREATOR = new Creator<BillPayResponse>() {


        public BillPayResponse createFromParcel(Parcel in) {
            return new BillPayResponse(in);
        }

        public BillPayResponse[] newArray(int size) {
            return (new BillPayResponse[size]);
        }

    };
    /**
     * Gson fills this from the JSON key "trading", not "availableBalance", so the field name and
     * the wire name differ.
     */
    @SerializedName("trading")
    @Expose
    private Double availableBalance;
    @SerializedName("income")
    @Expose
    private Double incomeBalance;

    /**
     * No args constructor for use in serialization
     */
    public BillPayResponse() {
    }

    /**
     * Stores both values as given, nulls included, with no range or sign check.
     */
    public BillPayResponse(Double availableBalance, Double incomeBalance) {
        super();
        this.availableBalance = availableBalance;
        this.incomeBalance = incomeBalance;
    }

    /**
     * Must read availableBalance before incomeBalance to match writeToParcel. Both are boxed
     * Doubles, so a null on either side survives the round trip.
     */
    protected BillPayResponse(Parcel in) {
        this.availableBalance = ((Double) in.readValue((Double.class.getClassLoader())));
        this.incomeBalance = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    /**
     *
     * @return
     * The incomeBalance
     */
    public Double getIncomeBalance() {
        return incomeBalance;
    }

    /**
     *
     * @param incomeBalance
     * The incomeBalance
     */
    public void setIncomeBalance(Double incomeBalance) {
        this.incomeBalance = incomeBalance;
    }

    /**
     *
     * @return
     * The availableBalance
     */
    public Double getAvailableBalance() {
        return availableBalance;
    }

    /**
     *
     * @param availableBalance
     * The availableBalance
     */
    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("availableBalance", availableBalance)
                .append("incomeBalance", incomeBalance).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(availableBalance).append(incomeBalance).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof BillPayResponse) == false) {
            return false;
        }
        BillPayResponse rhs = ((BillPayResponse) other);
        // Checks the same two fields that hashCode combines, so equal objects always produce equal
        // hashes.
        return new EqualsBuilder().append(incomeBalance, rhs.incomeBalance).append(availableBalance, rhs.availableBalance)
                .isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(availableBalance);
        dest.writeValue(incomeBalance);
    }

}
