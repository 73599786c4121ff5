/*
 * Reads "respCode" and "respDescription", plus a nullable "respBody" holding one AgentQuestion, so
 * callers must handle a missing body.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName
import com.elvivan.freedomnetwork.model.selfonboarding.dto.AgentQuestion

data class AgentQuestionResponse(
    @SerializedName("respCode")
    val respCode: String,
    @SerializedName("respDescription")
    val respDesc: String,
    @SerializedName("respBody")
    val respBody: AgentQuestion?
)
