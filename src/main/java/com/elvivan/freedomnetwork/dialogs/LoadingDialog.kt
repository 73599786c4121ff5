package com.elvivan.freedomnetwork.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elvivan.freedomnetwork.R

/**
 * A "please wait" dialog that can't be cancelled; shown while a request runs and hidden when it
 * ends.
 */
class LoadingDialog : DialogFragment() {

    // Set by hide(); a dialog hidden before its transaction ran closes as soon as it starts.
    private var hidden = false

    init {
        // Back presses and outside taps don't close it. Only hide() does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.loading_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This covers hide() being called after show() but before the show transaction started.
        if (hidden) dismissAllowingStateLoss()
    }

    fun show(manager: FragmentManager) {
        hidden = false
        // The class name serves as the fragment tag.
        show(manager, LoadingDialog::class.java.name)
    }

    fun hide() {
        hidden = true
        // If the dialog is not yet added, only the flag is set, and onStart dismisses it. State
        // loss is allowed, so hiding after onSaveInstanceState doesn't throw.
        if (isAdded) dismissAllowingStateLoss()
    }
}
