/*
 * Holds an account number and bank code, which Gson serializes under the same JSON keys.
 */
package com.elvivan.freedomnetwork.model

import com.google.gson.annotations.SerializedName

data class NameEnquiryForm(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("bankCode")
    val bankCode: String,
)
