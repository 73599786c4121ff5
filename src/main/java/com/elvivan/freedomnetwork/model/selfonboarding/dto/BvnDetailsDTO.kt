/*
 * Mutable Gson-mapped BVN details. Every property defaults to an empty string, so Kotlin also
 * generates a no-argument constructor, and keys missing from the JSON stay empty; bvnPhoneNumber
 * maps to numLinkedToBvn.
 */
package com.elvivan.freedomnetwork.model.selfonboarding.dto

import com.google.gson.annotations.SerializedName

data class BvnDetailsDTO
(
	@SerializedName("activePhoneNumber")
	var activePhoneNumber: String = "",
	@SerializedName("bvn")
	var bvnNumber: String = "",
	@SerializedName("dateOfBirth")
	var dateOfBirth: String = "",
	@SerializedName("bvnPhoneNumber")
	var numLinkedToBvn: String = ""
)
