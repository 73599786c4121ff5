/*
 * Flips a boolean LiveData: null becomes true, true becomes false.
 */
package com.elvivan.freedomnetwork.util.extension

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Boolean>.toggle() {
    value = value?.let {
        !it
    } ?: true
}
