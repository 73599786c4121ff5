/*
 * Gson-mapped pair of required strings: the agent's answer text and the agent's id.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

data class AgentAnswer (
        @SerializedName("agentAnswer")
        val agentAnswer : String,
        @SerializedName("agentId")
        val agentId : String
)
