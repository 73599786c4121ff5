package com.elvivan.freedomnetwork.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvivan.freedomnetwork.databinding.AgentCreationSuccessDialogBinding

/**
 * Tells the new agent the account was created; its login button runs onLogin.
 */
class AgentCreationSuccessDialog : DialogFragment() {

    private lateinit var binding: AgentCreationSuccessDialogBinding
    private var onLogin: (() -> Unit)? = null

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AgentCreationSuccessDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system recreated has lost onLogin; login then closes the sign-up screen,
        // which leads back to the login screen.
        binding.loginBtn.setOnClickListener {
            dismiss()
            onLogin?.invoke() ?: activity?.finish()
        }
    }

    companion object {
        fun newInstance(onLogin: () -> Unit): AgentCreationSuccessDialog {
            return AgentCreationSuccessDialog().also { it.onLogin = onLogin }
        }
    }
}
