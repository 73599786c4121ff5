/*
 * Holds sign-up state: loading, error, OtpAndHash result and a showBvnDialog flag, each defaulting
 * to false or null.
 */
package com.elvivan.freedomnetwork.network.state

import com.elvivan.freedomnetwork.model.selfonboarding.dto.OtpAndHash

data class TierOneSignUpState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val data: OtpAndHash? = null,
    val showBvnDialog:Boolean = false
)
