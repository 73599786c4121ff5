/*
 * Holds the self-onboarding details for an agent as one mutable record that Gson turns into JSON
 * and back. Every field's JSON key comes from its @SerializedName, not from its Kotlin name. Every
 * field is a var with a default, so callers can build an empty form and fill it in step by step.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also gives the class a no-argument constructor, so
 * a JSON key missing on read leaves its default. Five properties use keys that differ from their
 * names: businessAddress is "businessLocation", dob is "dateOfBirth", idCardFront is "idCard",
 * documentId is "idNumber" and profilePicture is "picture". The ID card images, signature and
 * utility bill default to null rather than "", and parentUsername may hold null but starts as "".
 */
data class SelfOnboardForm(

    @SerializedName("address")
    var address: String = "",

    @SerializedName("agentLocation")
    var agentLocation: String = "",

    @SerializedName("businessLandmark")
    var businessLandmark: String = "",

    @SerializedName("businessLga")
    var businessLga: String = "",

    @SerializedName("businessLocation")
    var businessAddress: String = "",

    @SerializedName("businessLocationEntryDate")
    var businessLocationEntryDate: String = "",

    @SerializedName("businessName")
    var businessName: String = "",

    @SerializedName("businessState")
    var businessState: String = "",

    @SerializedName("bvn")
    var bvn: String = "",

    @SerializedName("dateOfBirth")
    var dob: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("firstName")
    var firstName: String = "",

    @SerializedName("gender")
    var gender: String = "",

    @SerializedName("geofencedLocation")
    var geofencedLocation: String = "",

    @SerializedName("geofenceoption")
    var geofenceoption: Int = 0,

    @SerializedName("geofenceradius")
    var geofenceradius: Int = 0,

    @SerializedName("highestEducationalLevel")
    var highestEducationalLevel: String = "",

    @SerializedName("idCard")
    var idCardFront: String? = null,

    @SerializedName("idCardBack")
    var idCardBack: String? = null,

    @SerializedName("idNumber")
    var documentId: String = "",

    @SerializedName("identificationType")
    var identificationType: String = "",

    @SerializedName("lastName")
    var lastName: String = "",

    @SerializedName("latitude")
    var latitude: String = "",

    @SerializedName("lga")
    var lga: String = "",

    @SerializedName("longitude")
    var longitude: String = "",

    @SerializedName("middleName")
    var middleName: String = "",
    @SerializedName("parentUsername")
    var parentUsername: String? = "",
    @SerializedName("phoneNumber")
    var phoneNumber: String = "",

    @SerializedName("picture")
    var profilePicture: String = "",

    @SerializedName("settlementAccountNo")
    var settlementAccountNo: String = "",

    @SerializedName("settlementBank")
    var settlementBank: String = "",

    @SerializedName("signature")
    var signature: String? = null,

    @SerializedName("state")
    var state: String = "",

    @SerializedName("utilityBill")
    var utilityBill: String? = null
)
