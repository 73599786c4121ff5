package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

/**
 * Tier-one upgrade body: the uploaded ID card (front and back) and utility bill, each as the
 * uploaded image's URL.
 */
data class UploadDocumentForm(
    @SerializedName("agentId")
    val agentId: String,
    @SerializedName("idCardFront")
    val idCardFront: String,
    @SerializedName("idCardBack")
    val idCardBack: String,
    @SerializedName("utilityBill")
    val utilityBill: String
)
