/*
 * Unlike the files keyed on "respDescription", this reply reads "respDesc" and "body", the latter
 * an optional OtpAndHash object.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName
import com.elvivan.freedomnetwork.model.selfonboarding.dto.OtpAndHash

data class BVNVerificationResponse(
    @SerializedName("respCode")
    val responseCode: String,
    @SerializedName("respDesc")
    val description: String,
    @SerializedName("body")
    val body: OtpAndHash?
)
