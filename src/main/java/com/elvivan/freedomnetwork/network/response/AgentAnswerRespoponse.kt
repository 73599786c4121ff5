/*
 * Reads a reply with "respCode", "respDescription" and a nullable "respBody" that Gson parses as a
 * LoginResponse.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName
import com.elvivan.freedomnetwork.model.responses.LoginResponse

data class AgentAnswerRespoponse(
    @SerializedName("respCode")
    val respCode: String,
    @SerializedName("respDescription")
    val respDesc: String,
    @SerializedName("respBody")
    val respBody: LoginResponse?
)
