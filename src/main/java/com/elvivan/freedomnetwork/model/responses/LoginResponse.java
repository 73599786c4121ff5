/*
 * Holds the result of a login call. Gson fills the fields from a JSON object whose keys are given
 * by the @SerializedName annotations, and the object can then move between Android components
 * through a Parcel or through java.io serialization. A Parcel carries no field names, so the
 * Parcel constructor and writeToParcel must handle all eighteen fields in the same order. equals,
 * hashCode and toString cover only the fifteen String fields, leaving out the two Boolean flags
 * and the Tier.
 */
package com.elvivan.freedomnetwork.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvivan.freedomnetwork.model.Tier;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class LoginResponse implements Serializable, Parcelable {

    /**
     * Identifies the serialized form for java.io serialization; changing this value makes
     * previously serialized instances fail to deserialize with an InvalidClassException.
     */
    private final static long serialVersionUID = -5576879919005057680L;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    /**
     * The JSON key agentName fills this field. Renaming the Java field does not affect parsing,
     * but changing the annotation value breaks the mapping.
     */
    @SerializedName("agentName")
    @Expose
    private String userName;
    @SerializedName("terminalId")
    @Expose
    private String terminalId;
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    /**
     * Both device flags are Strings, so Gson stores the JSON value as text (a JSON true becomes
     * "true") and any comparison is left to callers.
     */
    @SerializedName("isNewDevice")
    @Expose
    private String isNewDevice;
    @SerializedName("isFirstTime")
    @Expose
    private String isFirstTime;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    /**
     * Balances are kept as text: a JSON number such as 2500.5 is stored as the String "2500.5",
     * and no arithmetic is done in this class.
     */
    @SerializedName("walletBalance")
    @Expose
    private String walletBalance;
    @SerializedName("walletNumber")
    @Expose
    private String walletNumber;
    @SerializedName("incomeBalance")
    @Expose
    private String incomeBalance;
    @SerializedName("incomeNumber")
    @Expose
    private String incomeNumber;
    @SerializedName("userType")
    @Expose
    private String userType;
    /**
     * Filled from the key securityQuestionAnswered. It is a boxed Boolean, so a missing key leaves
     * null, and callers must check for null before unboxing.
     */
    @SerializedName("securityQuestionAnswered")
    @Expose
    private Boolean isSecurityQuestionSet;
    @SerializedName("resetPassword")
    @Expose
    private Boolean resetPassword;

    /**
     * Gson reads Tier as a nested object, and the Parcel stores it whole. Parcel.writeValue only
     * accepts types such as Parcelable or Serializable, so writeToParcel throws if Tier is
     * neither.
     */
    @SerializedName("tier")
    @Expose
    private Tier tier;

    /**
     * No args constructor for use in serialization
     */
    public LoginResponse() {
    }

    /**
     * Assigns each argument directly, with no copying or checks; any argument may be null.
     */
    public LoginResponse(String fullName, String userName, String terminalId, String authToken, String isNewDevice, String isFirstTime, String accountNo, String agentId, String phoneNumber, String businessName, String walletBalance, String walletNumber, String incomeBalance, String incomeNumber, String userType, Boolean isSecurityQuestionSet, Boolean resetPassword, Tier tier) {
        super();
        this.fullName = fullName;
        this.userName = userName;
        this.terminalId = terminalId;
        this.authToken = authToken;
        this.isNewDevice = isNewDevice;
        this.isFirstTime = isFirstTime;
        this.accountNo = accountNo;
        this.agentId = agentId;
        this.phoneNumber = phoneNumber;
        this.businessName = businessName;
        this.walletBalance = walletBalance;
        this.walletNumber = walletNumber;
        this.incomeBalance = incomeBalance;
        this.incomeNumber = incomeNumber;
        this.userType = userType;
        this.isSecurityQuestionSet = isSecurityQuestionSet;
        this.resetPassword = resetPassword;
        this.tier = tier;
    }

    /**
     * Rebuilds the object from a Parcel filled by writeToParcel, reading the values back in the
     * order they were written. A field written as null reads back as null, so the casts pass for
     * absent values. Moving one line here without moving the matching write puts values into the
     * wrong fields, and for adjacent String fields nothing detects the swap.
     */
    protected LoginResponse(Parcel in) {
        fullName = (String) in.readValue(String.class.getClassLoader());
        userName = (String) in.readValue(String.class.getClassLoader());
        terminalId = (String) in.readValue(String.class.getClassLoader());
        authToken = (String) in.readValue(String.class.getClassLoader());
        isNewDevice = (String) in.readValue(String.class.getClassLoader());
        isFirstTime = (String) in.readValue(String.class.getClassLoader());
        accountNo = (String) in.readValue(String.class.getClassLoader());
        agentId = (String) in.readValue(String.class.getClassLoader());
        phoneNumber = (String) in.readValue(String.class.getClassLoader());
        businessName = (String) in.readValue(String.class.getClassLoader());
        walletBalance = (String) in.readValue(String.class.getClassLoader());
        walletNumber = (String) in.readValue(String.class.getClassLoader());
        incomeBalance = (String) in.readValue(String.class.getClassLoader());
        incomeNumber = (String) in.readValue(String.class.getClassLoader());
        userType = (String) in.readValue(String.class.getClassLoader());
        isSecurityQuestionSet = (Boolean) in.readValue(Boolean.class.getClassLoader());
        resetPassword = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Tier's class loader is passed so that a Tier stored as Parcelable or Serializable can be
        // instantiated on read.
        tier = (Tier) in.readValue(Tier.class.getClassLoader());
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparcelling, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract needs
            // for typed array reads.
            return new LoginResponse[size];
        }
    };

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getIsNewDevice() {
        return isNewDevice;
    }

    public void setIsNewDevice(String isNewDevice) {
        this.isNewDevice = isNewDevice;
    }

    public String getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(String isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public String getWalletNumber() {
        return walletNumber;
    }

    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }

    public String getIncomeBalance() {
        return incomeBalance;
    }

    public void setIncomeBalance(String incomeBalance) {
        this.incomeBalance = incomeBalance;
    }

    public String getIncomeNumber() {
        return incomeNumber;
    }

    public void setIncomeNumber(String incomeNumber) {
        this.incomeNumber = incomeNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setIsSecurityQuestionSet(Boolean securityQuestionSet) {
        isSecurityQuestionSet = securityQuestionSet;
    }

    public Boolean getIsSecurityQuestionSet() {
        return isSecurityQuestionSet;
    }

    public Boolean getResetPassword() {
        return resetPassword;
    }

    public void setResetPassword(Boolean resetPassword) {
        this.resetPassword = resetPassword;
    }

    /**
     * Prints the fifteen String fields by name; isSecurityQuestionSet, resetPassword and tier do
     * not appear in the output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("fullName", fullName).append("userName", userName).append("terminalId", terminalId).append("authToken", authToken).append("isNewDevice", isNewDevice).append("isFirstTime", isFirstTime).append("accountNo", accountNo).append("agentId", agentId).append("phoneNumber", phoneNumber).append("businessName", businessName).append("walletBalance", walletBalance).append("walletNumber", walletNumber).append("incomeBalance", incomeBalance).append("incomeNumber", incomeNumber).append("userType", userType).toString();
    }

    /**
     * Combines the same fifteen fields that equals compares, so equal objects always get equal
     * hash codes. Changing the append order changes the number produced but keeps it consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(agentId).append(incomeBalance).append(authToken).append(businessName).append(fullName).append(terminalId).append(userName).append(phoneNumber).append(walletBalance).append(incomeNumber).append(accountNo).append(isFirstTime).append(userType).append(isNewDevice).append(walletNumber).toHashCode();
    }

    /**
     * Compares the fifteen String fields pairwise, with two nulls counting as equal.
     * isSecurityQuestionSet, resetPassword and tier are not compared, so two responses that differ
     * only in those fields are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; an instance of a
        // subclass passes this check.
        if ((other instanceof LoginResponse) == false) {
            return false;
        }
        LoginResponse rhs = ((LoginResponse) other);
        // EqualsBuilder stops calling equals once one pair differs, and isEquals reports the
        // overall result.
        return new EqualsBuilder().append(agentId, rhs.agentId).append(incomeBalance, rhs.incomeBalance).append(authToken, rhs.authToken).append(businessName, rhs.businessName).append(fullName, rhs.fullName).append(terminalId, rhs.terminalId).append(userName, rhs.userName).append(phoneNumber, rhs.phoneNumber).append(walletBalance, rhs.walletBalance).append(incomeNumber, rhs.incomeNumber).append(accountNo, rhs.accountNo).append(isFirstTime, rhs.isFirstTime).append(userType, rhs.userType).append(isNewDevice, rhs.isNewDevice).append(walletNumber, rhs.walletNumber).isEquals();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before each value so that readValue can rebuild it, and it also
     * records nulls. The order of these writes is the contract that the Parcel constructor reads
     * back, and flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fullName);
        dest.writeValue(userName);
        dest.writeValue(terminalId);
        dest.writeValue(authToken);
        dest.writeValue(isNewDevice);
        dest.writeValue(isFirstTime);
        dest.writeValue(accountNo);
        dest.writeValue(agentId);
        dest.writeValue(phoneNumber);
        dest.writeValue(businessName);
        dest.writeValue(walletBalance);
        dest.writeValue(walletNumber);
        dest.writeValue(incomeBalance);
        dest.writeValue(incomeNumber);
        dest.writeValue(userType);
        dest.writeValue(isSecurityQuestionSet);
        dest.writeValue(resetPassword);
        dest.writeValue(tier);
    }

    public Tier getTier() {
        return tier;
    }

    public void setTier(Tier tier) {
        this.tier = tier;
    }
}
