package com.elvivan.freedomnetwork.util.helper

import android.app.Activity
import android.content.Context

/** showDialogAlert called on a context, with one button. */
fun Context.showDialogAlert(title: String, message: String, positiveText: String, onPositiveClicked: () -> Unit) {
    showDialogAlert(this, title, message, positiveText, onPositiveClicked)
}

/**
 * showDialogAlert with a title and no message: the positive button runs posListener, the negative
 * one runs negativeListener (or only closes the dialog), and posDismiss, if given, runs when the
 * dialog is dismissed.
 */
fun showDialogAlert(
    activity: Activity,
    title: String,
    negativeButtonText: String,
    posButtonText: String,
    posListener: () -> Unit,
    negativeListener: (() -> Unit)?,
    posDismiss: (() -> Unit)?
) {
    val dialog = android.app.AlertDialog.Builder(activity)
        .setTitle(title)
        .setPositiveButton(posButtonText) { _, _ -> posListener() }
        .setNegativeButton(negativeButtonText) { _, _ -> negativeListener?.invoke() }
        .setIcon(com.elvivan.freedomnetwork.R.drawable.freedom_icon)
        .create()
    posDismiss?.let { onDismiss -> dialog.setOnDismissListener { onDismiss() } }
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}
