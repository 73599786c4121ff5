/*
 * Collects the business details of self-onboarding, checks that none is blank and copies them into
 * the onboarding form held by the host activity's view model, then moves to PersonalInfoFragment.
 * The state list and, once a state is picked, its LGA list both come from getStateAndLga. The
 * start date comes from a date picker.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.common.BaseFragment
import com.elvivan.freedomnetwork.databinding.FragmentBusinessInfoBinding
import com.elvivan.freedomnetwork.dialogs.DatePickerDialogFragment
import com.elvivan.freedomnetwork.util.extension.getStateAndLga
import com.elvivan.freedomnetwork.util.extension.navigate
import com.elvivan.freedomnetwork.util.extension.setItems
import com.elvivan.freedomnetwork.util.extension.showDialog
import com.elvivan.freedomnetwork.util.helper.formatDate
import java.util.Date

/**
 * The business step of self-onboarding, after the BVN OTP: business name, address, state, LGA,
 * landmark, the date the business started at that location and the highest educational level go
 * into the shared form, then the personal details step follows.
 */
class BusinessInfoFragment : BaseFragment() {

    private lateinit var binding: FragmentBusinessInfoBinding

    /**
     * Null when the host is not SelfOnboardActivity; the form writes in onContinueClicked are then
     * skipped.
     */
    private val viewModel by lazy {
        (activity as? SelfOnboardActivity)?.viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBusinessInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setListeners()
    }

    private fun setViews() {
        // Without a context the list is empty and the state field offers nothing.
        val states = context?.getStateAndLga()?.map { it.state.name } ?: listOf()
        binding.businessStateField.setItems(states)
    }

    private fun setListeners() {
        // Each pick of a state rebuilds the LGA choices from that state's name.
        binding.businessStateField.setOnItemClickListener { parent, _, position, _ ->
            setLgaAdapter(parent.getItemAtPosition(position) as String)
        }
        binding.entryDateField.setOnClickListener {
            showDialog(DatePickerDialogFragment.newInstance(::onDatePicked))
        }
        binding.continueBtn.setOnClickListener { onContinueClicked() }
        // The BVN steps before this one are cleared once the OTP is confirmed, so back leaves.
        binding.backBtn.setOnClickListener { activity?.finish() }
    }

    /**
     * The name is matched ignoring case, so "abia" finds "Abia"; the locals of every matching
     * entry are merged, and a name that matches nothing leaves the LGA list empty.
     */
    private fun setLgaAdapter(state: String) {
        val stateAndLga = context?.getStateAndLga() ?: listOf()
        val lgas = stateAndLga.filter { it.state.name.equals(state, ignoreCase = true) }
            .flatMap { it.state.locals }
            .map { it.name }
        binding.businessLgaField.setItems(lgas)
    }

    private fun onDatePicked(date: Date) {
        // The field keeps formatDate's text, which onContinueClicked later stores as the entry
        // date.
        binding.entryDateField.setText(formatDate(date))
    }

    private fun onContinueClicked() {
        val businessName = binding.businessNameField.text.toString().trim()
        val businessAddress = binding.businessAddressField.text.toString().trim()
        val businessState = binding.businessStateField.text.toString().trim()
        val businessLga = binding.businessLgaField.text.toString().trim()
        val landmark = binding.businessLandmarkField.text.toString().trim()
        val entryDate = binding.entryDateField.text.toString().trim()
        val educationalLevel = binding.qualificationField.text.toString().trim()

        val fields = listOf(businessName, businessAddress, businessState, businessLga, landmark, entryDate, educationalLevel)
        // One blank field after trimming stops the step with a single alert, and nothing is saved.
        if (fields.any { it.isEmpty() }) {
            showAlert(message = getString(R.string.all_fields_error))
            return
        }

        // Values are copied only after all seven pass, so the shared form never takes part of this
        // step.
        viewModel?.selfOnboardForm?.apply {
            this.businessName = businessName
            this.businessAddress = businessAddress
            this.businessState = businessState
            this.businessLga = businessLga
            this.businessLandmark = landmark
            this.businessLocationEntryDate = entryDate
            this.highestEducationalLevel = educationalLevel
        }
        navigate(PersonalInfoFragment(), true)
    }
}
