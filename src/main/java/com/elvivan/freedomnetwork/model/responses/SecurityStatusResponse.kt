/*
 * When parsing, Gson maps respCode to responseCode, and fills respDescription and the boolean
 * respBody from their matching keys.
 */
package com.elvivan.freedomnetwork.model.responses

import com.google.gson.annotations.SerializedName

data class SecurityStatusResponse(
    @SerializedName("respCode")
    val responseCode: String,
    @SerializedName("respDescription")
    val respDescription: String,
    @SerializedName("respBody")
    val respBody: Boolean
)
