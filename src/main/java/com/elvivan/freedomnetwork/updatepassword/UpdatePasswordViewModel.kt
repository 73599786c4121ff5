/*
 * Runs the password update request on the view model's coroutine scope and publishes its progress
 * as a single State LiveData that the screen observes. Each call first posts a loading state, then
 * replaces it with a copy holding either a success message or an error text. The screen calls the
 * reset method after reacting so the result is not delivered twice. The factory supplies the
 * repository and the exception handler, since this view model takes constructor arguments.
 */
package com.elvivan.freedomnetwork.updatepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.elvivan.freedomnetwork.model.requests.UpdatePasswordRequest
import com.elvivan.freedomnetwork.network.state.State
import com.elvivan.freedomnetwork.updatepassword.repository.IUpdateRepository
import com.elvivan.freedomnetwork.util.DeviceDetails
import com.elvivan.freedomnetwork.util.helper.ExceptionHandler
import kotlinx.coroutines.launch

class UpdatePasswordViewModel(
    private val updatePasswordRepository: IUpdateRepository,
    private val exceptionHandler: ExceptionHandler
): ViewModel() {

    /**
     * Starts with no value. updatePassword sets a fresh State before any copy, so the copies below
     * always have a non-null base.
     */
    private val _updatePasswordState = MutableLiveData<State<String>>()
    val updatePasswordState: LiveData<State<String>> = _updatePasswordState

    class Factory(
        private val updatePasswordRepository: IUpdateRepository,
        private val exceptionHandler: ExceptionHandler
    ): ViewModelProvider.Factory {

        /**
         * Builds only this view model type; any other requested class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UpdatePasswordViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return UpdatePasswordViewModel(updatePasswordRepository, exceptionHandler) as T
            }
            throw IllegalArgumentException("Unknown viewModel class: $modelClass")
        }
    }

    fun updatePassword(updatePasswordRequest: UpdatePasswordRequest) {
        viewModelScope.launch {
            try {
                _updatePasswordState.value = State(isLoading = true)
                // The stored OAuth token with a Bearer prefix is passed to the repository together
                // with the request.
                val token = "Bearer ${DeviceDetails.oauthToken}"
                val response = updatePasswordRepository.updatePassword(updatePasswordRequest, token)

                // Only response code "00" counts as success; any other reply's description is
                // passed to the screen as the error text.
                if (response.responseCode == "00") {
                    _updatePasswordState.value = _updatePasswordState.value?.copy(
                        isLoading = false,
                        error = null,
                        data = "Password updated Successfully. Please proceed to login"
                    )
                } else {
                    _updatePasswordState.value = _updatePasswordState.value?.copy(
                        isLoading = false,
                        error = response.responseDescription
                    )
                }
            } catch (exception: Exception) {
                // Any exception from the request becomes a message from the exception handler
                // instead of escaping the coroutine.
                val errorMessage = exceptionHandler.parse(exception)
                _updatePasswordState.value = _updatePasswordState.value?.copy(
                    isLoading = false,
                    error = errorMessage
                )
            }
        }
    }

    fun resetPasswordResetState() {
        // If no request has run yet, the value is null, so the copy yields null and the observer
        // skips it.
        _updatePasswordState.value = _updatePasswordState.value?.copy(
            isLoading = false,
            data = null,
            error = null
        )
    }
}
