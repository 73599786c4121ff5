package com.elvivan.freedomnetwork.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.util.extension.removeSpaces

/**
 * Asks for the phone number linked to the BVN, when it differs from the number the agent gave;
 * the number is handed to onEntered.
 */
class PhoneBvnDialog : DialogFragment() {

    /**
     * Set only by newInstance and not saved, so it is null after recreation.
     */
    private var onEntered: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.phone_bvn_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val field = view.findViewById<EditText>(R.id.phone_bvn_field)
        view.findViewById<Button>(R.id.phone_bvn_submit_btn).setOnClickListener {
            // The length is counted after trimming and removeSpaces. Only the length is checked.
            val number = field.text.toString().trim().removeSpaces()
            // Same rule as the phone number on the BVN screen: at least ten digits.
            if (number.length < 10) {
                // Leaves the dialog open with the error shown until a long enough number is
                // submitted.
                field.error = getString(R.string.invalid_phone_num)
                return@setOnClickListener
            }
            // Dismisses first, then hands over the number.
            dismiss()
            onEntered?.invoke(number)
        }
    }

    companion object {
        fun newInstance(onEntered: (String) -> Unit): PhoneBvnDialog {
            return PhoneBvnDialog().also { it.onEntered = onEntered }
        }
    }
}
