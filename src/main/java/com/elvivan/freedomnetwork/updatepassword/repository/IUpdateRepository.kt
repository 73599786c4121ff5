/*
 * Declares the suspending call that sends a password change request with a token and returns a
 * generic response.
 */
package com.elvivan.freedomnetwork.updatepassword.repository

import com.elvivan.freedomnetwork.model.requests.UpdatePasswordRequest
import com.elvivan.freedomnetwork.network.response.GenericResponse

interface IUpdateRepository {
    suspend fun updatePassword(updatePasswordRequest: UpdatePasswordRequest, token: String) : GenericResponse
}
