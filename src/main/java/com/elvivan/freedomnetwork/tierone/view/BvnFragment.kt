/*
 * Collects the user's names, phone number and BVN, checks them locally, then passes them to the
 * SelfOnboardActivity view model for BVN validation. Submitting writes the inputs into the view
 * model's bvnDetailsDTO and selfOnboardForm before validateBvn runs. The fragment then reacts to
 * validateBvnState: it shows loading and errors, opens the OTP screen on success, or shows a
 * dialog asking for the phone number linked to the BVN, which runs validation again.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.common.BaseFragment
import com.elvivan.freedomnetwork.databinding.FragmentBvnBinding
import com.elvivan.freedomnetwork.dialogs.PhoneBvnDialog
import com.elvivan.freedomnetwork.model.selfonboarding.domain.OtpArgument
import com.elvivan.freedomnetwork.model.selfonboarding.dto.OtpAndHash
import com.elvivan.freedomnetwork.util.extension.navigate
import com.elvivan.freedomnetwork.util.extension.showDialog
import com.elvivan.freedomnetwork.util.helper.maskPhoneNumber

class BvnFragment : BaseFragment() {
  private lateinit var binding: FragmentBvnBinding

  /**
   * This is null when the host is not a SelfOnboardActivity, and every use goes through ?. so
   * actions then do nothing. The value is cached on first access, so reading it before the
   * fragment is attached would cache null.
   */
  private val viewModel by lazy {
    (activity as? SelfOnboardActivity)?.viewModel
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentBvnBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setViews()
    setListeners()
    setObservers()
  }

  private fun setViews() {
  }

  private fun setListeners() {
    binding.enterBvnLabel.setOnClickListener {
      gotoFAQFragment()
    }

    binding.whyWeNeedBvn.setOnClickListener {
      gotoFAQFragment()
    }

    binding.submitBtn.setOnClickListener {
      onSubmitClicked()
    }

    binding.backBtn.setOnClickListener {
      activity?.finish()
    }
  }

  /**
   * Returns true only when all four fields are non-empty, the BVN has at least 9 characters and
   * the phone number has at least 10. For example, an 8-digit BVN shows invalid_bvn and returns
   * false. The middle name is never checked.
   */
  private fun validFields(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    bvn: String,
  ): Boolean {
    listOf(firstName, lastName, phoneNumber, bvn).apply {
      when {
        this.all { it.isNotEmpty() } -> {
          with(bvn) {
            // Inside with(bvn), length is the BVN's length, and the phone number is checked only
            // after the BVN passes.
            if (length < 9) {
              getString(R.string.invalid_bvn).also {
                showAlert(message = it)
              }
              return false
            } else if (phoneNumber.length < 10) {
              getString(R.string.invalid_phone_num).also {
                showAlert(message = it)
              }
              return false
            }
            return true
          }
        }
        // The first empty field in this order picks the branch, and every branch shows the same
        // all_fields_error alert before falling through to return false.
        firstName.isEmpty() -> {
          getString(R.string.all_fields_error).also {
            showAlert(message = it)
          }
        }
        lastName.isEmpty() -> {
          getString(R.string.all_fields_error).also {
            showAlert(message = it)
          }
        }
        phoneNumber.isEmpty() -> {
          getString(R.string.all_fields_error).also {
            showAlert(message = it)
          }
        }
        bvn.isEmpty() -> {
          getString(R.string.all_fields_error).also {
            showAlert(message = it)
          }
        }
      }
    }
    return false
  }

  private fun gotoFAQFragment() {
    navigate(FAQFragment(), true)
  }

  private fun onSubmitClicked() {
    val firstName = binding.firstName.text.toString().trim()
    val lastName = binding.lastNameField.text.toString().trim()
    val middleName = binding.middleNameField.text.toString().trim()
    val phoneNumber = binding.phoneNumberField.text.toString().trim()
    val bvn = binding.bvnField.text.toString().trim()

    if (validFields(firstName, lastName, phoneNumber, bvn)) {
      viewModel
        ?.bvnDetailsDTO
        ?.let {
          // The typed phone number fills both the active number and the BVN-linked number. The
          // dialog path may later replace the linked number.
          it.activePhoneNumber = phoneNumber
          it.numLinkedToBvn = phoneNumber
          it.bvnNumber = bvn

          viewModel?.selfOnboardForm?.apply {
            this.bvn = bvn
            this.firstName = firstName
            this.middleName = middleName
            this.lastName = lastName
            this.phoneNumber = phoneNumber
          }
          viewModel?.validateBvn(it)
        }
    }
  }

  private fun setObservers() {
    // One emitted state can trigger several reactions in a single pass. The error, success and
    // dialog paths each reset the state after acting on it.
    viewModel?.validateBvnState?.observe(viewLifecycleOwner) {
      it?.apply {
        showLoadingIf(this.isLoading)

        this.error?.also { e ->
          showAlert(message = e)
          viewModel?.resetValidateBvnState()
        }

        this.data?.also { data ->
          onValidateBvnSuccess(data)
        }
        showEnterBvnNumDialog(this.showEnterBvnNumberDialog)
      }
    }
  }

  private fun onValidateBvnSuccess(
    encryptedDetails: OtpAndHash,
  ) {
    // If the hash or the stored active phone number is null, nothing happens and the state is not
    // reset. The OTP argument carries the full number, and only the title shows the masked form.
    encryptedDetails.hash?.also { hash ->
      viewModel?.bvnDetailsDTO?.activePhoneNumber?.also { phone ->
        maskPhoneNumber(phone).also { mPhone ->
          OtpArgument(
            hash,
            phone,
            title = "Please enter OTP sent to $mPhone",
            to = OtpArgument.BUSINESS_INFO_SCREEN,
          ).also {
            navigate(
              OtpDialogFragment.newInstance(it),
              addToBackStack = true,
            )
            viewModel?.resetValidateBvnState()
          }
        }
      }
    }
  }

  private fun onOtpSuccess() {
    navigate(BusinessInfoFragment(), true)
  }

  private fun showEnterBvnNumDialog(shouldShow: Boolean) {
    if (shouldShow) {
      PhoneBvnDialog.newInstance { onNumLinkedToBvnEntered(it) }.also {
        showDialog(it)
      }
      viewModel?.resetValidateBvnState()
    }
  }

  /**
   * The same DTO is reused, so the BVN and active phone keep their submitted values. Only the
   * linked number changes before validateBvn runs again.
   */
  private fun onNumLinkedToBvnEntered(numberLinkedToBvn: String) {
    viewModel?.bvnDetailsDTO?.also {
      it.numLinkedToBvn = numberLinkedToBvn
      viewModel?.validateBvn(it)
    }
  }
}
