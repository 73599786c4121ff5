/*
 * Holds the fields of a withdrawal for two uses: Gson turns it into JSON under the names in each
 * SerializedName, and Android passes it between components as a Parcel. Data comes in through the
 * full constructor, the setters, or Gson through the no-args constructor. writeToParcel and the
 * Parcel constructor then copy all thirteen fields in one fixed order, so the two must always
 * change together. isValidFields gives a quick check before use, and equals, hashCode and toString
 * are built field by field with Apache Commons Lang builders.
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

public class WithdrawalRequest implements Parcelable {


    /**
     * Each field carries Expose, which only has an effect when the Gson instance is built to skip
     * fields without it. amount and charges are boxed Integers, so they are null when the JSON
     * lacks them or nothing set them.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("charges")
    private Integer charges;
    @Expose
    @SerializedName("creditAccount")
    private String creditAccount;
    @Expose
    @SerializedName("creditValueDate")
    private String creditValueDate;
    @Expose
    @SerializedName("debitAccount")
    private String debitAccount;
    @Expose
    @SerializedName("debitCurrency")
    private String debitCurrency;
    @Expose
    @SerializedName("debitValueDate")
    private String debitValueDate;
    @Expose
    @SerializedName("narration")
    private String narration;

    @Expose
    @SerializedName("transRef")
    private String transRef;
    /**
     * Both PINs travel as plain strings in the JSON and in the Parcel.
     */
    @Expose
    @SerializedName("customerPin")
    private String customerPin;
    @Expose
    @SerializedName("agentPin")
    private String agentPin;
    @Expose
    @SerializedName("agentId")
    private String agentId;

    /**
     * Android looks this static field up by name to rebuild instances. createFromParcel hands the
     * work to the Parcel constructor, and newArray only allocates an array whose slots are all
     * null.
     */
    public final static Creator<WithdrawalRequest> CREATOR = new Creator<WithdrawalRequest>() {


        public WithdrawalRequest createFromParcel(Parcel in) {
            return new WithdrawalRequest(in);
        }

        public WithdrawalRequest[] newArray(int size) {
            return (new WithdrawalRequest[size]);
        }

    };

    /**
     * Reads the values in exactly the order writeToParcel writes them, amount first and agentId
     * last. readValue relies on the type tag that writeValue stored, so a null field comes back as
     * null. If two lines here are swapped without the same change in writeToParcel, values land in
     * the wrong fields or the cast fails.
     */
    protected WithdrawalRequest(Parcel in) {

        this.amount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.branchCode = ((String) in.readValue((String.class.getClassLoader())));
        this.charges = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.creditAccount = ((String) in.readValue((String.class.getClassLoader())));
        this.creditValueDate = ((String) in.readValue((String.class.getClassLoader())));
        this.debitAccount = ((String) in.readValue((String.class.getClassLoader())));
        this.debitCurrency = ((String) in.readValue((String.class.getClassLoader())));

        this.debitValueDate = ((String) in.readValue((String.class.getClassLoader())));
        this.narration = ((String) in.readValue((String.class.getClassLoader())));
        this.transRef = ((String) in.readValue((String.class.getClassLoader())));
        this.customerPin = ((String) in.readValue((String.class.getClassLoader())));

        this.agentPin = ((String) in.readValue((String.class.getClassLoader())));
        this.agentId= ((String) in.readValue((String.class.getClassLoader())));

    }

    /**
     * No args constructor for use in serialization
     */
    public WithdrawalRequest() {
    }

    /**
     * Assigns every argument straight to its field with no checks, so a caller should still use
     * isValidFields to reject a missing amount or debit account.
     */
    public WithdrawalRequest(
            Integer amount, String branchCode,
            Integer charges, String creditAccount,
            String creditValueDate, String debitAccount,
            String debitCurrency,
            String debitValueDate,
            String narration, String transRef,
            String customerPin, String agentPin,
            String agentId) {
        super();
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
        this.customerPin = customerPin;
        this.agentPin = agentPin;
        this.agentId=agentId;

    }


    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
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

    public String getCustomerPin() {
        return customerPin;
    }

    public void setCustomerPin(String customerPin) {
        this.customerPin = customerPin;
    }


    public String getAgentPin() {
        return agentPin;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Returns true only when amount is above zero and debitAccount has at least one character; the
     * other eleven fields are never looked at. For example, amount 500 with debitAccount "x" and
     * every other field null passes, while amount 0 or -5 fails whatever else is set.
     */
    public boolean isValidFields()
    {
        boolean result;
        // A null amount makes the request invalid, as it is checked before unboxing. An empty or
        // null debitAccount makes the request invalid, and so does an amount of 0 or below.
        if (amount == null || amount<=0 || TextUtils.isEmpty(debitAccount) )
        {
            result = false;
        }
        else
        {
            result=true;
        }
        return  result;
    }

    /**
     * Lists every field except customerPin, so that value never appears in the text this returns.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("amount", amount).append("branchCode", branchCode)
                .append("charges", charges).append("creditAccount", creditAccount)
                .append("creditValueDate", creditValueDate).append("debitAccount", debitAccount)
                .append("debitCurrency", debitCurrency).append("debitValueDate", debitValueDate)
                .append("narration", narration).append("transRef", transRef)
                .append("agentId",agentId).append("agentPin", agentPin)
                .toString();
    }

    /**
     * Combines twelve fields in a fixed order and leaves out agentId. Hashes still agree with
     * equals, because objects that match on all thirteen fields also match on these twelve.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(debitAccount).append(amount)
                .append(debitCurrency)
                .append(charges).append(narration)
                .append(creditValueDate).append(creditAccount)
                .append(transRef).append(debitValueDate)
                .append(branchCode).append(customerPin)
                .append(agentPin).toHashCode();

    }



    /**
     * Compares all thirteen fields with null-safe equality per field, so two requests holding the
     * same values, including the same nulls, are equal. An instance of a subclass also passes the
     * instanceof check.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WithdrawalRequest) == false) {
            return false;
        }
        WithdrawalRequest rhs = ((WithdrawalRequest) other);
        return new EqualsBuilder().append(debitAccount, rhs.debitAccount).append(amount, rhs.amount)
                .append(debitCurrency, rhs.debitCurrency).append(charges, rhs.charges).append(narration, rhs.narration)
                .append(creditValueDate, rhs.creditValueDate).append(creditAccount, rhs.creditAccount).append(transRef, rhs.transRef)
                .append(debitValueDate, rhs.debitValueDate).append(branchCode, rhs.branchCode).append(customerPin, rhs.customerPin)
                .append(agentPin, rhs.agentPin).append(agentId, rhs.agentId)
                .isEquals();
    }

    /**
     * Returns 0 because no field holds a file descriptor or any other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see android.os.Parcelable#writeToParcel(Parcel, int)
     */
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeValue(customerPin);

        dest.writeValue(agentPin);
        dest.writeValue(agentId);


    }
}
