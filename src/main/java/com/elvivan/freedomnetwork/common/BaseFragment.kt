package com.elvivan.freedomnetwork.common

import androidx.fragment.app.Fragment
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.dialogs.LoadingDialog
import com.elvivan.freedomnetwork.util.AlertDialogUtilites

/**
 * Base of the onboarding fragments: an alert in the app's dialog style and one loading dialog
 * shown while a request runs.
 */
abstract class BaseFragment : Fragment() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * Does nothing once the fragment has no activity.
     */
    fun showAlert(title: String = getString(R.string.error), message: String) {
        val host = activity ?: return
        AlertDialogUtilites.showAlert(host, title, message, 201)
    }

    /** Shows the loading dialog while isLoading is true (at most one at a time), hides it otherwise. */
    fun showLoadingIf(isLoading: Boolean) {
        if (isLoading) {
            if (loadingDialog == null) {
                // Because the dialog is kept here, a repeated true does not stack a second dialog.
                loadingDialog = LoadingDialog().also { it.show(childFragmentManager) }
            }
        } else {
            loadingDialog?.hide()
            loadingDialog = null
        }
    }

    override fun onDestroyView() {
        // Hides the dialog before the view goes, so it never outlives the screen.
        showLoadingIf(false)
        super.onDestroyView()
    }
}
