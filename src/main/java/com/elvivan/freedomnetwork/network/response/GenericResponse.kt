/*
 * Reads "respCode", "respDesc" and a nullable "body" string, which is exposed under the name hash.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName

data class GenericResponse(
    @SerializedName("respCode")
    val responseCode: String,
    @SerializedName("respDesc")
    val responseDescription: String,
    @SerializedName("body")
    val hash: String?
)
