/*
 * Holds a deposit request as a mutable bean. It carries a request id, customer and depositor
 * phones, first and last name, narration, wallet number, amount and pin, and Gson maps it to and
 * from JSON under the keys in each @SerializedName. The same object can be passed between Android
 * components as a Parcelable or written with Java serialization. writeToParcel and the Parcel
 * constructor must handle the nine fields in one identical order. equals, hashCode and toString
 * each list all nine fields, so a new field has to be added to every one of these methods.
 */
package com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DepositWithoutCodeRequest
        implements Serializable, Parcelable
{

    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("depositorPhone")
    @Expose
    private String depositorPhone;
    @SerializedName("walletNumber")
    @Expose
    private String walletNumber;
    /**
     * Boxed Double, so an amount missing from the JSON stays null rather than becoming 0.0.
     * writeValue and readValue carry that null through a Parcel unchanged.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    @SerializedName("pin")
    @Expose
    private String pin;
    /**
     * Pinned so that Java-serialized instances still load after the class is recompiled. Changing
     * this value makes older streams fail with InvalidClassException. Gson skips static fields, so
     * this value never reaches the JSON.
     */
    private final static long serialVersionUID = -7552743553926032045L;

    /**
     * Android finds this public static field by the exact name CREATOR when it unparcels the
     * object, so renaming or removing it breaks reading from a Parcel at runtime.
     */
    public final static Parcelable.Creator<DepositWithoutCodeRequest> CREATOR = new Creator<DepositWithoutCodeRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DepositWithoutCodeRequest createFromParcel(Parcel in) {
            return new DepositWithoutCodeRequest(in);
        }

        public DepositWithoutCodeRequest[] newArray(int size) {
            return (new DepositWithoutCodeRequest[size]);
        }

    }
            ;

    /**
     * Reads the values back in the exact order writeToParcel wrote them. readValue simply returns
     * the next tagged value, so a reorder on either side puts values in the wrong fields or throws
     * ClassCastException at the Double cast.
     */
    protected DepositWithoutCodeRequest(Parcel in) {
        this.requestId = ((String) in.readValue((String.class.getClassLoader())));
        this.customerPhone = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.narration = ((String) in.readValue((String.class.getClassLoader())));
        this.depositorPhone = ((String) in.readValue((String.class.getClassLoader())));
        this.walletNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.pin = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used when building a request in code. Gson also calls a no-argument constructor when one
     * exists, and every field then starts as null.
     */
    public DepositWithoutCodeRequest() {
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getDepositorPhone() {
        return depositorPhone;
    }

    public void setDepositorPhone(String depositorPhone) {
        this.depositorPhone = depositorPhone;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requestId", requestId).append("customerPhone", customerPhone).append("lastName", lastName).append("firstName", firstName).append("narration", narration).append("depositorPhone", depositorPhone).append("walletNumber", walletNumber).append("amount", amount).append("pin", pin).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects always get equal hash
        // codes. The order differs from equals, which changes only the hash value, not the
        // consistency between the two methods.
        return new HashCodeBuilder().append(lastName).append(firstName).append(customerPhone).append(amount).append(requestId).append(narration).append(depositorPhone).append(walletNumber).append(pin).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test and returns false. Each field is compared with
        // equals, and null matches only null. amount goes through Double.equals, so 100.0 equals
        // 100.0 but 0.0 does not equal -0.0.
        if (other == this) {
            return true;
        } else if ((other instanceof DepositWithoutCodeRequest) == false) {
            return false;
        }
        DepositWithoutCodeRequest rhs = ((DepositWithoutCodeRequest) other);
        return new EqualsBuilder().append(lastName, rhs.lastName).append(firstName, rhs.firstName).append(customerPhone, rhs.customerPhone).append(amount, rhs.amount).append(requestId, rhs.requestId).append(narration, rhs.narration).append(depositorPhone, rhs.depositorPhone).append(walletNumber, rhs.walletNumber).append(pin, rhs.pin).isEquals();
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor: requestId comes first and
        // pin last, nine values in all.
        dest.writeValue(requestId);
        dest.writeValue(customerPhone);
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(narration);
        dest.writeValue(depositorPhone);
        dest.writeValue(walletNumber);
        dest.writeValue(amount);
        dest.writeValue(pin);
    }
}
