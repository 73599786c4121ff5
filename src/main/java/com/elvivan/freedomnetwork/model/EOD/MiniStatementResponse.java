/*
 * Holds seventeen String totals from an end-of-day mini statement: deposit, withdrawal, bill
 * payment and recharge counts and amounts, split into successful and failed, plus a successful
 * account-opening count. Gson fills the object through its JSON keys, and the object travels
 * between Android components as a Parcelable or through Java serialization. The Parcel constructor
 * and writeToParcel must handle the fields in the same order. equals and hashCode both cover all
 * seventeen fields. No value is ever parsed as a number, so formatting and validation are left to
 * the code that reads the getters.
 */
package com.elvivan.freedomnetwork.model.EOD;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class MiniStatementResponse implements Serializable, Parcelable {

    @Expose
    @SerializedName("successfulDepositVol")
    private String successfulDepositVol;
    @Expose
    @SerializedName("successfulDepositVal")
    private String successfulDepositVal;
    @Expose
    @SerializedName("failedDepositVol")
    private String failedDepositVol;
    @Expose
    @SerializedName("failedDepositVal")
    private String failedDepositVal;
    @Expose
    @SerializedName("successfulWithVol")
    private String successfulWithVol;
    @Expose
    @SerializedName("successfulWithVal")
    private String successfulWithVal;
    @Expose
    @SerializedName("failedWithVol")
    private String failedWithVol;
    @Expose
    @SerializedName("failedWithVal")
    private String failedWithVal;
    @Expose
    @SerializedName("successfulBillPaymntVol")
    private String successfulBillPaymntVol;
    @Expose
    @SerializedName("successfulBillPaymntVal")
    private String successfulBillPaymntVal;
    @Expose
    @SerializedName("failedBillPaymntVol")
    private String failedBillPaymntVol;
    @Expose
    @SerializedName("failedBillPaymntVal")
    private String failedBillPaymntVal;
    @Expose
    @SerializedName("successfulRechargeVol")
    private String successfulRechargeVol;
    @Expose
    @SerializedName("successfulRechargeVal")
    private String successfulRechargeVal;
    @Expose
    @SerializedName("failedRechargeVol")
    private String failedRechargeVol;
    @Expose
    @SerializedName("failedRechargeVal")
    private String failedRechargeVal;
    /**
     * The only total without a Vol/Val pair and without a failed counterpart, so it is a single
     * value.
     */
    @Expose
    @SerializedName("successfulAcctOpening")
    private String successfulAcctOpening;
    /**
     * Java serialization checks this number when reading an instance back. Changing it makes
     * previously serialized instances fail with InvalidClassException. Adding a field while
     * keeping it lets old data load, with the new field left null.
     */
    private final static long serialVersionUID = 5282259533090053358L;
    /**
     * Android finds this public static field by the exact name CREATOR when unparcelling, so it
     * must not be renamed or made non-static.
     */
    public final static Parcelable.Creator<MiniStatementResponse> CREATOR = new Creator<MiniStatementResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public MiniStatementResponse createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields in the same
            // order writeToParcel wrote them.
            return new MiniStatementResponse(in);
        }

        // Called when a Parcel holds an array of this type; it returns an array of the requested
        // size with every slot null, to be filled by createFromParcel.
        public MiniStatementResponse[] newArray(int size) {
            return (new MiniStatementResponse[size]);
        }

    };

    /**
     * Reads the values back strictly in write order. Since every field is a String, a mismatch in
     * order throws nothing and silently swaps data. For example, if the first two writes were
     * exchanged, the deposit count would land in successfulDepositVal. readValue reads the type
     * tag written by writeValue, so a field written as null comes back as null.
     */
    protected MiniStatementResponse(Parcel in) {
        this.successfulDepositVol = ((String) in.readValue((String.class.getClassLoader())));
        this.successfulDepositVal = ((String) in.readValue((String.class.getClassLoader())));
        this.failedDepositVol = ((String) in.readValue((String.class.getClassLoader())));
        this.failedDepositVal = ((String) in.readValue((String.class.getClassLoader())));
        this.successfulWithVol = ((String) in.readValue((String.class.getClassLoader())));
        this.successfulWithVal = ((String) in.readValue((String.class.getClassLoader())));
        this.failedWithVol = ((String) in.readValue((String.class.getClassLoader())));
        this.failedWithVal = ((String) in.readValue((String.class.getClassLoader())));
        this.successfulBillPaymntVol = ((String) in.readValue((String.class.getClassLoader())));
        this.successfulBillPaymntVal = ((String) in.readValue((String.class.getClassLoader())));
        this.failedBillPaymntVol = ((String) in.readValue((String.class.getClassLoader())));
        this.failedBillPaymntVal = ((String) in.readValue((String.class.getClassLoader())));
        this.successfulRechargeVol = ((String) in.readValue((String.class.getClassLoader())));
        this.successfulRechargeVal = ((String) in.readValue((String.class.getClassLoader())));
        this.failedRechargeVol = ((String) in.readValue((String.class.getClassLoader())));
        this.failedRechargeVal = ((String) in.readValue((String.class.getClassLoader())));
        this.successfulAcctOpening = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson instantiates through this no-argument constructor and then sets fields reflectively, so
     * any key missing from the JSON leaves its field null.
     */
    public MiniStatementResponse() {
    }

    /**
     * Parameters follow field declaration order. All seventeen are Strings, so passing two
     * arguments in the wrong order still compiles and stores values under the wrong fields.
     */
    public MiniStatementResponse(String successfulDepositVol, String successfulDepositVal,
                                 String failedDepositVol, String failedDepositVal,
                                 String successfulWithVol, String successfulWithVal,
                                 String failedWithVol, String failedWithVal,
                                 String successfulBillPaymntVol, String successfulBillPaymntVal,
                                 String failedBillPaymntVol, String failedBillPaymntVal,
                                 String successfulRechargeVol, String successfulRechargeVal,
                                 String failedRechargeVol, String failedRechargeVal,
                                 String successfulAcctOpening) {
        super();
        this.successfulDepositVol = successfulDepositVol;
        this.successfulDepositVal = successfulDepositVal;
        this.failedDepositVol = failedDepositVol;
        this.failedDepositVal = failedDepositVal;
        this.successfulWithVol = successfulWithVol;
        this.successfulWithVal = successfulWithVal;
        this.failedWithVol = failedWithVol;
        this.failedWithVal = failedWithVal;
        this.successfulBillPaymntVol = successfulBillPaymntVol;
        this.successfulBillPaymntVal = successfulBillPaymntVal;
        this.failedBillPaymntVol = failedBillPaymntVol;
        this.failedBillPaymntVal = failedBillPaymntVal;
        this.successfulRechargeVol = successfulRechargeVol;
        this.successfulRechargeVal = successfulRechargeVal;
        this.failedRechargeVol = failedRechargeVol;
        this.failedRechargeVal = failedRechargeVal;
        this.successfulAcctOpening = successfulAcctOpening;
    }

    /**
     * Each getter and setter here and below is a plain read or write with no checks, so null,
     * empty or non-numeric strings are stored and returned exactly as given.
     */
    public String getSuccessfulDepositVol() {
        return successfulDepositVol;
    }

    public void setSuccessfulDepositVol(String successfulDepositVol) {
        this.successfulDepositVol = successfulDepositVol;
    }

    public String getSuccessfulDepositVal() {
        return successfulDepositVal;
    }

    public void setSuccessfulDepositVal(String successfulDepositVal) {
        this.successfulDepositVal = successfulDepositVal;
    }

    public String getFailedDepositVol() {
        return failedDepositVol;
    }

    public void setFailedDepositVol(String failedDepositVol) {
        this.failedDepositVol = failedDepositVol;
    }

    public String getFailedDepositVal() {
        return failedDepositVal;
    }

    public void setFailedDepositVal(String failedDepositVal) {
        this.failedDepositVal = failedDepositVal;
    }

    public String getSuccessfulWithVol() {
        return successfulWithVol;
    }

    public void setSuccessfulWithVol(String successfulWithVol) {
        this.successfulWithVol = successfulWithVol;
    }

    public String getSuccessfulWithVal() {
        return successfulWithVal;
    }

    public void setSuccessfulWithVal(String successfulWithVal) {
        this.successfulWithVal = successfulWithVal;
    }

    public String getFailedWithVol() {
        return failedWithVol;
    }

    public void setFailedWithVol(String failedWithVol) {
        this.failedWithVol = failedWithVol;
    }

    public String getFailedWithVal() {
        return failedWithVal;
    }

    public void setFailedWithVal(String failedWithVal) {
        this.failedWithVal = failedWithVal;
    }

    public String getSuccessfulBillPaymntVol() {
        return successfulBillPaymntVol;
    }

    public void setSuccessfulBillPaymntVol(String successfulBillPaymntVol) {
        this.successfulBillPaymntVol = successfulBillPaymntVol;
    }

    public String getSuccessfulBillPaymntVal() {
        return successfulBillPaymntVal;
    }

    public void setSuccessfulBillPaymntVal(String successfulBillPaymntVal) {
        this.successfulBillPaymntVal = successfulBillPaymntVal;
    }

    public String getFailedBillPaymntVol() {
        return failedBillPaymntVol;
    }

    public void setFailedBillPaymntVol(String failedBillPaymntVol) {
        this.failedBillPaymntVol = failedBillPaymntVol;
    }

    public String getFailedBillPaymntVal() {
        return failedBillPaymntVal;
    }

    public void setFailedBillPaymntVal(String failedBillPaymntVal) {
        this.failedBillPaymntVal = failedBillPaymntVal;
    }

    public String getSuccessfulRechargeVol() {
        return successfulRechargeVol;
    }

    public void setSuccessfulRechargeVol(String successfulRechargeVol) {
        this.successfulRechargeVol = successfulRechargeVol;
    }

    public String getSuccessfulRechargeVal() {
        return successfulRechargeVal;
    }

    public void setSuccessfulRechargeVal(String successfulRechargeVal) {
        this.successfulRechargeVal = successfulRechargeVal;
    }

    public String getFailedRechargeVol() {
        return failedRechargeVol;
    }

    public void setFailedRechargeVol(String failedRechargeVol) {
        this.failedRechargeVol = failedRechargeVol;
    }

    public String getFailedRechargeVal() {
        return failedRechargeVal;
    }

    public void setFailedRechargeVal(String failedRechargeVal) {
        this.failedRechargeVal = failedRechargeVal;
    }

    /**
     * Like the other accessors, it has no Vol/Val split, because the field itself is a single
     * value.
     */
    public String getSuccessfulAcctOpening() {
        return successfulAcctOpening;
    }

    public void setSuccessfulAcctOpening(String successfulAcctOpening) {
        this.successfulAcctOpening = successfulAcctOpening;
    }

    /**
     * Lists every field by name, including null ones, in declaration order. It is meant for
     * logging only and does not produce JSON.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("successfulDepositVol", successfulDepositVol).append("successfulDepositVal", successfulDepositVal).append("failedDepositVol", failedDepositVol).append("failedDepositVal", failedDepositVal).append("successfulWithVol", successfulWithVol).append("successfulWithVal", successfulWithVal).append("failedWithVol", failedWithVol).append("failedWithVal", failedWithVal).append("successfulBillPaymntVol", successfulBillPaymntVol).append("successfulBillPaymntVal", successfulBillPaymntVal).append("failedBillPaymntVol", failedBillPaymntVol).append("failedBillPaymntVal", failedBillPaymntVal).append("successfulRechargeVol", successfulRechargeVol).append("successfulRechargeVal", successfulRechargeVal).append("failedRechargeVol", failedRechargeVol).append("failedRechargeVal", failedRechargeVal).append("successfulAcctOpening", successfulAcctOpening).toString();
    }

    @Override
    public int hashCode() {
        // Appends the same seventeen fields that equals compares, which keeps equal objects
        // hashing alike. The append order can differ from equals, but any field added to equals
        // must be added here too. HashCodeBuilder folds null in as a fixed contribution, so two
        // fresh instances with all fields null get the same hash.
        return new HashCodeBuilder().append(failedDepositVal).append(successfulBillPaymntVal).append(successfulAcctOpening).append(successfulRechargeVol).append(successfulWithVol).append(failedBillPaymntVal).append(failedRechargeVol).append(successfulDepositVol).append(failedWithVol).append(failedDepositVol).append(successfulRechargeVal).append(successfulBillPaymntVol).append(failedRechargeVal).append(successfulWithVal).append(successfulDepositVal).append(failedBillPaymntVol).append(failedWithVal).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns early without comparing fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so both return false here. A
        // subclass instance passes this check.
        if ((other instanceof MiniStatementResponse) == false) {
            return false;
        }
        MiniStatementResponse rhs = ((MiniStatementResponse) other);
        // Compares the fields as strings through String.equals, with null matching only null.
        // Numerically equal totals in different text, such as "10" and "10.00", therefore make two
        // objects unequal.
        return new EqualsBuilder().append(failedDepositVal, rhs.failedDepositVal).append(successfulBillPaymntVal, rhs.successfulBillPaymntVal).append(successfulAcctOpening, rhs.successfulAcctOpening).append(successfulRechargeVol, rhs.successfulRechargeVol).append(successfulWithVol, rhs.successfulWithVol).append(failedBillPaymntVal, rhs.failedBillPaymntVal).append(failedRechargeVol, rhs.failedRechargeVol).append(successfulDepositVol, rhs.successfulDepositVol).append(failedWithVol, rhs.failedWithVol).append(failedDepositVol, rhs.failedDepositVol).append(successfulRechargeVal, rhs.successfulRechargeVal).append(successfulBillPaymntVol, rhs.successfulBillPaymntVol).append(failedRechargeVal, rhs.failedRechargeVal).append(successfulWithVal, rhs.successfulWithVal).append(successfulDepositVal, rhs.successfulDepositVal).append(failedBillPaymntVol, rhs.failedBillPaymntVol).append(failedWithVal, rhs.failedWithVal).isEquals();
    }

    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the parcel carries no special
        // objects.
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor. flags is not consulted.
     * writeValue puts a type tag before each value, which allows null fields to be written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(successfulDepositVol);
        dest.writeValue(successfulDepositVal);
        dest.writeValue(failedDepositVol);
        dest.writeValue(failedDepositVal);
        dest.writeValue(successfulWithVol);
        dest.writeValue(successfulWithVal);
        dest.writeValue(failedWithVol);
        dest.writeValue(failedWithVal);
        dest.writeValue(successfulBillPaymntVol);
        dest.writeValue(successfulBillPaymntVal);
        dest.writeValue(failedBillPaymntVol);
        dest.writeValue(failedBillPaymntVal);
        dest.writeValue(successfulRechargeVol);
        dest.writeValue(successfulRechargeVal);
        dest.writeValue(failedRechargeVol);
        dest.writeValue(failedRechargeVal);
        // The last value written. A new field has to be appended both here and at the matching
        // position in the Parcel constructor, or every later read shifts.
        dest.writeValue(successfulAcctOpening);
    }
}
