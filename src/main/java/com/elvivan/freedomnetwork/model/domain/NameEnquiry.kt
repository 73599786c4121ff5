/*
 * Plain pair of account number and bank code, with no serialization annotations.
 */
package com.elvivan.freedomnetwork.model.domain

data class NameEnquiry(
    val accountNumber: String,
    val bankCode: String,
)
