/*
 * Runs the personal-details step of self-onboarding, collecting email, house address, state, LGA
 * and gender, with the LGA choices refilled from the state and LGA data whenever a state is
 * picked. On Continue the fields are checked locally, the email is sent to the host activity's
 * shared view model for validation, and the entered values are stored in that view model's form.
 * The fragment observes the validation state: an error shows an alert, and a returned hash opens
 * the OTP dialog addressed to the masked email. Both outcomes reset the state after handling it.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.common.BaseFragment
import com.elvivan.freedomnetwork.databinding.FragmentPersonalInfo2Binding
import com.elvivan.freedomnetwork.model.StatesandLga.Local
import com.elvivan.freedomnetwork.model.selfonboarding.domain.OtpArgument
import com.elvivan.freedomnetwork.tierone.viewmodel.SelfOnboardViewModel
import com.elvivan.freedomnetwork.util.extension.getStateAndLga
import com.elvivan.freedomnetwork.util.extension.navigate
import com.elvivan.freedomnetwork.util.extension.popFromStack
import com.elvivan.freedomnetwork.util.extension.setItems
import com.elvivan.freedomnetwork.util.helper.isValidEmail
import com.elvivan.freedomnetwork.util.helper.maskEmail

class PersonalInfoFragment : BaseFragment() {

    private lateinit var binding: FragmentPersonalInfo2Binding

    /**
     * The view model comes from the host activity, so it is null when the fragment sits in any
     * other activity, and every getViewModel call then does nothing.
     */
    private val viewModelDelegate by lazy {
        (activity as? SelfOnboardActivity)?.viewModel
    }

    private var otpDialogFragment: OtpDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPersonalInfo2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setListeners()
        setObservers()
    }

    private fun setViews() {
        val stateAndLGA = context?.getStateAndLga()
        // With no context the state list stays empty, so no state can be picked and the LGA list
        // never fills.
        val states = stateAndLGA?.map { it.state.name } ?: listOf()
        binding.statesField.setItems(states)
        binding.genderField.setAdapter(ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, listOf("Male", "Female")))
    }

    private fun setListeners() {
        binding.continueBtn.setOnClickListener { onContinueClicked() }
        // Picking a state swaps the LGA choices for that state's locals.
        binding.statesField.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as String
            setLgaAdapter(item)
        }
        binding.backBtn.setOnClickListener { popFromStack() }
    }

    private fun setLgaAdapter(item: String) {
        val locals = mutableListOf<Local>()
        // The state and LGA data is loaded again on each pick. Names match ignoring case, and
        // every entry with a matching name adds its locals, so duplicate state entries merge their
        // LGAs.
        val stateAndLGA = context?.getStateAndLga() ?: listOf()
        for(lga in stateAndLGA) {
            if(lga.state.name.equals(item, ignoreCase = true)) {
                locals.addAll(lga.state.locals)
            }
        }
        val lgas = locals.map { it.name }
        binding.lgaField.setItems(lgas)
    }

    private fun onContinueClicked() {
        val email = binding.emailAddressField.text.toString().trim()
        val address = binding.houseAddressField.text.toString().trim()
        val state = binding.statesField.text.toString().trim()
        val lga = binding.lgaField.text.toString().trim()
        val gender = binding.genderField.text.toString().trim()

        if(!validFields(email, address, state, lga, gender)) return

        // onEmailValidationSuccess reads the email back from selfOnboardForm, so it depends on the
        // assignments below having run before a successful result is handled.
        getViewModel()?.validateEmail(email)
        val form = getViewModel()?.selfOnboardForm
        form?.email = email
        form?.state = state
        form?.lga = lga
        form?.gender = gender
        form?.address = address
    }

    /**
     * Returns true only when all five values are non-empty and the email passes isValidEmail. For
     * example, an empty gender shows the all-fields alert, while "a@" with every other field
     * filled shows the invalid-email alert.
     */
    private fun validFields(email: String, address: String, state: String, lga: String, gender: String): Boolean {
        val allFieldsFilled = listOf(email, address, state, lga, gender).all { it.isNotEmpty() }
        if(allFieldsFilled) {
            if(!isValidEmail(email)) {
                val error = getString(R.string.invalid_email_error)
                showAlert(message = error)
                return false
            }
            return true
        }
        if(email.isEmpty() || address.isEmpty() || state.isEmpty() || lga.isEmpty() || gender.isEmpty()) {
            val error = getString(R.string.all_fields_error)
            showAlert(message = error)
            return false
        }
        return false
    }

    private fun setObservers() {
        // The observer is tied to the view's lifecycle. A single emission can toggle the loader,
        // show an error and navigate, depending on which fields it carries.
        getViewModel()?.validateEmailState?.observe(viewLifecycleOwner, { state ->
            state?.let { data ->
                showLoadingIf(data.isLoading)
                data.error?.let {
                    onError(it)
                }
                data.data?.let {
                    onEmailValidationSuccess(it)
                }
            }
        })
    }

    private fun onError(error: String) {
        showAlert(message = error)
        // Resetting clears the handled error so it is not acted on again.
        getViewModel()?.resetValidateEmailState()
    }

    private fun onEmailValidationSuccess(hash: String) {
        getViewModel()?.selfOnboardForm?.email?.let {
            val maskedEmail = maskEmail(it)
            // The OTP dialog gets the hash from validation and the unmasked email, and only its
            // title uses the masked form.
            val data =
                OtpArgument(
                    hash = hash,
                    userValue = it,
                    title = "Please enter OTP sent to $maskedEmail",
                    to = OtpArgument.SELECT_BANK_SCREEN
                )
            navigate(OtpDialogFragment.newInstance(data), true)
            getViewModel()?.resetValidateEmailState()
        }
    }

    private fun getViewModel(): SelfOnboardViewModel? = viewModelDelegate
}
