/*
 * Gson fills a nullable list of QuestionsDTO from "respBody", so callers must check it for null
 * before reading it as a list.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName
import com.elvivan.freedomnetwork.model.selfonboarding.dto.QuestionsDTO

data class AllQuestionsResponse(
    @SerializedName("respCode")
    val respCode: String,
    @SerializedName("respDescription")
    val respDesc: String,
    @SerializedName("respBody")
    val responseBody: List<QuestionsDTO>?
)
