package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

/**
 * The agent's three chosen question ids and answers. Built with the agent id alone and filled in
 * through copy(...) as the user picks questions and types answers.
 */
data class SaveQuestionsForm(
    @SerializedName("agentId")
    val agentId: String,
    @SerializedName("questionOneId")
    val questionOneId: String = "",
    @SerializedName("questionTwoId")
    val questionTwoId: String = "",
    @SerializedName("questionThreeId")
    val questionThreeId: String = "",
    @SerializedName("answerOne")
    val answerOne: String = "",
    @SerializedName("answerTwo")
    val answerTwo: String = "",
    @SerializedName("answerThree")
    val answerThree: String = ""
)
