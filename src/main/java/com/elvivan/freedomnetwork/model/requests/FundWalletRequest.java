/*
 * Holds a four-field wallet-funding request. Gson sends it under the key in each @SerializedName,
 * and Android can pass it between components as a Parcelable. The full constructor takes its
 * arguments in a different order from the one the parcel uses, so callers must follow the
 * constructor signature rather than the field list. isValidFields requires a positive amount and a
 * depositor name, and equals and hashCode cover all four fields.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class FundWalletRequest implements Parcelable {
    /**
     * Rebuilds a request from a Parcel through the protected constructor and sizes arrays for
     * unparcelled lists.
     */
    public static final Creator<FundWalletRequest> CREATOR = new Creator<FundWalletRequest>() {
        @Override
        public FundWalletRequest createFromParcel(Parcel in) {
            return new FundWalletRequest(in);
        }

        @Override
        public FundWalletRequest[] newArray(int size) {
            return new FundWalletRequest[size];
        }
    };
    /**
     * A boxed Integer, so only whole amounts fit, and null means not set.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("agentName")
    @Expose
    private String agentName;
    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("depositorName")
    @Expose
    private String depositorName;

    /**
     * Parcel order is amount, agentName, bank, depositorName, matching writeToParcel rather than
     * the public constructor.
     */
    protected FundWalletRequest(Parcel in) {
        amount = (Integer) in.readValue(Integer.class.getClassLoader());
        agentName = (String) in.readValue(String.class.getClassLoader());
        bank = (String) in.readValue(String.class.getClassLoader());
        depositorName = (String) in.readValue(String.class.getClassLoader());
    }

    public FundWalletRequest() {
    }

    /**
     * The arguments come as (amount, depositorName, bank, agentName). Passing the agent name
     * second would store it as the depositor name, and because both are Strings the compiler
     * cannot catch it.
     */
    public FundWalletRequest(Integer amount, String depositorName, String bank, String agentName) {
        this.amount = amount;
        this.depositorName = depositorName;
        this.bank = bank;
        this.agentName = agentName;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getDepositorName() {
        return depositorName;
    }

    public void setDepositorName(String depositorName) {
        this.depositorName = depositorName;
    }

    /**
     * Requires a positive amount and a depositor name.
     */
    public boolean isValidFields() {
        // A null amount counts as invalid. bank and agentName are not
        // checked.
        return !(amount == null || amount <= 0 || TextUtils.isEmpty(depositorName));
    }

    @Override
    public String toString() {
        // Prints all four fields.
        return new ToStringBuilder(this).append("amount", amount).append("bank", bank).append("agentName", agentName).append("depositorName", depositorName).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares.
        return new HashCodeBuilder().append(depositorName).append(amount).append(bank).append(agentName).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // null and objects of other types are unequal.
        if ((other instanceof FundWalletRequest) == false) {
            return false;
        }
        FundWalletRequest rhs = ((FundWalletRequest) other);
        return new EqualsBuilder().append(depositorName, rhs.depositorName).append(amount, rhs.amount).append(agentName, rhs.agentName).append(bank, rhs.bank).isEquals();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the parcel constructor. writeValue tags each type and
        // accepts null.
        dest.writeValue(amount);
        dest.writeValue(agentName);
        dest.writeValue(bank);
        dest.writeValue(depositorName);
    }
}
