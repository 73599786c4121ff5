/*
 * Gson-mapped form that pairs an OTP and its hash with a required userValue string.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

data class OtpForm(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("userValue")
    val userValue: String
)
