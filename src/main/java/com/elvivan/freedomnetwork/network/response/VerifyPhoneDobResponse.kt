/*
 * Gson reads respCode, respDesc and body, where body is a JSON boolean rather than a string.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName

data class VerifyPhoneDobResponse(
    @SerializedName("respCode")
    val responseCode: String,
    @SerializedName("respDesc")
        val description: String,
    @SerializedName("body")
        val body: Boolean

)
