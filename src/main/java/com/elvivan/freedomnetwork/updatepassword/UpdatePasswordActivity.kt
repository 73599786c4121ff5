/*
 * Lets the user set a new password: the two typed entries are checked on the screen first, then
 * sent through the view model with the stored username and old password. Results come back only
 * through the observed state, which shows a loading dialog, an error alert or a success dialog.
 * After an error or a success is shown, the state is reset so a replayed value cannot show it
 * again. Confirming success opens the login screen in a fresh task and closes every activity of
 * this one.
 */
package com.elvivan.freedomnetwork.updatepassword

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.authentication.LoginActivity
import com.elvivan.freedomnetwork.databinding.ActivityUpdatePasswordBinding
import com.elvivan.freedomnetwork.dialogs.LoadingDialog
import com.elvivan.freedomnetwork.model.requests.UpdatePasswordRequest
import com.elvivan.freedomnetwork.util.AlertDialogUtilites
import com.elvivan.freedomnetwork.util.DeviceDetails
import com.elvivan.freedomnetwork.util.extension.getUpdatePasswordViewModel
import com.elvivan.freedomnetwork.util.extension.showAlert
import com.elvivan.freedomnetwork.util.helper.showDialogAlert

class UpdatePasswordActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the listeners and observers that read it are set up.
     */
    private lateinit var binding: ActivityUpdatePasswordBinding

    private val viewModel: UpdatePasswordViewModel by lazy {
        getUpdatePasswordViewModel()
    }
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListeners()
        setObservers()
    }

    private fun setListeners() = with(binding) {
        buttonProceed.setOnClickListener { onProceedClicked() }
    }

    /**
     * The checks run in order and stop at the first failure. Two empty entries give the all-fields
     * alert. "" and "abcd" pass that check but fail the length check, since 0 < 4. "abcd" and
     * "abce" reach the match check.
     */
    private fun onProceedClicked() {
        val username = DeviceDetails.username ?: ""
        val oldPassword = DeviceDetails.oldPassword ?: ""
        val newPassword = binding.newPassword.text.toString().trim()
        val confirmPassword = binding.confirmPassword.text.toString().trim()

        // True only when both entries are empty; a single empty entry is left to the length check
        // below.
        val isDataNull = listOf(confirmPassword, newPassword).all { it.isEmpty() }

        if (isDataNull) {
            AlertDialogUtilites.showAlert(
            this, getString(R.string.error), getString(R.string.all_fields_error), 201
        )
            return
        }
        // True when either entry has fewer than 4 characters.
        val isNewPasswordLong = newPassword.length < 4 || confirmPassword.length < 4
        if (isNewPasswordLong) {
            AlertDialogUtilites.showAlert(this, getString(R.string.error), "Password is too short", 201)
            return
        }
        if (newPassword!= confirmPassword) {
            AlertDialogUtilites.showAlert(this, getString(R.string.error), "Password do not match", 201)
            return
        }

        val passwordRequest = UpdatePasswordRequest(username, newPassword, oldPassword)
        viewModel.updatePassword(passwordRequest)
    }

    private fun setObservers() {
        viewModel.updatePasswordState.observe(this) {
            // A null state, as left by a reset before any request, is ignored.
            it?.let { response ->
                handleLoading(response.isLoading)

                response.error?.let {
                    handleError(it)
                }
                response.data?.let {
                    handleSuccess(it)
                }
            }
        }
    }

    private fun handleSuccess(data: String) {
        showDialogAlert(
            this,
            getString(R.string.success),
            data,
            "Go to login",
            ::successPositiveCallback
        )
        // Clears data and error so this dialog is not shown again when LiveData redelivers its
        // last value to a new observer.
        viewModel.resetPasswordResetState()
    }

    private fun successPositiveCallback() {
        val intent = Intent(this, LoginActivity::class.java)
        // Together with finishAffinity, this leaves the login screen as the only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
    }

    private fun handleError(error: String) {
        showAlert(getString(R.string.error), error)
        viewModel.resetPasswordResetState()
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            // A new dialog is created for each loading state, so hide acts only on the latest one.
            loadingDialog = LoadingDialog()
            loadingDialog?.show(supportFragmentManager)
        } else {
            loadingDialog?.hide()
        }
    }
}
