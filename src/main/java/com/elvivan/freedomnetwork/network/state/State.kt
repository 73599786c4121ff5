/*
 * Every field has a default, so State() is idle, error-free and empty.
 */
package com.elvivan.freedomnetwork.network.state

data class State<T>(
    val isLoading: Boolean = false,
    val error: String? = null,
    val data: T? = null
)
