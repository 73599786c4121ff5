/*
 * Shows the platform date picker starting at today and passes the chosen day, as a Date at
 * midnight local time, to the callback given to newInstance.
 */
package com.elvivan.freedomnetwork.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/**
 * A date picker opened on today's date; the picked day is handed to onDatePicked.
 */
class DatePickerDialogFragment : DialogFragment() {

    private var onDatePicked: ((Date) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        return DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance()
            // Without clear, the current time of day would be kept. Month is 0-based in both APIs,
            // so March arrives as 2 and passes through unchanged.
            picked.clear()
            picked.set(year, month, day)
            onDatePicked?.invoke(picked.time)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        fun newInstance(onDatePicked: (Date) -> Unit): DatePickerDialogFragment {
            return DatePickerDialogFragment().also { it.onDatePicked = onDatePicked }
        }
    }
}
