/*
 * Holds one String for each entry of a flat JSON object with 27 uppercase keys, such as SKYE or
 * STANBIC, and Gson reads each key into its matching field. Config nests one instance under
 * card_request_fee. The object can move through Java serialization or a Parcel, where
 * writeToParcel and the Parcel constructor walk the same 27 fields in the same fixed order. equals
 * and hashCode also cover all 27 fields, in a different order that the two methods share.
 */
package com.elvivan.freedomnetwork.model.responses.Startup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class CardRequestFee implements Serializable, Parcelable {

    @SerializedName("SKYE")
    @Expose
    private String sKYE;
    /**
     * Gson's String adapter also accepts a JSON number or boolean here and keeps its text, so a
     * value sent as 500 is stored as "500".
     */
    @SerializedName("CITI")
    @Expose
    private String cITI;
    @SerializedName("UNITY")
    @Expose
    private String uNITY;
    @SerializedName("FN")
    @Expose
    private String fN;
    @SerializedName("WEMA")
    @Expose
    private String wEMA;
    @SerializedName("JAIZ")
    @Expose
    private String jAIZ;
    @SerializedName("REGENT")
    @Expose
    private String rEGENT;
    @SerializedName("ABP")
    @Expose
    private String aBP;
    @SerializedName("TLI")
    @Expose
    private String tLI;
    @SerializedName("DBP")
    @Expose
    private String dBP;
    @SerializedName("FBN")
    @Expose
    private String fBN;
    @SerializedName("FBP")
    @Expose
    private String fBP;
    @SerializedName("UBA")
    @Expose
    private String uBA;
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
     * A Java identifier cannot begin with a digit, so the key 9PSB maps to the field _9PSB, with
     * get9PSB and set9PSB as its accessors.
     */
    @SerializedName("9PSB")
    @Expose
    private String _9PSB;
    @SerializedName("SBP")
    @Expose
    private String sBP;
    @SerializedName("UBN")
    @Expose
    private String uBN;
    @SerializedName("ECO")
    @Expose
    private String eCO;
    @SerializedName("FCMB")
    @Expose
    private String fCMB;
    @SerializedName("ZIB")
    @Expose
    private String zIB;
    @SerializedName("SCB")
    @Expose
    private String sCB;
    @SerializedName("GTB")
    @Expose
    private String gTB;
    @SerializedName("HER")
    @Expose
    private String hER;
    @SerializedName("ENB")
    @Expose
    private String eNB;
    @SerializedName("STANBIC")
    @Expose
    private String sTANBIC;
    /**
     * Java serialization checks this value when it reads an instance back, and a changed value
     * makes earlier serialized forms fail with InvalidClassException. Gson ignores the field
     * because it is static.
     */
    private final static long serialVersionUID = 120919690281811321L;
    /**
     * Android finds this public static CREATOR by reflection when it unparcels an instance,
     * including when Config reads one nested inside itself.
     */
    public final static Parcelable.Creator<CardRequestFee> CREATOR = new Creator<CardRequestFee>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CardRequestFee createFromParcel(Parcel in) {
            return new CardRequestFee(in);
        }

        // Parcel uses this to allocate a typed array; the slots start as null until
        // createFromParcel fills them.
        public CardRequestFee[] newArray(int size) {
            return (new CardRequestFee[size]);
        }

    }
            ;

    /**
     * Reads the 27 values in the same order writeToParcel writes them, from sKYE to sTANBIC.
     * Adding, removing or reordering a field in only one of the two methods shifts every later
     * value into the wrong field. Each value carries its own type tag, so a null written for an
     * absent key comes back as null.
     */
    protected CardRequestFee(Parcel in) {
        this.sKYE = ((String) in.readValue((String.class.getClassLoader())));
        this.cITI = ((String) in.readValue((String.class.getClassLoader())));
        this.uNITY = ((String) in.readValue((String.class.getClassLoader())));
        this.fN = ((String) in.readValue((String.class.getClassLoader())));
        this.wEMA = ((String) in.readValue((String.class.getClassLoader())));
        this.jAIZ = ((String) in.readValue((String.class.getClassLoader())));
        this.rEGENT = ((String) in.readValue((String.class.getClassLoader())));
        this.aBP = ((String) in.readValue((String.class.getClassLoader())));
        this.tLI = ((String) in.readValue((String.class.getClassLoader())));
        this.dBP = ((String) in.readValue((String.class.getClassLoader())));
        this.fBN = ((String) in.readValue((String.class.getClassLoader())));
        this.fBP = ((String) in.readValue((String.class.getClassLoader())));
        this.uBA = ((String) in.readValue((String.class.getClassLoader())));
        this.pBL = ((String) in.readValue((String.class.getClassLoader())));
        this.kSB = ((String) in.readValue((String.class.getClassLoader())));
        this.mSB = ((String) in.readValue((String.class.getClassLoader())));
        this._9PSB = ((String) in.readValue((String.class.getClassLoader())));
        this.sBP = ((String) in.readValue((String.class.getClassLoader())));
        this.uBN = ((String) in.readValue((String.class.getClassLoader())));
        this.eCO = ((String) in.readValue((String.class.getClassLoader())));
        this.fCMB = ((String) in.readValue((String.class.getClassLoader())));
        this.zIB = ((String) in.readValue((String.class.getClassLoader())));
        this.sCB = ((String) in.readValue((String.class.getClassLoader())));
        this.gTB = ((String) in.readValue((String.class.getClassLoader())));
        this.hER = ((String) in.readValue((String.class.getClassLoader())));
        this.eNB = ((String) in.readValue((String.class.getClassLoader())));
        this.sTANBIC = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public CardRequestFee() {
    }

    /**
     * Takes all 27 values by position, in field order. Because every parameter is a String,
     * swapping two arguments still compiles but stores the values under the wrong keys.
     */
    public CardRequestFee(String sKYE, String cITI, String uNITY, String fN, String wEMA, String jAIZ, String rEGENT, String aBP, String tLI, String dBP, String fBN, String fBP, String uBA, String pBL, String kSB, String mSB, String _9PSB, String sBP, String uBN, String eCO, String fCMB, String zIB, String sCB, String gTB, String hER, String eNB, String sTANBIC) {
        super();
        this.sKYE = sKYE;
        this.cITI = cITI;
        this.uNITY = uNITY;
        this.fN = fN;
        this.wEMA = wEMA;
        this.jAIZ = jAIZ;
        this.rEGENT = rEGENT;
        this.aBP = aBP;
        this.tLI = tLI;
        this.dBP = dBP;
        this.fBN = fBN;
        this.fBP = fBP;
        this.uBA = uBA;
        this.pBL = pBL;
        this.kSB = kSB;
        this.mSB = mSB;
        this._9PSB = _9PSB;
        this.sBP = sBP;
        this.uBN = uBN;
        this.eCO = eCO;
        this.fCMB = fCMB;
        this.zIB = zIB;
        this.sCB = sCB;
        this.gTB = gTB;
        this.hER = hER;
        this.eNB = eNB;
        this.sTANBIC = sTANBIC;
    }

    /**
     * Each getter returns the raw String for its key, with no parsing. It returns null when the
     * JSON lacked that key or the value was never set.
     */
    public String getSKYE() {
        return sKYE;
    }

    public void setSKYE(String sKYE) {
        this.sKYE = sKYE;
    }

    public String getCITI() {
        return cITI;
    }

    public void setCITI(String cITI) {
        this.cITI = cITI;
    }

    public String getUNITY() {
        return uNITY;
    }

    public void setUNITY(String uNITY) {
        this.uNITY = uNITY;
    }

    public String getFN() {
        return fN;
    }

    public void setFN(String fN) {
        this.fN = fN;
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

    public String getREGENT() {
        return rEGENT;
    }

    public void setREGENT(String rEGENT) {
        this.rEGENT = rEGENT;
    }

    public String getABP() {
        return aBP;
    }

    public void setABP(String aBP) {
        this.aBP = aBP;
    }

    public String getTLI() {
        return tLI;
    }

    public void setTLI(String tLI) {
        this.tLI = tLI;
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

    public String get9PSB() {
        return _9PSB;
    }

    public void set9PSB(String _9PSB) {
        this._9PSB = _9PSB;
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

    public String getSCB() {
        return sCB;
    }

    public void setSCB(String sCB) {
        this.sCB = sCB;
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

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name and identity hash, then the 27
        // name=value pairs in field order, showing <null> for absent values.
        return new ToStringBuilder(this).append("sKYE", sKYE).append("cITI", cITI).append("uNITY", uNITY).append("fN", fN).append("wEMA", wEMA).append("jAIZ", jAIZ).append("rEGENT", rEGENT).append("aBP", aBP).append("tLI", tLI).append("dBP", dBP).append("fBN", fBN).append("fBP", fBP).append("uBA", uBA).append("pBL", pBL).append("kSB", kSB).append("mSB", mSB).append("_9PSB", _9PSB).append("sBP", sBP).append("uBN", uBN).append("eCO", eCO).append("fCMB", fCMB).append("zIB", zIB).append("sCB", sCB).append("gTB", gTB).append("hER", hER).append("eNB", eNB).append("sTANBIC", sTANBIC).toString();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each appended value, multiplies the running total
        // by 37 and adds that value's hashCode, or adds nothing for null; int overflow wraps
        // silently. The order differs from the field order but matches equals, so instances that
        // are equal always share a hash.
        return new HashCodeBuilder().append(sBP).append(uBN).append(rEGENT).append(eCO).append(zIB).append(sTANBIC).append(sCB).append(gTB).append(hER).append(cITI).append(eNB).append(fCMB).append(uNITY).append(fN).append(aBP).append(tLI).append(_9PSB).append(sKYE).append(dBP).append(fBN).append(wEMA).append(fBP).append(uBA).append(jAIZ).append(pBL).append(kSB).append(mSB).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The identity check skips the field comparison. A null or non-CardRequestFee argument
        // fails instanceof and returns false.
        if (other == this) {
            return true;
        }
        if ((other instanceof CardRequestFee) == false) {
            return false;
        }
        CardRequestFee rhs = ((CardRequestFee) other);
        // Compares the same 27 fields in the same order as hashCode. EqualsBuilder skips the
        // remaining comparisons after the first mismatch, and it counts two nulls as equal.
        return new EqualsBuilder().append(sBP, rhs.sBP).append(uBN, rhs.uBN).append(rEGENT, rhs.rEGENT).append(eCO, rhs.eCO).append(zIB, rhs.zIB).append(sTANBIC, rhs.sTANBIC).append(sCB, rhs.sCB).append(gTB, rhs.gTB).append(hER, rhs.hER).append(cITI, rhs.cITI).append(eNB, rhs.eNB).append(fCMB, rhs.fCMB).append(uNITY, rhs.uNITY).append(fN, rhs.fN).append(aBP, rhs.aBP).append(tLI, rhs.tLI).append(_9PSB, rhs._9PSB).append(sKYE, rhs.sKYE).append(dBP, rhs.dBP).append(fBN, rhs.fBN).append(wEMA, rhs.wEMA).append(fBP, rhs.fBP).append(uBA, rhs.uBA).append(jAIZ, rhs.jAIZ).append(pBL, rhs.pBL).append(kSB, rhs.kSB).append(mSB, rhs.mSB).isEquals();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each String, or writes a null tag, so the byte
        // layout depends on this exact order, which the Parcel constructor mirrors.
        dest.writeValue(sKYE);
        dest.writeValue(cITI);
        dest.writeValue(uNITY);
        dest.writeValue(fN);
        dest.writeValue(wEMA);
        dest.writeValue(jAIZ);
        dest.writeValue(rEGENT);
        dest.writeValue(aBP);
        dest.writeValue(tLI);
        dest.writeValue(dBP);
        dest.writeValue(fBN);
        dest.writeValue(fBP);
        dest.writeValue(uBA);
        dest.writeValue(pBL);
        dest.writeValue(kSB);
        dest.writeValue(mSB);
        dest.writeValue(_9PSB);
        dest.writeValue(sBP);
        dest.writeValue(uBN);
        dest.writeValue(eCO);
        dest.writeValue(fCMB);
        dest.writeValue(zIB);
        dest.writeValue(sCB);
        dest.writeValue(gTB);
        dest.writeValue(hER);
        dest.writeValue(eNB);
        dest.writeValue(sTANBIC);
    }
}
