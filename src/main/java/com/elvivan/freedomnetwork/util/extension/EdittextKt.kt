/*
 * Field helpers that lock an EditText and set or clear the error on a TextInputLayout.
 */
package com.elvivan.freedomnetwork.util.extension

import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.elvivan.freedomnetwork.R

/**
 * On an EditText this overload wins over View.disable, so the field stays enabled but cannot take
 * focus.
 */
fun EditText.disable() {
    this.isFocusable = false
    this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.gray))
}

fun TextInputLayout.showError(error: String) {
    // Skips the assignment when the same message is already shown.
    if (this.error != error) {
        this.error = error
    }
}

fun TextInputLayout.removeError() {
    this.error = null
}
