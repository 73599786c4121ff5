/*
 * Holds one saved card and derives what it does not store. getCardType falls back to a brand read
 * from the PAN's leading digits, and getMeta falls back to the PAN's last four digits.
 * isValidFields checks the PAN and expiry format, and toString, hashCode and equals are built with
 * Apache Commons Lang builders.
 */
package com.elvivan.freedomnetwork.database;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A debit card saved for the agent: sent to and returned by addCard, fetchCards and deleteCard.
 * expDate is "MM/YY"; meta is the masked tail shown after "**** ". cardType is "Visa",
 * "MasterCard", "VERVE" or "Freedom".
 */
public class Card {

    /**
     * The three brand names brandOf can return; VERVE is upper case to match the stored form.
     */
    private static final String VISA = "Visa";
    private static final String MASTERCARD = "MasterCard";
    private static final String VERVE = "VERVE";

    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("expDate")
    @Expose
    private String expDate;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("meta")
    @Expose
    private String meta;

    public Card() {
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /** The stored type, or, when none is stored, the brand worked out from the PAN ("" if unknown). */
    public String getCardType() {
        if (!TextUtils.isEmpty(cardType)) {
            return cardType;
        }
        return brandOf(pan);
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /** The stored masked tail, or the last four digits of the PAN when none is stored. */
    public String getMeta() {
        // With no stored tail and pan "5061000000001234", this returns "1234"; a PAN of fewer than
        // four characters yields the stored null.
        if (meta == null && pan != null && pan.length() >= 4) {
            return pan.substring(pan.length() - 4);
        }
        return meta;
    }

    /** True (valid) when a PAN is present and expDate is a real "MM/YY" month. */
    public boolean isValidFields() {
        // The month may be one or two digits: "1/25" and "01/25" pass, while "00/25", "13/25" and
        // "01/2025" fail. Any two-digit year passes.
        return !TextUtils.isEmpty(pan) && expDate != null && expDate.matches("(0?[1-9]|1[0-2])/\\d{2}");
    }

    /** Brand by issuer prefix: Verve 5060/5061/5078/5079/6500, MasterCard 51-55 and 2221-2720, Visa 4. */
    private static String brandOf(String pan) {
        if (pan == null) {
            return "";
        }
        // Separators are dropped first, so "4111 1111 1111 1111" is read as the digits
        // 4111111111111111.
        String digits = pan.replaceAll("\\D", "");
        if (digits.length() < 4) {
            return "";
        }
        // Both prefixes come from the first four digits, so parseInt never sees more than four
        // digits. Example: "2223..." gives first2 22 and first4 2223, which is inside 2221-2720,
        // so it is MasterCard; "3782..." matches nothing and gives "".
        int first2 = Integer.parseInt(digits.substring(0, 2));
        int first4 = Integer.parseInt(digits.substring(0, 4));
        if (first4 == 5060 || first4 == 5061 || first4 == 5078 || first4 == 5079 || first4 == 6500) {
            return VERVE;
        }
        if ((first2 >= 51 && first2 <= 55) || (first4 >= 2221 && first4 <= 2720)) {
            return MASTERCARD;
        }
        if (digits.charAt(0) == '4') {
            return VISA;
        }
        return "";
    }

    @Override
    public String toString() {
        // Shows only the masked tail, never the full PAN.
        return new ToStringBuilder(this).append("meta", getMeta()).append("expDate", expDate).append("cardType", cardType).append("bankCode", bankCode).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same five raw fields as equals, so equal cards hash alike.
        return new HashCodeBuilder().append(pan).append(expDate).append(cardType).append(bankCode).append(meta).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Card)) {
            return false;
        }
        Card rhs = (Card) other;
        // Compares the raw fields, not the getters. A card whose type is only derived from its PAN
        // therefore differs from one that stores the same type.
        return new EqualsBuilder().append(pan, rhs.pan).append(expDate, rhs.expDate).append(cardType, rhs.cardType).append(bankCode, rhs.bankCode).append(meta, rhs.meta).isEquals();
    }
}
