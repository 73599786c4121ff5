/*
 * Gson-mapped form that carries an agent's answer along with the agent id and the question id it
 * belongs to, all as strings.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

data class AgentAnswerForm(
        @SerializedName("agentAnswer")
        val agentAnswer : String,
        @SerializedName("agentId")
        val agentId : String,
        @SerializedName("questionId")
        val questionId : String
)
