/*
 * Reads a name enquiry reply whose nullable "respBody" holds AccountDetails with the name and
 * account number.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName

data class NameEnquiryResponse(
    @SerializedName("respCode")
    val respCode: String,
    @SerializedName("respDescription")
    val respDsc: String,
    @SerializedName("respBody")
    val respBody: AccountDetails?
)
