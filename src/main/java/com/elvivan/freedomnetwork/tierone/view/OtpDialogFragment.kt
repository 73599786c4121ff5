/*
 * Collects a one-time code during self-onboarding and submits it for confirmation through the view
 * model shared with SelfOnboardActivity. The OtpArgument given to newInstance supplies the title,
 * the hash and user value sent with the code, and a "to" code. That code picks both the resend
 * call and the screen opened after success. Observers on the view model's states show loading,
 * report errors, store a new hash after a resend and navigate on success. Each handled state is
 * reset so it is not acted on again.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.common.BaseFragment
import com.elvivan.freedomnetwork.databinding.FragmentOtpBinding
import com.elvivan.freedomnetwork.model.selfonboarding.domain.OtpArgument
import com.elvivan.freedomnetwork.model.selfonboarding.dto.OtpForm
import com.elvivan.freedomnetwork.tierone.viewmodel.SelfOnboardViewModel
import com.elvivan.freedomnetwork.util.extension.navigate
import com.elvivan.freedomnetwork.util.extension.popFromStack
import com.elvivan.freedomnetwork.util.extension.toast

class OtpDialogFragment : BaseFragment() {

    /**
     * Taken from the host activity, so this screen shares its state with the other onboarding
     * steps. If the host is not SelfOnboardActivity, this is null and every view-model call below
     * does nothing.
     */
    private val viewModel: SelfOnboardViewModel? by lazy {
        (activity as? SelfOnboardActivity)?.viewModel
    }

    private lateinit var binding: FragmentOtpBinding

    /**
     * Read from the fragment arguments on each access rather than cached.
     */
    private val otpArgument: OtpArgument?
        get() = arguments?.getParcelable(OTP_ARGUMENT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        // Both the auto-complete listener and the continue button go through onOtpEntered.
        setListeners()
        setObservers()
    }

    private fun setViews() {
        binding.title.text = otpArgument?.title
    }


    private fun setListeners() {
        binding.otpView.setOtpCompletionListener(this::onOtpEntered)
        binding.continueBtn.setOnClickListener {
            onContinueClicked()
        }
        binding.backBtn.setOnClickListener {
            popFromStack()
        }
        binding.resendOtp.setOnClickListener {
            resendOtp()
        }
    }

    // "to" codes: 23 leads on to business info (BVN OTP), 24 to bank details (email OTP)
    private fun resendOtp() {
        val to = otpArgument?.to
        when (to) {
            23 -> {
                // Returns without a toast when the needed data is missing. Any "to" value other
                // than 23 or 24 makes the resend do nothing.
                val bvn = viewModel?.bvnDetailsDTO ?: return
                viewModel?.resendOtp(bvn)
                context?.toast("Otp sent")
            }
            24 -> {
                val email = viewModel?.selfOnboardForm?.email ?: return
                viewModel?.resendEmailOtp(email)
                context?.toast("Otp sent")
            }
        }
    }

    private fun setObservers() {
        // Receives the result of confirmOtp. Loading, error and data are each checked
        // independently on the same emission.
        viewModel?.otpConfirmationState?.observe(viewLifecycleOwner) {
            it ?: return@observe
            showLoading(it.isLoading)
            it.error?.let(this::onError)
            it.data?.let(this::onOtpVerificationSuccess)
        }

        // A resend produces a new hash, which is written into the argument so the next submission
        // uses it. Resetting afterwards stops the same result from being applied again when the
        // observer reattaches.
        viewModel?.validateBvnState?.observe(viewLifecycleOwner) {
            it ?: return@observe
            it.data?.let { content ->
                val hash = content.hash
                if (hash != null) {
                    otpArgument?.hash = hash
                    viewModel?.resetValidateBvnState()
                }
            }
        }

        viewModel?.validateEmailState?.observe(viewLifecycleOwner) {
            it ?: return@observe
            it.data?.let { content ->
                otpArgument?.hash = content
                viewModel?.resetValidateEmailState()
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        showLoadingIf(isLoading)
    }

    /**
     * False means the server rejected the code. The field is cleared so the user can type a fresh
     * code.
     */
    private fun onOtpVerificationSuccess(isSuccessful: Boolean) {
        if (!isSuccessful) {
            toast(getString(R.string.invalid_otp))
            viewModel?.resetOtpConfirmationState()
            binding.otpView.setText("")
            return
        }
        // Both targets clear the previous screens, so back does not return here. Other "to" values
        // stay on this screen.
        when (otpArgument?.to) {
            24 -> {
                navigate(SelectBankFragment(), clearAllPrevious = true)
            }
            23 -> {
                navigate(BusinessInfoFragment(), clearAllPrevious = true)
            }
        }
        // Resetting matters because LiveData replays its last value to new observers, which would
        // navigate again.
        viewModel?.resetOtpConfirmationState()
        binding.otpView.setText("")
    }

    private fun onError(error: String) {
        toast(error)
        viewModel?.resetOtpConfirmationState()
        binding.otpView.setText("")
    }

    private fun onContinueClicked() {
        val otp = binding.otpView.text.toString()
        // For example, "123" is rejected with a toast, while "1234" or longer is submitted.
        if (otp.isNotEmpty() && otp.length >= 4) {
            onOtpEntered(otp)
        } else {
            context?.apply {
                toast(getString(R.string.invalid_otp))
            }
        }
    }

    private fun onOtpEntered(otp: String) {
        // Without a hash or user value, the entered code is silently not sent.
        val hash = otpArgument?.hash ?: return
        val userValue = otpArgument?.userValue ?: return
        val otpForm = OtpForm(hash, otp, userValue)
        viewModel?.confirmOtp(otpForm)
    }

    companion object {

        private const val OTP_ARGUMENT = "otp_argument"

        fun newInstance(otpArgument: OtpArgument): OtpDialogFragment {
            val args = Bundle()
            args.putParcelable(OTP_ARGUMENT, otpArgument)
            val fragment = OtpDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Checked on every resume, so a fragment created without newInstance shows a toast and closes
     * itself.
     */
    override fun onResume() {
        super.onResume()
        if (otpArgument == null) {
            context?.toast("Invalid details")
            popFromStack()
        }
    }
}
