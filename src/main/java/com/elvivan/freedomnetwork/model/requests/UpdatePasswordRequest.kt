/*
 * Gson body with an agent username plus old and new passwords, each under its own property name as
 * JSON key.
 */
package com.elvivan.freedomnetwork.model.requests

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("agentUsername")
    val agentUsername: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("oldPassword")
    val oldPassword: String
)
