/*
 * Collects four business details on one form: name, address, a date and a qualification. Tapping
 * the date field opens a date picker, and the picked date is written back into that field as
 * formatted text. Tapping the next button trims all four inputs and checks each one for emptiness,
 * showing an error on the layout of every blank field. Every view is looked up through the
 * inflated root, so it is only reachable after onCreateView has run.
 */
package com.elvivan.freedomnetwork.tieroneupgrade.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.dialogs.DatePickerDialogFragment
import com.elvivan.freedomnetwork.util.extension.removeError
import com.elvivan.freedomnetwork.util.extension.showDialog
import com.elvivan.freedomnetwork.util.extension.showError
import com.elvivan.freedomnetwork.util.helper.formatDate
import java.util.Date

class BusinessDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, any getter below that is read before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View

    /**
     * These getters call findViewById again on every access instead of caching the view.
     */
    private val dateField: TextInputEditText
        get() = rootView.findViewById(R.id.date)
    private val dateLayout: TextInputLayout
        get() = rootView.findViewById(R.id.date_layout)
    private val nextBtn: Button
        get() = rootView.findViewById(R.id.next_btn)

    private val businessNameLayout: TextInputLayout
        get() = rootView.findViewById(R.id.business_name_layout)
    private val businessNameField: TextInputEditText
        get() = rootView.findViewById(R.id.business_name_field)
    private val businessAddressLayout: TextInputLayout
        get() = rootView.findViewById(R.id.business_address_layout)
    private val businessAddressField: TextInputEditText
        get() = rootView.findViewById(R.id.business_address_field)
    private val qualificationLayout: TextInputLayout
        get() = rootView.findViewById(R.id.qualification_layout)
    private val qualificationField: TextInputEditText
        get() = rootView.findViewById(R.id.qualification_field)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_business_details, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the views exist only once onCreateView has returned.
        setListeners()
    }

    private fun setListeners() {
        with(dateField) {
            setOnClickListener {
                // The bound reference to onDatePicked is the callback the picker uses to hand back
                // the chosen date.
                showDialog(DatePickerDialogFragment.newInstance(::onDatePicked))
            }
        }

        nextBtn.setOnClickListener { onNextClicked() }

        dateField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit
            // Any change clears the date error, including the setText done by onDatePicked, so
            // picking a date removes an earlier "empty" error.
            override fun afterTextChanged(s: Editable) = dateLayout.removeError()
        })
    }

    private fun onNextClicked() {
        // Trimming makes whitespace-only input count as empty, so "   " fails the check.
        val businessName = businessNameField.text.toString().trim()
        val businessAddress = businessAddressField.text.toString().trim()
        val date = dateField.text.toString().trim()
        val qualification = qualificationField.text.toString().trim()

        validFields(businessName, businessAddress, date, qualification)
    }

    /**
     * Returns true when all four strings are non-empty. Otherwise it flags every blank field at
     * once rather than stopping at the first. For example, a blank address and qualification show
     * two errors and return false.
     */
    private fun validFields(businessName: String, businessAddress: String, date: String, qualification: String): Boolean {
        if (listOf(businessName, businessAddress, date, qualification).all { it.isNotEmpty() }) return true

        if (businessName.isEmpty()) businessNameLayout.showError(getString(R.string.empty_field))
        if (businessAddress.isEmpty()) businessAddressLayout.showError(getString(R.string.empty_field))
        if (date.isEmpty()) dateLayout.showError(getString(R.string.empty_field))
        if (qualification.isEmpty()) qualificationLayout.showError(getString(R.string.empty_field))

        return false
    }

    /**
     * Fills the date field with the picked date. The displayed format is decided by formatDate.
     */
    internal fun onDatePicked(date: Date) {
        dateField.setText(formatDate(date))
    }
}
