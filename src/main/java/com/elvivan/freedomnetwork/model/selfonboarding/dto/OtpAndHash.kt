/*
 * Holds an OTP and its hash, both nullable. Gson serializes it, and it is Parcelable so it can be
 * passed between Android components. The constructor must read fields in the same order
 * writeToParcel writes them: otp first, then hash.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OtpAndHash(
        @SerializedName("otp")
        val otp: String?,
        @SerializedName("hash")
        val hash: String?
) : Parcelable {
    /**
     * Reads the two strings in write order; readString can return null, which the nullable fields
     * accept.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otp)
        parcel.writeString(hash)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special content flags.
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OtpAndHash> {
        override fun createFromParcel(parcel: Parcel): OtpAndHash {
            return OtpAndHash(parcel)
        }

        override fun newArray(size: Int): Array<OtpAndHash?> {
            return arrayOfNulls(size)
        }
    }
}
