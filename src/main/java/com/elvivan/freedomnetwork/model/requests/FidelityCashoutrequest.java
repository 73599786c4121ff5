/*
 * Holds a cash-out request whose first six JSON keys are capitalised, such as Amount and OTP,
 * while agentPin and creditAcctNumber stay lower-case, as each @SerializedName states. It can
 * travel between Android components as a Parcelable and also through Java serialization. Every
 * field, the amount included, is a String, so no number parsing happens here. isValidFields checks
 * only one field, and equals and hashCode cover all eight fields.
 */
package com.elvivan.freedomnetwork.model.requests;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class FidelityCashoutrequest implements Serializable, Parcelable {
    /**
     * Fixes the stream identity, so serialized instances stay readable after compatible changes to
     * the class. Java serialization writes fields by name and does not depend on the parcel order.
     */
    private static final long serialVersionUID = -4543635444553938774L;
    /**
     * CREATOR is static, so it is not part of the Java-serialized form. It rebuilds instances from
     * a Parcel through the protected constructor.
     */
    public static final Creator<FidelityCashoutrequest> CREATOR = new Creator<FidelityCashoutrequest>() {
        @Override
        public FidelityCashoutrequest createFromParcel(Parcel in) {
            return new FidelityCashoutrequest(in);
        }

        @Override
        public FidelityCashoutrequest[] newArray(int size) {
            return new FidelityCashoutrequest[size];
        }
    };
    /**
     * A String amount: text such as "1,000" or "abc" is stored and sent as it stands, and
     * isValidFields does not look at it.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("DebitAccountNumber")
    @Expose
    private String debitAccountNumber;
    @SerializedName("Narration")
    @Expose
    private String narration;
    /**
     * The field name oTP yields the accessors getOTP and setOTP, while Gson reads and writes the
     * value under the key OTP.
     */
    @SerializedName("OTP")
    @Expose
    private String oTP;
    @SerializedName("RequestTransactionID")
    @Expose
    private String requestTransactionID;
    @SerializedName("TransactionHash")
    @Expose
    private String transactionHash;

    @SerializedName("agentPin")
    @Expose
    private String agentPin;

    @SerializedName("creditAcctNumber")
    @Expose
    private String creditAcctNumber;

    /**
     * Reads the eight fields in the order writeToParcel writes them. A mismatch between the two
     * orders silently swaps values, because every slot is a String and no cast would fail.
     */
    protected FidelityCashoutrequest(Parcel in) {
        amount = (String) in.readValue(String.class.getClassLoader());
        debitAccountNumber = (String) in.readValue(String.class.getClassLoader());
        narration = (String) in.readValue(String.class.getClassLoader());
        oTP = (String) in.readValue(String.class.getClassLoader());
        requestTransactionID = (String) in.readValue(String.class.getClassLoader());
        transactionHash = (String) in.readValue(String.class.getClassLoader());
        agentPin = (String) in.readValue(String.class.getClassLoader());
        creditAcctNumber = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null for Gson or the setters to fill.
     */
    public FidelityCashoutrequest() {
    }

    /**
     * Stores the eight arguments unchecked, in the same order as the parcel layout.
     */
    public FidelityCashoutrequest(String amount, String debitAccountNumber, String narration, String oTP, String requestTransactionID, String transactionHash, String agentPin, String creditAcctNumber) {
        this.amount = amount;
        this.debitAccountNumber = debitAccountNumber;
        this.narration = narration;
        this.oTP = oTP;
        this.requestTransactionID = requestTransactionID;
        this.transactionHash = transactionHash;
        this.agentPin = agentPin;
        this.creditAcctNumber = creditAcctNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDebitAccountNumber() {
        return debitAccountNumber;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        this.debitAccountNumber = debitAccountNumber;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getOTP() {
        return oTP;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public String getRequestTransactionID() {
        return requestTransactionID;
    }

    public void setRequestTransactionID(String requestTransactionID) {
        this.requestTransactionID = requestTransactionID;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    public String getAgentPin() {
        return agentPin;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    public String getCreditAcctNumber() {
        return creditAcctNumber;
    }

    public void setCreditAcctNumber(String creditAcctNumber) {
        this.creditAcctNumber = creditAcctNumber;
    }

    @Override
    public String toString() {
        // Prints all eight fields in full.
        return new ToStringBuilder(this).append("amount", amount).append("debitAccountNumber", debitAccountNumber).append("narration", narration).append("oTP", oTP).append("requestTransactionID", requestTransactionID).append("transactionHash", transactionHash).append("agentPin", agentPin).append("creditAcctNumber", creditAcctNumber).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(amount).append(transactionHash).append(oTP).append(narration).append(requestTransactionID).append(creditAcctNumber).append(debitAccountNumber).append(agentPin).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // null and objects of other types are unequal.
        if ((other instanceof FidelityCashoutrequest) == false) {
            return false;
        }
        FidelityCashoutrequest rhs = ((FidelityCashoutrequest) other);
        return new EqualsBuilder().append(amount, rhs.amount).append(transactionHash, rhs.transactionHash).append(oTP, rhs.oTP).append(narration, rhs.narration).append(requestTransactionID, rhs.requestTransactionID).append(creditAcctNumber, rhs.creditAcctNumber).append(debitAccountNumber, rhs.debitAccountNumber).append(agentPin, rhs.agentPin).isEquals();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts null, so optional fields may stay unset. Keep this sequence in step
        // with the parcel constructor.
        dest.writeValue(amount);
        dest.writeValue(debitAccountNumber);
        dest.writeValue(narration);
        dest.writeValue(oTP);
        dest.writeValue(requestTransactionID);
        dest.writeValue(transactionHash);
        dest.writeValue(agentPin);
        dest.writeValue(creditAcctNumber);
    }

    /**
     * Only the debit account number is required.
     */
    public boolean isValidFields() {
        // For example, a null or "" debitAccountNumber gives false, while " " gives true because
        // TextUtils.isEmpty does not trim. The amount, OTP and every other field may be empty and
        // still pass.
        return !(TextUtils.isEmpty(debitAccountNumber));
    }
}
