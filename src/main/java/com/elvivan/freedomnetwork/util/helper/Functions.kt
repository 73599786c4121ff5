/*
 * Holds stateless top-level helpers for display and input: date formatting, an alert dialog
 * builder with the app icon, image-to-data-URI encoding, masking of emails and phone numbers, and
 * email validation.
 */
package com.elvivan.freedomnetwork.util.helper

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Patterns
import com.elvivan.freedomnetwork.R
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Locale.ENGLISH keeps month abbreviations such as Mar the same in any device language.
 */
fun formatDate(date: Date, format: String = "dd-MMM-yyyy"): String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
    return simpleDateFormat.format(date)
}

fun showDialogAlert(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    positiveCallback: () -> Unit,
    negativeText: String? = null,
    negativeCallback: (() -> Unit)? = null,
    isCancellable: Boolean = false
) {
    val alertDialog = AlertDialog.Builder(context).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveText) { dialog, _ ->
            positiveCallback()
        }
        if (negativeText != null)
            setNegativeButton(negativeText) { dialog, _ ->
                /*Do nothing, dismiss automatically*/
            }

        // When negativeCallback is given, this second call replaces the listener set just above,
        // so the callback runs before the dialog dismisses.
        if (negativeCallback != null)
            setNegativeButton(negativeText) { dialog, _ ->
                negativeCallback()
            }
        setIcon(R.drawable.freedom_icon)
    }.create()
    // isCancellable only governs touches outside the dialog.
    alertDialog.setCanceledOnTouchOutside(isCancellable)
    alertDialog.show()
}

fun convertToBase64(imagePath: String): String {
    // An unreadable path makes decodeFile return null, so the compress call below throws.
    val bitmap = BitmapFactory.decodeFile(imagePath)
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 25, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()

    // Convert byte array to Base64 string
    val base64String = "data:image/png;base64," + android.util.Base64.encodeToString(
        byteArray,
        android.util.Base64.NO_WRAP
    )

    return base64String
}

fun maskEmail(email: String): String {
    val regex = "(^[^@]{3}|(?!^)\\G)[^@]".toRegex()
    return regex.replace(email, "$1*")
}

fun maskPhoneNumber(phoneNumber: String): String {        // Define a regular expression pattern to match all but the last four characters
    val regex = ".(?=.{4})".toRegex()        // Use Regex.replace() to replace matches with asterisks
    // For example, "08012345678" becomes "*******5678"; a number of four or fewer characters is
    // unchanged.
    val maskedPhoneNumber = regex.replace(phoneNumber, "*")
    return maskedPhoneNumber
}

fun isValidEmail(target: CharSequence): Boolean {
    return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
}
