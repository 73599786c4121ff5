/*
 * A dialog that collects a referral username and hands the trimmed value to the callback passed to
 * newInstance; cancel closes it without calling the callback.
 */
package com.elvivan.freedomnetwork.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.databinding.ReferralDialogBinding

/**
 * Asks for the username of the agent who referred the new agent; it is handed to onReferred.
 */
class ReferralDialog : DialogFragment() {

    private lateinit var binding: ReferralDialogBinding
    private var onReferred: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing the container with false lets it supply layout params, while the fragment adds
        // the view itself.
        binding = ReferralDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.submitBtn.setOnClickListener {
            val username = binding.referralField.text.toString().trim()
            // Blank or all-space input shows the error on the field and leaves the dialog open.
            if (username.isEmpty()) {
                binding.referralField.error = getString(R.string.empty_field)
                return@setOnClickListener
            }
            dismiss()
            // If the system recreated the dialog, onReferred is null and the entered name is
            // dropped.
            onReferred?.invoke(username)
        }
    }

    companion object {
        fun newInstance(onReferred: (String) -> Unit): ReferralDialog {
            return ReferralDialog().also { it.onReferred = onReferred }
        }
    }
}
