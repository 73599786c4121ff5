/*
 * View helpers for visibility, enabled state, dropdown adapters, hiding the soft keyboard and
 * filling a RadioGroup from question DTOs. Each question becomes an inflated radio button whose
 * tag holds the DTO id and whose text holds its name.
 */
package com.elvivan.freedomnetwork.util.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.adapter.QuestionAdapter
import com.elvivan.freedomnetwork.model.selfonboarding.dto.QuestionsDTO

fun View.gone() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's layout space, unlike gone.
    this.visibility = View.INVISIBLE
}

fun View.enable() {
    this.isEnabled = true
}

fun View.disable() {
    this.isEnabled = false
}

fun View.visibleIf(value: Boolean?) {
    // Null counts as false, so visibleIf(null) collapses the view.
    this.visibility = if (value != null && value) View.VISIBLE else View.GONE
}

fun AutoCompleteTextView.setSimpleAdapter(list: List<QuestionsDTO>) {
    this.setAdapter(QuestionAdapter(this.context, list))
}

fun AutoCompleteTextView.setItems(list: List<String>) {
    // Each string is shown with the support library's simple spinner dropdown row layout.
    this.setAdapter(ArrayAdapter(this.context, R.layout.support_simple_spinner_dropdown_item,list))
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view supplies the window token, so with no token, as on a detached view, nothing is
    // hidden.
    imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
}

fun RadioGroup.addRadioButtons(list: List<QuestionsDTO>) {
    val buttons = LayoutInflater.from(this.context)
    val radioGroup = list.map {
        // attachToRoot is false, so inflate returns the button itself, which is added below after
        // the old children are cleared.
        val button = buttons.inflate(R.layout.radio_button, this, false) as MaterialRadioButton
        button.apply {
            // The tag carries the DTO id so a checked button can be mapped back to its question.
            tag = it.id
            text = it.name
        }
    }
    // Earlier buttons are removed first, so three DTOs always leave exactly three buttons.
    removeAllViews()
    radioGroup.forEach { addView(it) }
}
