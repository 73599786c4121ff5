/*
 * Collects the settlement bank and account number for self-onboarding. The bank dropdown is filled
 * from a string array. Each edit of the account field strips spaces, and once the number has ten
 * characters and the chosen bank maps to a code, it asks the activity's view model for a name
 * enquiry. The observed enquiry state drives the progress bar and either shows an error alert or
 * opens a confirmation dialog whose positive button runs the same validation and navigation as the
 * continue button. The view model comes from SelfOnboardActivity, so the form values written here
 * stay with that activity for later screens.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.common.BaseFragment
import com.elvivan.freedomnetwork.databinding.FragmentSelectBankBinding
import com.elvivan.freedomnetwork.model.domain.NameEnquiry
import com.elvivan.freedomnetwork.network.response.AccountDetails
import com.elvivan.freedomnetwork.util.Utility
import com.elvivan.freedomnetwork.util.extension.enable
import com.elvivan.freedomnetwork.util.extension.hideKeyboard
import com.elvivan.freedomnetwork.util.extension.navigate
import com.elvivan.freedomnetwork.util.extension.popFromStack
import com.elvivan.freedomnetwork.util.extension.removeSpaces
import com.elvivan.freedomnetwork.util.extension.setItems
import com.elvivan.freedomnetwork.util.extension.showError
import com.elvivan.freedomnetwork.util.extension.visibleIf
import com.elvivan.freedomnetwork.util.helper.showDialogAlert

class SelectBankFragment: BaseFragment() {

    private lateinit var binding: FragmentSelectBankBinding

    /**
     * This is null when the host is not SelfOnboardActivity. Every use is null-safe, so in that
     * case enquiries, form writes and observers do nothing.
     */
    private val viewModel by lazy {
        (activity as? SelfOnboardActivity)?.viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setListeners(savedInstanceState)
        setObservers()
    }

    private fun setViews() {
        val bankNames = resources.getStringArray(R.array.bank_names).toMutableList()
        binding.bankField.setItems(bankNames)
    }

    private fun setListeners(savedInstanceState: Bundle?) {

        // The watcher is added to each new view, so typing runs a name enquiry after a
        // configuration change too.
        binding.numberField.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val accountNumber = it.toString().trim().removeSpaces()
                    onAccountNumberChange(accountNumber)
                }
            }
        })

        binding.continueBtn.setOnClickListener {
            onContinueClicked()
        }

        binding.backBtn.setOnClickListener {
            popFromStack()
        }
    }

    private fun onContinueClicked() {
        val bank = binding.bankField.text.toString().trim()
        val bankAccount = binding.numberField.text.toString().trim()

        if (validFields(bank, bankAccount)) {
            viewModel?.selfOnboardForm?.apply {
                settlementBank = bank
                settlementAccountNo = bankAccount
            }

            navigate(DocumentsUploadFragment.newInstance(true), true)
            // Clearing fires the watcher with an empty string, which fails the ten-character
            // check, so no enquiry is sent.
            binding.numberField.setText("")
        }
    }

    private fun validFields(bank: String, bankAccount: String): Boolean {
        val fields = listOf(bank, bankAccount)
        // Both errors can show at once. For example, bank "X" with an empty account number marks
        // only the number layout, while two empty fields mark both layouts.
        val areFieldsFilled = fields.none { it.isEmpty() }
        if (areFieldsFilled) return true

        if (bank.isEmpty()) binding.bankLayout.showError(getString(R.string.empty_field))
        if (bankAccount.isEmpty()) binding.numberLayout.showError(getString(R.string.empty_field))

        return false
    }

    private fun onAccountNumberChange(accountNumber: String) {
        val bank = binding.bankField.text.toString()

        // The lookup uses the displayed bank name. A name missing from the map gives null, and the
        // enquiry is skipped.
        val bankCode = Utility.bankMap(R.array.bank_cbn_short_codes)[bank]

        // For example, typing "0123 456 789" becomes "0123456789", which has length 10, so the
        // enquiry runs. Nine or eleven characters do nothing.
        if (bankCode != null && accountNumber.length == 10 && bank.isNotEmpty()) {
            viewModel?.verifyAccountAndName(NameEnquiry(accountNumber, bankCode))
            binding.root.hideKeyboard()
        }
    }

    private fun setObservers() {
        viewModel?.nameEnquiryState?.observe(viewLifecycleOwner) {
            it?.let { state ->
                binding.progressBar.visibleIf(state.isLoading)

                state.error?.let { errorMsg ->
                    showAlert(message = errorMsg)
                    viewModel?.resetNameEnquiryState()
                }

                // The dialog's positive action calls onContinueClicked, which re-reads both fields
                // and validates them again before navigating.
                state.data?.let { data -> onNameEnquirySuccess(data) }
            }
        }
    }

    private fun onNameEnquirySuccess(accountDetails: AccountDetails) {
        val message = getString(
            R.string.account_details_value, accountDetails.name,
            accountDetails.accountNumber
        )
        showDialogAlert(requireContext(), getString(R.string.confirm_account), message,
            getString(R.string.continue_next), { onContinueClicked() } ,
            getString(R.string.cancel)
        )
        // In this class, the continue button is enabled only here, after a successful enquiry.
        binding.continueBtn.enable()
        viewModel?.resetNameEnquiryState()
    }

}
