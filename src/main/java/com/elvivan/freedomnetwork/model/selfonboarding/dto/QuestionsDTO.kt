package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

/**
 * A security question. The text is held once, in desc (JSON key "questionName", as in
 * AgentQuestion); name reads the same value for the radio buttons.
 */
data class QuestionsDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("questionName")
    val desc: String
) {
    /**
     * Computed on each read, so it always equals desc; with no backing field, Gson never writes it
     * out.
     */
    val name: String
        get() = desc
}
