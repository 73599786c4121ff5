/*
 * Maps short uppercase JSON keys to string values, one fixed field per key, as found in the
 * card_request_fee object that Config wraps. Gson fills these fields reflectively, and the object
 * can then be passed between Android components as a Parcelable or Serializable. The CREATOR hands
 * a parcel to the protected Parcel constructor, which rebuilds an instance from the stream that
 * writeToParcel produced, so those two sequences of reads and writes must stay in the same order.
 * equals and hashCode compare all 23 fields through the Commons Lang builders and stay consistent
 * with each other.
 */
package com.elvivan.freedomnetwork.model.responses.SplashDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class CardRequestFee implements Serializable, Parcelable {


    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized before
     * the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2775180015712222368L;
    @SerializedName("SBP")
    @Expose
    private String sBP;
    @SerializedName("UBN")
    @Expose
    private String uBN;
    @SerializedName("SKYE")
    @Expose
    private String sKYE;
    @SerializedName("UNITY")
    @Expose
    private String uNITY;
    @SerializedName("WEMA")
    @Expose
    private String wEMA;
    @SerializedName("JAIZ")
    @Expose
    private String jAIZ;
    @SerializedName("ABP")
    @Expose
    private String aBP;
    @SerializedName("ECO")
    @Expose
    private String eCO;
    @SerializedName("FCMB")
    @Expose
    private String fCMB;
    @SerializedName("ZIB")
    @Expose
    private String zIB;
    @SerializedName("DBP")
    @Expose
    private String dBP;
    @SerializedName("FBN")
    @Expose
    private String fBN;
    @SerializedName("SCB")
    @Expose
    private String sCB;
    @SerializedName("CITY")
    @Expose
    private String cITY;
    @SerializedName("GTB")
    @Expose
    private String gTB;
    @SerializedName("HER")
    @Expose
    private String hER;
    @SerializedName("FBP")
    @Expose
    private String fBP;
    @SerializedName("UBA")
    @Expose
    private String uBA;
    @SerializedName("ENB")
    @Expose
    private String eNB;
    @SerializedName("STANBIC")
    @Expose
    private String sTANBIC;
    @SerializedName("PBL")
    @Expose
    private String pBL;
    @SerializedName("KSB")
    @Expose
    private String kSB;
    @SerializedName("MSB")
    @Expose
    private String mSB;

    /**
     * Android locates this public static field named CREATOR by reflection when it unparcels the
     * type, for example through Config's readValue; createFromParcel passes the parcel to the
     * protected constructor.
     */
    public static final Creator<CardRequestFee> CREATOR = new Creator<CardRequestFee>() {
        @Override
        public CardRequestFee createFromParcel(Parcel source) {
            return new CardRequestFee(source);
        }

        @Override
        public CardRequestFee[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new CardRequestFee[size];
        }
    };

    /**
     * No args constructor for use in serialization
     */
    public CardRequestFee() {
    }

    /**
     * Takes the 23 values in field declaration order; because every parameter is a String,
     * swapping two arguments still compiles and silently stores a value under the wrong key.
     */
    public CardRequestFee(String sBP, String uBN, String sKYE, String uNITY, String wEMA, String jAIZ, String aBP, String eCO, String fCMB, String zIB, String dBP, String fBN, String sCB, String cITY, String gTB, String hER, String fBP, String uBA, String eNB, String sTANBIC, String pBL, String kSB, String mSB) {
        this.sBP = sBP;
        this.uBN = uBN;
        this.sKYE = sKYE;
        this.uNITY = uNITY;
        this.wEMA = wEMA;
        this.jAIZ = jAIZ;
        this.aBP = aBP;
        this.eCO = eCO;
        this.fCMB = fCMB;
        this.zIB = zIB;
        this.dBP = dBP;
        this.fBN = fBN;
        this.sCB = sCB;
        this.cITY = cITY;
        this.gTB = gTB;
        this.hER = hER;
        this.fBP = fBP;
        this.uBA = uBA;
        this.eNB = eNB;
        this.sTANBIC = sTANBIC;
        this.pBL = pBL;
        this.kSB = kSB;
        this.mSB = mSB;
    }

    /**
     * Reads the 23 values in exactly the order writeToParcel writes them. readValue consumes a
     * type tag before each value, so a null that was written comes back as null. Changing one
     * sequence without the other shifts every later field onto the wrong key.
     */
    protected CardRequestFee(Parcel in) {
        this.sBP = (String) in.readValue(String.class.getClassLoader());
        this.uBN = (String) in.readValue(String.class.getClassLoader());
        this.sKYE = (String) in.readValue(String.class.getClassLoader());
        this.uNITY = (String) in.readValue(String.class.getClassLoader());
        this.wEMA = (String) in.readValue(String.class.getClassLoader());
        this.jAIZ = (String) in.readValue(String.class.getClassLoader());
        this.aBP = (String) in.readValue(String.class.getClassLoader());
        this.eCO = (String) in.readValue(String.class.getClassLoader());
        this.fCMB = (String) in.readValue(String.class.getClassLoader());
        this.zIB = (String) in.readValue(String.class.getClassLoader());
        this.dBP = (String) in.readValue(String.class.getClassLoader());
        this.fBN = (String) in.readValue(String.class.getClassLoader());
        this.sCB = (String) in.readValue(String.class.getClassLoader());
        this.cITY = (String) in.readValue(String.class.getClassLoader());
        this.gTB = (String) in.readValue(String.class.getClassLoader());
        this.hER = (String) in.readValue(String.class.getClassLoader());
        this.fBP = (String) in.readValue(String.class.getClassLoader());
        this.uBA = (String) in.readValue(String.class.getClassLoader());
        this.eNB = (String) in.readValue(String.class.getClassLoader());
        this.sTANBIC = (String) in.readValue(String.class.getClassLoader());
        this.pBL = (String) in.readValue(String.class.getClassLoader());
        this.kSB = (String) in.readValue(String.class.getClassLoader());
        this.mSB = (String) in.readValue(String.class.getClassLoader());
    }

    public String getSBP() {
        return sBP;
    }

    public void setSBP(String sBP) {
        this.sBP = sBP;
    }

    public String getUBN() {
        return uBN;
    }

    public void setUBN(String uBN) {
        this.uBN = uBN;
    }

    public String getSKYE() {
        return sKYE;
    }

    public void setSKYE(String sKYE) {
        this.sKYE = sKYE;
    }

    public String getUNITY() {
        return uNITY;
    }

    public void setUNITY(String uNITY) {
        this.uNITY = uNITY;
    }

    public String getWEMA() {
        return wEMA;
    }

    public void setWEMA(String wEMA) {
        this.wEMA = wEMA;
    }

    public String getJAIZ() {
        return jAIZ;
    }

    public void setJAIZ(String jAIZ) {
        this.jAIZ = jAIZ;
    }

    public String getABP() {
        return aBP;
    }

    public void setABP(String aBP) {
        this.aBP = aBP;
    }

    public String getECO() {
        return eCO;
    }

    public void setECO(String eCO) {
        this.eCO = eCO;
    }

    public String getFCMB() {
        return fCMB;
    }

    public void setFCMB(String fCMB) {
        this.fCMB = fCMB;
    }

    public String getZIB() {
        return zIB;
    }

    public void setZIB(String zIB) {
        this.zIB = zIB;
    }

    public String getDBP() {
        return dBP;
    }

    public void setDBP(String dBP) {
        this.dBP = dBP;
    }

    public String getFBN() {
        return fBN;
    }

    public void setFBN(String fBN) {
        this.fBN = fBN;
    }

    public String getSCB() {
        return sCB;
    }

    public void setSCB(String sCB) {
        this.sCB = sCB;
    }

    public String getCITY() {
        return cITY;
    }

    public void setCITY(String cITY) {
        this.cITY = cITY;
    }

    public String getGTB() {
        return gTB;
    }

    public void setGTB(String gTB) {
        this.gTB = gTB;
    }

    public String getHER() {
        return hER;
    }

    public void setHER(String hER) {
        this.hER = hER;
    }

    public String getFBP() {
        return fBP;
    }

    public void setFBP(String fBP) {
        this.fBP = fBP;
    }

    public String getUBA() {
        return uBA;
    }

    public void setUBA(String uBA) {
        this.uBA = uBA;
    }

    public String getENB() {
        return eNB;
    }

    public void setENB(String eNB) {
        this.eNB = eNB;
    }

    public String getSTANBIC() {
        return sTANBIC;
    }

    public void setSTANBIC(String sTANBIC) {
        this.sTANBIC = sTANBIC;
    }

    public String getPBL() {
        return pBL;
    }

    public void setPBL(String pBL) {
        this.pBL = pBL;
    }

    public String getKSB() {
        return kSB;
    }

    public void setKSB(String kSB) {
        this.kSB = kSB;
    }

    public String getMSB() {
        return mSB;
    }

    public void setMSB(String mSB) {
        this.mSB = mSB;
    }


    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name, the identity hash and name=value
        // pairs, such as CardRequestFee@1b6d3586[sBP=...,uBN=...], and shows unset fields as
        // <null>.
        return new ToStringBuilder(this).append("sBP", sBP).append("uBN", uBN).append("sKYE", sKYE).append("uNITY", uNITY).append("wEMA", wEMA).append("jAIZ", jAIZ).append("aBP", aBP).append("eCO", eCO).append("fCMB", fCMB).append("zIB", zIB).append("dBP", dBP).append("fBN", fBN).append("sCB", sCB).append("cITY", cITY).append("gTB", gTB).append("hER", hER).append("fBP", fBP).append("uBA", uBA).append("eNB", eNB).append("sTANBIC", sTANBIC).append("pBL", pBL).append("kSB", kSB).append("mSB", mSB).toString();
    }

    @Override
    public int hashCode() {
        // Appends the same 23 fields, in the same order, as equals, so equal objects always yield
        // equal hash codes, and a new field must be added to both. The order affects the result
        // because HashCodeBuilder starts at 17 and multiplies the running total by 37 before
        // adding each field's hash.
        return new HashCodeBuilder().append(sBP).append(uBN).append(uNITY).append(cITY).append(aBP).append(eCO).append(sKYE).append(zIB).append(sTANBIC).append(dBP).append(fBN).append(sCB).append(gTB).append(hER).append(wEMA).append(fBP).append(uBA).append(eNB).append(jAIZ).append(pBL).append(kSB).append(fCMB).append(mSB).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the 23 field comparisons when an object is compared with
        // itself.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing; an
        // instance of a subclass still passes this check.
        if ((other instanceof CardRequestFee) == false) {
            return false;
        }
        CardRequestFee rhs = ((CardRequestFee) other);
        // EqualsBuilder compares each pair with String.equals and treats two nulls as equal, so
        // two instances with every field unset are equal.
        return new EqualsBuilder().append(sBP, rhs.sBP).append(uBN, rhs.uBN).append(uNITY, rhs.uNITY).append(cITY, rhs.cITY).append(aBP, rhs.aBP).append(eCO, rhs.eCO).append(sKYE, rhs.sKYE).append(zIB, rhs.zIB).append(sTANBIC, rhs.sTANBIC).append(dBP, rhs.dBP).append(fBN, rhs.fBN).append(sCB, rhs.sCB).append(gTB, rhs.gTB).append(hER, rhs.hER).append(wEMA, rhs.wEMA).append(fBP, rhs.fBP).append(uBA, rhs.uBA).append(eNB, rhs.eNB).append(jAIZ, rhs.jAIZ).append(pBL, rhs.pBL).append(kSB, rhs.kSB).append(fCMB, rhs.fCMB).append(mSB, rhs.mSB).isEquals();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each String and accepts null; this write order is
        // the read order of the Parcel constructor.
        dest.writeValue(this.sBP);
        dest.writeValue(this.uBN);
        dest.writeValue(this.sKYE);
        dest.writeValue(this.uNITY);
        dest.writeValue(this.wEMA);
        dest.writeValue(this.jAIZ);
        dest.writeValue(this.aBP);
        dest.writeValue(this.eCO);
        dest.writeValue(this.fCMB);
        dest.writeValue(this.zIB);
        dest.writeValue(this.dBP);
        dest.writeValue(this.fBN);
        dest.writeValue(this.sCB);
        dest.writeValue(this.cITY);
        dest.writeValue(this.gTB);
        dest.writeValue(this.hER);
        dest.writeValue(this.fBP);
        dest.writeValue(this.uBA);
        dest.writeValue(this.eNB);
        dest.writeValue(this.sTANBIC);
        dest.writeValue(this.pBL);
        dest.writeValue(this.kSB);
        dest.writeValue(this.mSB);
    }
}
