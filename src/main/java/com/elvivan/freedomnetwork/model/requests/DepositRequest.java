/*
 * Holds the fifteen fields of a deposit request. Gson writes them to JSON under the key in each
 * @SerializedName, and Android can pass the object between components as a Parcelable. Fields are
 * filled through the full constructor or the setters and are checked only when isValidFields is
 * called. The parcel constructor reads the fields back in exactly the order writeToParcel writes
 * them, so the two lists must change together. equals and hashCode cover thirteen fields and leave
 * out depositorName and depositorPhone.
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

public class DepositRequest implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild a request through the protected Parcel
     * constructor, and calls newArray to size arrays when a list of requests is unparcelled.
     */
    public static final Creator<DepositRequest> CREATOR = new Creator<DepositRequest>() {
        @Override
        public DepositRequest createFromParcel(Parcel in) {
            return new DepositRequest(in);
        }

        @Override
        public DepositRequest[] newArray(int size) {
            return new DepositRequest[size];
        }
    };
    /**
     * Boxed so it can stay null, and isValidFields treats null the same as a non-positive amount.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    /**
     * A boxed Integer, so charges hold whole units only and may be null.
     */
    @SerializedName("charges")
    @Expose
    private Integer charges;
    @SerializedName("creditAccount")
    @Expose
    private String creditAccount;
    /**
     * The value dates are plain Strings, and no format is checked anywhere in this class.
     */
    @SerializedName("creditValueDate")
    @Expose
    private String creditValueDate;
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
    @SerializedName("depositorName")
    @Expose
    private String depositorName;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("depositorPhone")
    @Expose
    private String depositorPhone;
    @SerializedName("agentPin")
    @Expose
    private String agentPin;
    /**
     * The Java name differs from the JSON key: Gson reads and writes this field as
     * destinationInstitutionCode. Renaming the field leaves the payload unchanged, but editing the
     * annotation changes it.
     */
    @SerializedName("destinationInstitutionCode")
    @Expose
    private String bankCode;

    /**
     * Reads the fields in the same order writeToParcel writes them. A value written as null comes
     * back as null, so absent fields survive the round trip. If the two orders drift apart, a slot
     * of another type reaches the wrong cast and throws ClassCastException.
     */
    protected DepositRequest(Parcel in) {
        amount = (Double) in.readValue(Double.class.getClassLoader());
        branchCode = (String) in.readValue(String.class.getClassLoader());
        charges = (Integer) in.readValue(Integer.class.getClassLoader());
        creditAccount = (String) in.readValue(String.class.getClassLoader());
        creditValueDate = (String) in.readValue(String.class.getClassLoader());
        debitAccount = (String) in.readValue(String.class.getClassLoader());
        debitCurrency = (String) in.readValue(String.class.getClassLoader());
        debitValueDate = (String) in.readValue(String.class.getClassLoader());
        narration = (String) in.readValue(String.class.getClassLoader());
        transRef = (String) in.readValue(String.class.getClassLoader());
        depositorName = (String) in.readValue(String.class.getClassLoader());
        customerName = (String) in.readValue(String.class.getClassLoader());
        depositorPhone = (String) in.readValue(String.class.getClassLoader());
        agentPin = (String) in.readValue(String.class.getClassLoader());
        bankCode = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null. Gson or the setters are expected to fill it in.
     */
    public DepositRequest() {
    }

    /**
     * Stores every argument as given, nulls included, with no checks. The parameter order matches
     * the parcel layout.
     */
    public DepositRequest(Double amount, String branchCode, Integer charges, String creditAccount,
                          String creditValueDate, String debitAccount, String debitCurrency,
                          String debitValueDate, String narration, String transRef,
                          String depositorName, String customerName, String depositorPhone,
                          String agentPin, String bankCode) {
        this.amount = amount;
        this.branchCode = branchCode;
        this.charges = charges;
        this.creditAccount = creditAccount;
        this.creditValueDate = creditValueDate;
        this.debitAccount = debitAccount;
        this.debitCurrency = debitCurrency;
        this.debitValueDate = debitValueDate;
        this.narration = narration;
        this.transRef = transRef;
        this.depositorName = depositorName;
        this.customerName = customerName;
        this.depositorPhone = depositorPhone;
        this.agentPin = agentPin;
        this.bankCode = bankCode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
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

    public String getDepositorName() {
        return depositorName;
    }

    public void setDepositorName(String depositorName) {
        this.depositorName = depositorName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDepositorPhone() {
        return depositorPhone;
    }

    public void setDepositorPhone(String depositorPhone) {
        this.depositorPhone = depositorPhone;
    }

    public String getAgentPin() {
        return agentPin;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields, including depositorName and depositorPhone, which equals
        // ignores.
        return new ToStringBuilder(this).append("amount", amount).append("branchCode", branchCode).append("charges", charges).append("creditAccount", creditAccount).append("creditValueDate", creditValueDate).append("debitAccount", debitAccount).append("debitCurrency", debitCurrency).append("debitValueDate", debitValueDate).append("narration", narration).append("transRef", transRef).append("depositorName", depositorName).append("customerName", customerName).append("depositorPhone", depositorPhone).append("agentPin", agentPin).append("bankCode", bankCode).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal requests get equal
        // hashes. A change to depositorName or depositorPhone leaves the hash unchanged.
        return new HashCodeBuilder().append(debitAccount).append(amount).append(debitCurrency).append(customerName).append(charges).append(narration).append(creditValueDate).append(creditAccount).append(transRef).append(debitValueDate).append(branchCode).append(agentPin).append(bankCode).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any object that is not a DepositRequest, null included, is unequal, while a subclass
        // instance passes this instanceof test.
        if ((other instanceof DepositRequest) == false) {
            return false;
        }
        DepositRequest rhs = ((DepositRequest) other);
        // Compares field by field with null-aware equality. Two requests that differ only in
        // depositorName or depositorPhone compare equal. Adding a field here without adding it to
        // hashCode would break the equals and hashCode contract.
        return new EqualsBuilder().append(debitAccount, rhs.debitAccount).append(amount, rhs.amount).append(debitCurrency, rhs.debitCurrency).append(customerName, rhs.customerName).append(charges, rhs.charges).append(narration, rhs.narration).append(creditValueDate, rhs.creditValueDate).append(creditAccount, rhs.creditAccount).append(transRef, rhs.transRef).append(debitValueDate, rhs.debitValueDate).append(branchCode, rhs.branchCode).append(agentPin, rhs.agentPin).append(bankCode, rhs.bankCode).isEquals();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, which is why the constructor
        // can use readValue and a cast. The flags argument is not used. Inserting a field means
        // adding it at the same position in both methods.
        dest.writeValue(amount);
        dest.writeValue(branchCode);
        dest.writeValue(charges);
        dest.writeValue(creditAccount);
        dest.writeValue(creditValueDate);
        dest.writeValue(debitAccount);
        dest.writeValue(debitCurrency);
        dest.writeValue(debitValueDate);
        dest.writeValue(narration);
        dest.writeValue(transRef);
        dest.writeValue(depositorName);
        dest.writeValue(customerName);
        dest.writeValue(depositorPhone);
        dest.writeValue(agentPin);
        dest.writeValue(bankCode);
    }

    /**
     * True when the credit account, narration, agent pin or bank code is missing or the amount is
     * not positive: DepositFragmentB and DepositInteractorImpl refuse the request when this is true.
     */
    public boolean isValidFields() {
        // A null amount counts as missing. The debit account (the agent's wallet, never set by the
        // app), charges, branchCode and the value dates are not checked.
        return TextUtils.isEmpty(creditAccount) || TextUtils.isEmpty(narration) ||
                TextUtils.isEmpty(agentPin) || TextUtils.isEmpty(bankCode) || amount == null || (amount <= 0);
    }
}
