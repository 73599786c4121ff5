/*
 * Gson-mapped question whose JSON keys differ from its properties: questionName fills question, id
 * fills questionId, and answer may be null.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

data class AgentQuestion(
        @SerializedName("questionName")
        val question: String,
        @SerializedName("answer")
        val answer: String?,
        @SerializedName("id")
        val questionId: Int
)
