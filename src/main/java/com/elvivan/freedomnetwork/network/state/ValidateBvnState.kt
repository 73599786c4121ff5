/*
 * Has the same fields as TierOneSignUpState, but the dialog flag comes first, which changes
 * positional construction and destructuring order.
 */
package com.elvivan.freedomnetwork.network.state

import com.elvivan.freedomnetwork.model.selfonboarding.dto.OtpAndHash

data class ValidateBvnState(
    val showEnterBvnNumberDialog: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    val data: OtpAndHash? = null
)
