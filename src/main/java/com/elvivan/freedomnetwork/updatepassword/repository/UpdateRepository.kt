/*
 * Implements the password update contract by passing the request and token straight to the remote
 * client's API service.
 */
package com.elvivan.freedomnetwork.updatepassword.repository

import com.elvivan.freedomnetwork.model.requests.UpdatePasswordRequest
import com.elvivan.freedomnetwork.network.RemoteClient
import com.elvivan.freedomnetwork.network.response.GenericResponse

class UpdateRepository(private val restClient: RemoteClient) : IUpdateRepository {

    override suspend fun updatePassword(
        updatePasswordRequest: UpdatePasswordRequest,
        token: String
    ): GenericResponse {
        // Nothing catches errors here, so a failed API call throws to the caller unchanged.
        return restClient.apiService.updatePassword(updatePasswordRequest, token)
    }
}
