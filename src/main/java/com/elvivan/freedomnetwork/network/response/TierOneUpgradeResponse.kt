/*
 * Holds a Gson-parsed upgrade reply; only respBody is declared nullable, while code and
 * description are not.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName

data class TierOneUpgradeResponse(
    @SerializedName("respBody")
    val respBody: String?,

    @SerializedName("respCode")
    val respCode: String,

    @SerializedName("respDescription")
    val responseDescription: String
)
