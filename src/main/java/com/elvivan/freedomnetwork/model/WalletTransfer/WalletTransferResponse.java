/*
 * Holds one wallet transaction record received as JSON, with thirty-nine nullable fields that Gson
 * fills by key through the annotations and that callers read or replace with plain getters and
 * setters. The same record can pass between Android components as a Parcelable. writeToParcel
 * writes every field with writeValue in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must stay in step. It is also
 * Serializable, and equals, hashCode and toString each cover all thirty-nine fields through the
 * Apache Commons Lang builders. Nothing is validated, and any field can stay null.
 */
package com.elvivan.freedomnetwork.model.WalletTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Every field uses a wrapper or reference type, so a key missing from the JSON, or a JSON null,
 * leaves the field null rather than zero. Fields typed Object take whatever Gson builds for the
 * JSON value: a JSON object becomes a map, an array becomes a list and a number becomes a Double.
 * For example, {"depositDTO":{"count":1}} leaves depositDTO holding a map whose value is 1.0.
 */
public class WalletTransferResponse implements Serializable, Parcelable {

    @Expose
    @SerializedName("tranId")
    private Integer tranId;
    @Expose
    @SerializedName("tranDate")
    private String tranDate;
    @Expose
    @SerializedName("maskedPan")
    private Object maskedPan;
    @Expose
    @SerializedName("media")
    private String media;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("depositDTO")
    private Object depositDTO;
    @Expose
    @SerializedName("utilityDTO")
    private Object utilityDTO;
    @Expose
    @SerializedName("withdrawalDTO")
    private Object withdrawalDTO;
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * The key string is matched exactly, case included, so it must stay as the incoming JSON
     * spells it.
     */
    @Expose
    @SerializedName("statusdescription")
    private String statusdescription;
    /**
     * Holds only whole numbers; Gson rejects a fractional JSON value here rather than rounding it.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;
    @Expose
    @SerializedName("transactionType")
    private String transactionType;
    @Expose
    @SerializedName("billerType")
    private Object billerType;
    @Expose
    @SerializedName("walletid")
    private Object walletid;
    @Expose
    @SerializedName("transactionTypeDescription")
    private String transactionTypeDescription;
    /**
     * As with every key here, the annotation string must match the incoming JSON key character for
     * character, whatever the Java field is called.
     */
    @Expose
    @SerializedName("innitiatorId")
    private Integer innitiatorId;
    @Expose
    @SerializedName("webpayTranReference")
    private Object webpayTranReference;
    @Expose
    @SerializedName("stan")
    private Object stan;
    @Expose
    @SerializedName("terminalId")
    private String terminalId;
    @Expose
    @SerializedName("merchantLoc")
    private Object merchantLoc;
    @Expose
    @SerializedName("beneficiary")
    private String beneficiary;
    @Expose
    @SerializedName("hashedpan")
    private Object hashedpan;
    @Expose
    @SerializedName("productid")
    private Object productid;
    @Expose
    @SerializedName("balancebefore")
    private Object balancebefore;
    @Expose
    @SerializedName("approval")
    private Integer approval;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("bankFrom")
    private String bankFrom;
    @Expose
    @SerializedName("bankTo")
    private Object bankTo;
    @Expose
    @SerializedName("accountNumber")
    private Object accountNumber;
    @Expose
    @SerializedName("accountNumberTo")
    private Object accountNumberTo;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("customerName")
    private Object customerName;
    @Expose
    @SerializedName("fee")
    private String fee;
    @Expose
    @SerializedName("depositorName")
    private Object depositorName;
    @Expose
    @SerializedName("depositorEmail")
    private Object depositorEmail;
    @Expose
    @SerializedName("depositorPhone")
    private Object depositorPhone;
    @Expose
    @SerializedName("itexTranId")
    private Object itexTranId;
    @Expose
    @SerializedName("statcode")
    private Object statcode;

    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized
     * earlier fail to deserialize with an InvalidClassException. Serialization also needs each
     * Object field to hold a serializable value at run time, otherwise writing throws
     * NotSerializableException.
     */
    private final static long serialVersionUID = -1424553596216977479L;

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading the thirty-nine values
     * in exactly the write order, because a Parcel keeps no field names, only a read position.
     * Suppose a write were inserted after tranId without a matching read here. tranDate would then
     * receive that value and its String cast could throw ClassCastException, while the Object
     * fields further on would silently take their neighbour's value.
     */
    protected WalletTransferResponse(Parcel in) {
        // The casts succeed on null as well as on the type that writeValue tagged, so a null
        // written comes back null.
        tranId = ((Integer) in.readValue(Integer.class.getClassLoader()));
        tranDate = ((String) in.readValue(String.class.getClassLoader()));
        // Object fields come back as whatever type writeValue recorded, for example a map for a
        // Gson-built JSON object, and a cast to Object cannot fail.
        maskedPan = ((Object) in.readValue((Object.class.getClassLoader())));
        media = ((String) in.readValue(String.class.getClassLoader()));
        description = ((String) in.readValue(String.class.getClassLoader()));
        depositDTO = ((Object) in.readValue((Object.class.getClassLoader())));
        utilityDTO = ((Object) in.readValue((Object.class.getClassLoader())));
        withdrawalDTO = ((Object) in.readValue((Object.class.getClassLoader())));
        status = ((Integer) in.readValue(Integer.class.getClassLoader()));
        statusdescription = ((String) in.readValue(String.class.getClassLoader()));
        amount = ((Integer) in.readValue(Integer.class.getClassLoader()));
        transactionType = ((String) in.readValue(String.class.getClassLoader()));
        billerType = ((Object) in.readValue((Object.class.getClassLoader())));
        walletid = ((Object) in.readValue((Object.class.getClassLoader())));
        transactionTypeDescription = ((String) in.readValue(String.class.getClassLoader()));
        innitiatorId = ((Integer) in.readValue(Integer.class.getClassLoader()));
        webpayTranReference = ((Object) in.readValue((Object.class.getClassLoader())));
        stan = ((Object) in.readValue((Object.class.getClassLoader())));
        terminalId = ((String) in.readValue(String.class.getClassLoader()));
        merchantLoc = ((Object) in.readValue((Object.class.getClassLoader())));
        beneficiary = ((String) in.readValue(String.class.getClassLoader()));
        hashedpan = ((Object) in.readValue((Object.class.getClassLoader())));
        productid = ((Object) in.readValue((Object.class.getClassLoader())));
        balancebefore = ((Object) in.readValue((Object.class.getClassLoader())));
        approval = ((Integer) in.readValue(Integer.class.getClassLoader()));
        latitude = ((String) in.readValue(String.class.getClassLoader()));
        longitude = ((String) in.readValue(String.class.getClassLoader()));
        bankFrom = ((String) in.readValue(String.class.getClassLoader()));
        bankTo = ((Object) in.readValue((Object.class.getClassLoader())));
        accountNumber = ((Object) in.readValue((Object.class.getClassLoader())));
        accountNumberTo = ((Object) in.readValue((Object.class.getClassLoader())));
        agentName = ((String) in.readValue(String.class.getClassLoader()));
        customerName = ((Object) in.readValue((Object.class.getClassLoader())));
        fee = ((String) in.readValue(String.class.getClassLoader()));
        depositorName = ((Object) in.readValue((Object.class.getClassLoader())));
        depositorEmail = ((Object) in.readValue((Object.class.getClassLoader())));
        depositorPhone = ((Object) in.readValue((Object.class.getClassLoader())));
        itexTranId = ((Object) in.readValue((Object.class.getClassLoader())));
        statcode = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * Gson uses this no-argument constructor to create the instance before setting fields
     * reflectively, so every field starts null.
     */
    public WalletTransferResponse() {
    }

    /**
     * Assigns all thirty-nine fields positionally in declaration order. Many neighbouring
     * parameters share a type, such as latitude and longitude (both String) or bankTo and
     * accountNumber (both Object), so swapped arguments still compile and end up in the wrong
     * field.
     */
    public WalletTransferResponse(Integer tranId, String tranDate, Object maskedPan, String media, String description, Object depositDTO, Object utilityDTO, Object withdrawalDTO, Integer status, String statusdescription, Integer amount, String transactionType, Object billerType, Object walletid, String transactionTypeDescription, Integer innitiatorId, Object webpayTranReference, Object stan, String terminalId, Object merchantLoc, String beneficiary, Object hashedpan, Object productid, Object balancebefore, Integer approval, String latitude, String longitude, String bankFrom, Object bankTo, Object accountNumber, Object accountNumberTo, String agentName,  Object customerName, String fee, Object depositorName, Object depositorEmail, Object depositorPhone, Object itexTranId, Object statcode) {
        this.tranId = tranId;
        this.tranDate = tranDate;
        this.maskedPan = maskedPan;
        this.media = media;
        this.description = description;
        this.depositDTO = depositDTO;
        this.utilityDTO = utilityDTO;
        this.withdrawalDTO = withdrawalDTO;
        this.status = status;
        this.statusdescription = statusdescription;
        this.amount = amount;
        this.transactionType = transactionType;
        this.billerType = billerType;
        this.walletid = walletid;
        this.transactionTypeDescription = transactionTypeDescription;
        this.innitiatorId = innitiatorId;
        this.webpayTranReference = webpayTranReference;
        this.stan = stan;
        this.terminalId = terminalId;
        this.merchantLoc = merchantLoc;
        this.beneficiary = beneficiary;
        this.hashedpan = hashedpan;
        this.productid = productid;
        this.balancebefore = balancebefore;
        this.approval = approval;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bankFrom = bankFrom;
        this.bankTo = bankTo;
        this.accountNumber = accountNumber;
        this.accountNumberTo = accountNumberTo;
        this.agentName = agentName;
        this.customerName = customerName;
        this.fee = fee;
        this.depositorName = depositorName;
        this.depositorEmail = depositorEmail;
        this.depositorPhone = depositorPhone;
        this.itexTranId = itexTranId;
        this.statcode = statcode;
    }

    /**
     * Returns null when the JSON had no tranId; unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getTranId() {
        return tranId;
    }

    public void setTranId(Integer tranId) {
        this.tranId = tranId;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    /**
     * Returns the stored reference itself, not a copy. A map built by Gson can therefore be
     * changed through it, and the change shows in this record, its equals and its hashCode.
     */
    public Object getMaskedPan() {
        return maskedPan;
    }

    /**
     * Accepts any value. It must be one that Parcel.writeValue can write, or writeToParcel throws
     * a RuntimeException, and it must be serializable if the record is serialized.
     */
    public void setMaskedPan(Object maskedPan) {
        this.maskedPan = maskedPan;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDepositDTO() {
        return depositDTO;
    }

    public void setDepositDTO(Object depositDTO) {
        this.depositDTO = depositDTO;
    }

    public Object getUtilityDTO() {
        return utilityDTO;
    }

    public void setUtilityDTO(Object utilityDTO) {
        this.utilityDTO = utilityDTO;
    }

    public Object getWithdrawalDTO() {
        return withdrawalDTO;
    }

    public void setWithdrawalDTO(Object withdrawalDTO) {
        this.withdrawalDTO = withdrawalDTO;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusdescription() {
        return statusdescription;
    }

    public void setStatusdescription(String statusdescription) {
        this.statusdescription = statusdescription;
    }

    /**
     * Returns null rather than 0 when the amount was absent.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Object getBillerType() {
        return billerType;
    }

    public void setBillerType(Object billerType) {
        this.billerType = billerType;
    }

    public Object getWalletid() {
        return walletid;
    }

    public void setWalletid(Object walletid) {
        this.walletid = walletid;
    }

    public String getTransactionTypeDescription() {
        return transactionTypeDescription;
    }

    public void setTransactionTypeDescription(String transactionTypeDescription) {
        this.transactionTypeDescription = transactionTypeDescription;
    }

    public Integer getInnitiatorId() {
        return innitiatorId;
    }

    public void setInnitiatorId(Integer innitiatorId) {
        this.innitiatorId = innitiatorId;
    }

    public Object getWebpayTranReference() {
        return webpayTranReference;
    }

    public void setWebpayTranReference(Object webpayTranReference) {
        this.webpayTranReference = webpayTranReference;
    }

    public Object getStan() {
        return stan;
    }

    public void setStan(Object stan) {
        this.stan = stan;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public Object getMerchantLoc() {
        return merchantLoc;
    }

    public void setMerchantLoc(Object merchantLoc) {
        this.merchantLoc = merchantLoc;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public Object getHashedpan() {
        return hashedpan;
    }

    public void setHashedpan(Object hashedpan) {
        this.hashedpan = hashedpan;
    }

    public Object getProductid() {
        return productid;
    }

    public void setProductid(Object productid) {
        this.productid = productid;
    }

    public Object getBalancebefore() {
        return balancebefore;
    }

    public void setBalancebefore(Object balancebefore) {
        this.balancebefore = balancebefore;
    }

    public Integer getApproval() {
        return approval;
    }

    public void setApproval(Integer approval) {
        this.approval = approval;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getBankFrom() {
        return bankFrom;
    }

    public void setBankFrom(String bankFrom) {
        this.bankFrom = bankFrom;
    }

    public Object getBankTo() {
        return bankTo;
    }

    public void setBankTo(Object bankTo) {
        this.bankTo = bankTo;
    }

    public Object getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Object getAccountNumberTo() {
        return accountNumberTo;
    }

    public void setAccountNumberTo(Object accountNumberTo) {
        this.accountNumberTo = accountNumberTo;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    /**
     * Unlike amount, fee is held as a String exactly as received, with no numeric check.
     */
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public Object getDepositorName() {
        return depositorName;
    }

    public void setDepositorName(Object depositorName) {
        this.depositorName = depositorName;
    }

    public Object getDepositorEmail() {
        return depositorEmail;
    }

    public void setDepositorEmail(Object depositorEmail) {
        this.depositorEmail = depositorEmail;
    }

    public Object getDepositorPhone() {
        return depositorPhone;
    }

    public void setDepositorPhone(Object depositorPhone) {
        this.depositorPhone = depositorPhone;
    }

    public Object getItexTranId() {
        return itexTranId;
    }

    public void setItexTranId(Object itexTranId) {
        this.itexTranId = itexTranId;
    }

    public Object getStatcode() {
        return statcode;
    }

    /**
     * Like every setter here, it stores the reference without a copy or check. Changing a field of
     * a record already used as a HashMap key changes its hashCode, so the map can no longer find
     * that record.
     */
    public void setStatcode(Object statcode) {
        this.statcode = statcode;
    }

    /**
     * Lists every field by name in declaration order using the builder's default style: the class
     * name and identity hash, followed by name=value pairs, with null shown as <null>. Object
     * fields print through their own toString, so a map prints its entries.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("tranId", tranId).append("tranDate", tranDate).append("maskedPan", maskedPan).append("media", media).append("description", description).append("depositDTO", depositDTO).append("utilityDTO", utilityDTO).append("withdrawalDTO", withdrawalDTO).append("status", status).append("statusdescription", statusdescription).append("amount", amount).append("transactionType", transactionType).append("billerType", billerType).append("walletid", walletid).append("transactionTypeDescription", transactionTypeDescription).append("innitiatorId", innitiatorId).append("webpayTranReference", webpayTranReference).append("stan", stan).append("terminalId", terminalId).append("merchantLoc", merchantLoc).append("beneficiary", beneficiary).append("hashedpan", hashedpan).append("productid", productid).append("balancebefore", balancebefore).append("approval", approval).append("latitude", latitude).append("longitude", longitude).append("bankFrom", bankFrom).append("bankTo", bankTo).append("accountNumber", accountNumber).append("accountNumberTo", accountNumberTo).append("agentName", agentName).append("customerName", customerName).append("fee", fee).append("depositorName", depositorName).append("depositorEmail", depositorEmail).append("depositorPhone", depositorPhone).append("itexTranId", itexTranId).append("statcode", statcode).toString();
    }

    /**
     * Feeds all thirty-nine fields in the same order that equals compares them, so equal records
     * always hash equally. The order changes the hash value but not which records count as equal.
     * A null field adds a fixed contribution rather than throwing, and a map field hashes by its
     * entries.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(tranId).append(depositorName).append(walletid).append(webpayTranReference).append(productid).append(utilityDTO).append(latitude).append(fee).append(balancebefore).append(description).append(media).append(terminalId).append(itexTranId).append(statcode).append(hashedpan).append(bankTo).append(billerType).append(transactionTypeDescription).append(longitude).append(merchantLoc).append(amount).append(depositDTO).append(maskedPan).append(statusdescription).append(approval).append(agentName).append(accountNumberTo).append(bankFrom).append(accountNumber).append(customerName).append(depositorPhone).append(transactionType).append(depositorEmail).append(innitiatorId).append(beneficiary).append(stan).append(withdrawalDTO).append(tranDate).append(status).toHashCode();
    }

    /**
     * Compares all thirty-nine fields with null-safe equality, and compares Object fields through
     * their own equals. Two maps from separate parses with the same entries therefore match.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing any fields.
        if (other == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null. A subclass instance passes this
        // test and is compared on these fields only.
        if ((other instanceof WalletTransferResponse) == false) {
            return false;
        }
        WalletTransferResponse rhs = ((WalletTransferResponse) other);
        // Once a pair differs, the builder skips the remaining comparisons and the result is
        // false. Two records with every field null compare equal.
        return new EqualsBuilder().append(tranId, rhs.tranId).append(depositorName, rhs.depositorName).append(walletid, rhs.walletid).append(webpayTranReference, rhs.webpayTranReference).append(productid, rhs.productid).append(utilityDTO, rhs.utilityDTO).append(latitude, rhs.latitude).append(fee, rhs.fee).append(balancebefore, rhs.balancebefore).append(description, rhs.description).append(media, rhs.media).append(terminalId, rhs.terminalId).append(itexTranId, rhs.itexTranId).append(statcode, rhs.statcode).append(hashedpan, rhs.hashedpan).append(bankTo, rhs.bankTo).append(billerType, rhs.billerType).append(transactionTypeDescription, rhs.transactionTypeDescription).append(longitude, rhs.longitude).append(merchantLoc, rhs.merchantLoc).append(amount, rhs.amount).append(depositDTO, rhs.depositDTO).append(maskedPan, rhs.maskedPan).append(statusdescription, rhs.statusdescription).append(approval, rhs.approval).append(agentName, rhs.agentName).append(accountNumberTo, rhs.accountNumberTo).append(bankFrom, rhs.bankFrom).append(accountNumber, rhs.accountNumber).append(customerName, rhs.customerName).append(depositorPhone, rhs.depositorPhone).append(transactionType, rhs.transactionType).append(depositorEmail, rhs.depositorEmail).append(innitiatorId, rhs.innitiatorId).append(beneficiary, rhs.beneficiary).append(stan, rhs.stan).append(withdrawalDTO, rhs.withdrawalDTO).append(tranDate, rhs.tranDate).append(status, rhs.status).isEquals();
    }

    /**
     * Writes each field with writeValue, which stores a type tag before the value so that null and
     * the run-time type of an Object field survive the trip. The order here is the contract the
     * Parcel constructor reads by. flags is not consulted. A value Parcel cannot write, such as an
     * object that is neither Parcelable, Serializable nor a supported built-in type, makes the
     * call throw a RuntimeException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tranId);
        dest.writeValue(tranDate);
        // Gson maps and lists in Object fields are written as a map or list of their contents, and
        // their Double numbers are still Double after the round trip.
        dest.writeValue(maskedPan);
        dest.writeValue(media);
        dest.writeValue(description);
        dest.writeValue(depositDTO);
        dest.writeValue(utilityDTO);
        dest.writeValue(withdrawalDTO);
        dest.writeValue(status);
        dest.writeValue(statusdescription);
        dest.writeValue(amount);
        dest.writeValue(transactionType);
        dest.writeValue(billerType);
        dest.writeValue(walletid);
        dest.writeValue(transactionTypeDescription);
        dest.writeValue(innitiatorId);
        dest.writeValue(webpayTranReference);
        dest.writeValue(stan);
        dest.writeValue(terminalId);
        dest.writeValue(merchantLoc);
        dest.writeValue(beneficiary);
        dest.writeValue(hashedpan);
        dest.writeValue(productid);
        dest.writeValue(balancebefore);
        dest.writeValue(approval);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(bankFrom);
        dest.writeValue(bankTo);
        dest.writeValue(accountNumber);
        dest.writeValue(accountNumberTo);
        dest.writeValue(agentName);
        dest.writeValue(customerName);
        dest.writeValue(fee);
        dest.writeValue(depositorName);
        dest.writeValue(depositorEmail);
        dest.writeValue(depositorPhone);
        dest.writeValue(itexTranId);
        // Must remain the last write, matching the final read of statcode in the Parcel
        // constructor.
        dest.writeValue(statcode);
    }

    /**
     * Zero declares that the written contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the exact name CREATOR when reading the record
     * back from a parcel, so renaming it breaks unparcelling.
     */
    public final static Parcelable.Creator<WalletTransferResponse> CREATOR = new Creator<WalletTransferResponse>() {


        @SuppressWarnings({"unchecked"})
        public WalletTransferResponse createFromParcel(Parcel in) {
            return new WalletTransferResponse(in);
        }

        // Returns an array of the requested size with every slot null, for Parcel to fill when
        // reading arrays of this type.
        public WalletTransferResponse[] newArray(int size) {
            return (new WalletTransferResponse[size]);
        }

    };

}
