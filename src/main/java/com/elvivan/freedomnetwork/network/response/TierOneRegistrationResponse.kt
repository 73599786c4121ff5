/*
 * Gson maps the JSON keys respCode, respDescription and respBody onto these three non-null
 * strings.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName

data class TierOneRegistrationResponse(
    @SerializedName("respCode")
    val responseCode: String,
    @SerializedName("respDescription")
    val responseDesc: String,
    @SerializedName("respBody")
    val respBody: String


)
