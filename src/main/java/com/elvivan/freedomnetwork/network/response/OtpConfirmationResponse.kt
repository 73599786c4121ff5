/*
 * Reads a code, a "respDesc" text and a nullable Boolean "body", so a null result must be told
 * apart from false.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName

data class OtpConfirmationResponse(
    @SerializedName("respCode")
    val responseCode: String,
    @SerializedName("respDesc")
    val responseDescription: String,
    @SerializedName("body")
    val body: Boolean?
)
