/*
 * Gson-mapped BVN record with names, gender and the BVN number. The JSON keys dateOfBirth and
 * phoneNumber1 are read into the properties encryptedDob and encryptedPhoneNumberOne.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

data class BvnDTO(
	@SerializedName("bvn")
	val bvn: String,
	@SerializedName("firstName")
	val firstName: String,
	@SerializedName("lastName")
	val lastName: String,
	@SerializedName("dateOfBirth")
	val encryptedDob: String,
	@SerializedName("gender")
	val gender: String,
	@SerializedName("phoneNumber1")
	val encryptedPhoneNumberOne: String
)
