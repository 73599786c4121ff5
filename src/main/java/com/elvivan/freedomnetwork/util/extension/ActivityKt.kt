/*
 * Activity helpers that show dialog fragments and alerts and swap fragments in the activity's
 * fragment container, all through its support fragment manager.
 */
package com.elvivan.freedomnetwork.util.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.dialogs.LoadingDialog
import com.elvivan.freedomnetwork.util.AlertDialogUtilites

fun AppCompatActivity.showFragment(fragment: DialogFragment) {
    // The class name is used as the fragment tag, so every dialog of one class shares a tag.
    fragment.show(this.supportFragmentManager, fragment.javaClass.name)
}

fun AppCompatActivity.showAlert(title: String, message: String, icon: Int = 201) {
    AlertDialogUtilites.showAlert(this, title, message, icon)
}

fun AppCompatActivity.showLoading() : LoadingDialog {
    val dialog = LoadingDialog()
    dialog.show(this.supportFragmentManager, dialog.javaClass.name)
    // Returned so the caller can dismiss the dialog when its work is done.
    return dialog
}

fun AppCompatActivity.navigate(fragment: Fragment, addToBackStack: Boolean = true) {
    // replace removes whatever fragment sits in the container before adding this one.
    val transaction = this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
    if (addToBackStack) {
        transaction.addToBackStack(null).commit()
    }else {
        transaction.commit()
    }
}
