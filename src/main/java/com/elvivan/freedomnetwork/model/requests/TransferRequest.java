/*
 * Carries the fourteen values of a transfer request. Each value is mapped by Gson to the JSON key
 * in its annotation, and the object can cross Android component boundaries as a Parcelable.
 * Callers fill it through the full constructor or the setters, then call isValidFields to check
 * that the required values are present. writeToParcel and the Parcel constructor share one fixed
 * field order, so the two must change together. toString, hashCode and equals are built with
 * Commons Lang builders over the fields.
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

public class TransferRequest implements Parcelable {

    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("agentPin")
    @Expose
    private String agentPin;
    /**
     * Boxed so an unset amount stays null. isValidFields rejects null and any value of 0 or below.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    /**
     * Boxed like amount, but isValidFields only requires it to be non-null, so a charge of 0
     * passes.
     */
    @SerializedName("charges")
    @Expose
    private Integer charges;
    @SerializedName("creditAccount")
    @Expose
    private String creditAccount;
    @SerializedName("creditValueDate")
    @Expose
    private String creditValueDate;
    @SerializedName("customerPin")
    @Expose
    private String customerPin;
    @SerializedName("debitAccount")
    @Expose
    private String debitAccount;
    @SerializedName("debitCurrency")
    @Expose
    private String debitCurrency;
    @SerializedName("debitValueDate")
    @Expose
    private String debitValueDate;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("transRef")
    @Expose
    private String transRef;

    /**
     * No args constructor for use in serialization
     *
     */
    public TransferRequest() {
    }

    /**
     * Stores every argument as given, with no checks. Null or empty values are kept here and are
     * caught only if the caller later runs isValidFields.
     */
    public TransferRequest(String agentId, String agentPin, Integer amount, String bankCode, String branchCode, Integer charges, String creditAccount, String creditValueDate, String customerPin, String debitAccount, String debitCurrency, String debitValueDate, String narration, String transRef) {
        this.agentId = agentId;
        this.agentPin = agentPin;
        this.amount = amount;
        this.bankCode = bankCode;
        this.branchCode = branchCode;
        this.charges = charges;
        this.creditAccount = creditAccount;
        this.creditValueDate = creditValueDate;
        this.customerPin = customerPin;
        this.debitAccount = debitAccount;
        this.debitCurrency = debitCurrency;
        this.debitValueDate = debitValueDate;
        this.narration = narration;
        this.transRef = transRef;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentPin() {
        return agentPin;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public Integer getCharges() {
        return charges;
    }

    public void setCharges(Integer charges) {
        this.charges = charges;
    }

    public String getCreditAccount() {
        return creditAccount;
    }

    public void setCreditAccount(String creditAccount) {
        this.creditAccount = creditAccount;
    }

    public String getCreditValueDate() {
        return creditValueDate;
    }

    public void setCreditValueDate(String creditValueDate) {
        this.creditValueDate = creditValueDate;
    }

    public String getCustomerPin() {
        return customerPin;
    }

    public void setCustomerPin(String customerPin) {
        this.customerPin = customerPin;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    public void setDebitCurrency(String debitCurrency) {
        this.debitCurrency = debitCurrency;
    }

    public String getDebitValueDate() {
        return debitValueDate;
    }

    public void setDebitValueDate(String debitValueDate) {
        this.debitValueDate = debitValueDate;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getTransRef() {
        return transRef;
    }

    public void setTransRef(String transRef) {
        this.transRef = transRef;
    }

    @Override
    public String toString() {
        // Labels each value with the same name as its JSON key, in declaration order, using
        // ToStringBuilder's default style.
        return new ToStringBuilder(this).append("agentId", agentId).append("agentPin", agentPin).append("amount", amount).append("bankCode", bankCode).append("branchCode", branchCode).append("charges", charges).append("creditAccount", creditAccount).append("creditValueDate", creditValueDate).append("customerPin", customerPin).append("debitAccount", debitAccount).append("debitCurrency", debitCurrency).append("debitValueDate", debitValueDate).append("narration", narration).append("transRef", transRef).toString();
    }

    @Override
    public int hashCode() {
        // The fields appended here are the same ones compared in equals, so objects that are equal
        // under equals get the same hash. The append order differs from the declaration order, but
        // it must stay fixed because it changes the resulting value.
        return new HashCodeBuilder().append(debitCurrency).append(charges).append(creditValueDate).append(creditAccount).append(agentId).append(transRef).append(branchCode).append(debitAccount).append(amount).append(narration).append(customerPin).append(debitValueDate).append(agentPin).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if ((other instanceof TransferRequest) == false) {
            return false;
        }
        TransferRequest rhs = ((TransferRequest) other);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // requests with the same fields unset still compare equal.
        return new EqualsBuilder().append(debitCurrency, rhs.debitCurrency).append(charges, rhs.charges).append(creditValueDate, rhs.creditValueDate).append(creditAccount, rhs.creditAccount).append(agentId, rhs.agentId).append(transRef, rhs.transRef).append(branchCode, rhs.branchCode).append(debitAccount, rhs.debitAccount).append(amount, rhs.amount).append(narration, rhs.narration).append(customerPin, rhs.customerPin).append(debitValueDate, rhs.debitValueDate).append(agentPin, rhs.agentPin).isEquals();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which lets null fields and boxed
        // Integers survive the round trip. The order here must match the reads in the Parcel
        // constructor exactly, or values land in the wrong fields or the casts there throw.
        dest.writeValue(agentId);
        dest.writeValue(agentPin);
        dest.writeValue(amount);
        dest.writeValue(bankCode);
        dest.writeValue(branchCode);
        dest.writeValue(charges);
        dest.writeValue(creditAccount);
        dest.writeValue(creditValueDate);
        dest.writeValue(customerPin);
        dest.writeValue(debitAccount);
        dest.writeValue(debitCurrency);
        dest.writeValue(debitValueDate);
        dest.writeValue(narration);
        dest.writeValue(transRef);
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel. Both methods only delegate, to
     * the protected Parcel constructor and to array allocation.
     */
    public static final Creator<TransferRequest> CREATOR = new Creator<TransferRequest>() {
        @Override
        public TransferRequest createFromParcel(Parcel in) {
            return new TransferRequest(in);
        }

        @Override
        public TransferRequest[] newArray(int size) {
            return new TransferRequest[size];
        }
    };

    /**
     * Requires non-empty agentId, agentPin, bankCode, customerPin, creditAccount, creditValueDate,
     * debitAccount and debitValueDate, a positive amount and a non-null charges. branchCode,
     * debitCurrency, narration and transRef may be unset. For example, amount 500 with charges 0
     * and all eight strings filled returns true, while amount 0 returns false. The null test on
     * amount comes before amount > 0, so unboxing never meets null.
     */
    public boolean isValidFields() {
        return !TextUtils.isEmpty(agentId)
                && !TextUtils.isEmpty(agentPin)
                && !TextUtils.isEmpty(bankCode)
                && !TextUtils.isEmpty(customerPin)
                && amount != null && amount > 0
                && charges != null
                && !TextUtils.isEmpty(creditAccount)
                && !TextUtils.isEmpty(creditValueDate)
                && !TextUtils.isEmpty(debitAccount)
                && !TextUtils.isEmpty(debitValueDate);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. Each readValue result is cast
     * to the field's type and is null wherever null was written.
     */
    protected TransferRequest(Parcel in) {
        agentId = ((String) in.readValue((String.class.getClassLoader())));
        agentPin = ((String) in.readValue((String.class.getClassLoader())));
        amount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        bankCode = ((String) in.readValue((String.class.getClassLoader())));
        branchCode = ((String) in.readValue((String.class.getClassLoader())));
        charges = ((Integer) in.readValue((Integer.class.getClassLoader())));
        creditAccount = ((String) in.readValue((String.class.getClassLoader())));
        creditValueDate = ((String) in.readValue((String.class.getClassLoader())));
        customerPin = ((String) in.readValue((String.class.getClassLoader())));
        debitAccount = ((String) in.readValue((String.class.getClassLoader())));
        debitCurrency = ((String) in.readValue((String.class.getClassLoader())));
        debitValueDate = ((String) in.readValue((String.class.getClassLoader())));
        narration = ((String) in.readValue((String.class.getClassLoader())));
        transRef = ((String) in.readValue((String.class.getClassLoader())));
    }

}
