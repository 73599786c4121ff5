/*
 * Writes a hash, user value, title and integer target into a Parcel by hand, and the nested
 * Creator rebuilds the object by reading them back in the same order.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.domain

import android.os.Parcel
import android.os.Parcelable

data class OtpArgument(var hash: String, val userValue: String, val title: String, val to: Int) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel; changing only one side shifts
     * every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(userValue)
        parcel.writeString(title)
        parcel.writeInt(to)
    }

    class Creator : Parcelable.Creator<OtpArgument> {
        /**
         * If any string reads back as null, the !! operator throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OtpArgument {
            return OtpArgument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<OtpArgument?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<OtpArgument> = Creator()
        const val BUSINESS_INFO_SCREEN = 23
        const val SELECT_BANK_SCREEN = 24

    }

}
