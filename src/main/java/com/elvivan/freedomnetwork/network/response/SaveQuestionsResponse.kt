/*
 * Here "respBody" is declared as a non-null String, read together with "respCode" and
 * "respDescription".
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName

data class SaveQuestionsResponse(
    @SerializedName("respCode")
    val respCode: String,
    @SerializedName("respDescription")
    val responseDesc: String,
    @SerializedName("respBody")
    val body: String
)
