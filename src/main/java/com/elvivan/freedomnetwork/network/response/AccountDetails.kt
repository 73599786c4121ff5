/*
 * Gson maps the JSON keys "name" and "accountNumber" into an account's name and number.
 */
package com.elvivan.freedomnetwork.network.response

import com.google.gson.annotations.SerializedName

data class AccountDetails(
    @SerializedName("name")
    val name: String,
    @SerializedName("accountNumber")
    val accountNumber: String
)
