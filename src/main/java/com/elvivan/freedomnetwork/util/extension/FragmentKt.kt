/*
 * Fragment helpers for showing child dialogs, moving between screens through the host activity,
 * popping the back stack and showing toasts. Which navigation path runs depends on the host
 * activity's type.
 */
package com.elvivan.freedomnetwork.util.extension

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elvivan.freedomnetwork.tierone.view.SelfOnboardActivity
import com.elvivan.freedomnetwork.tieroneupgrade.view.TierOneUpgrade

fun Fragment.showDialog(fragment: DialogFragment) {
    // The child fragment manager ties the dialog to this fragment's lifecycle rather than the
    // activity's.
    fragment.show(this.childFragmentManager, fragment.javaClass.name)
}

/**
 * Works inside SelfOnboardActivity and TierOneUpgrade; in any other activity nothing happens.
 */
fun Fragment.navigate(fragment: Fragment, addToBackStack: Boolean = false, clearAllPrevious: Boolean = false) {
    (activity as? TierOneUpgrade)?.beginTransaction(fragment, !addToBackStack)
    // For any other host this is null, and every safe call after it is skipped.
    val parentActivity = this.activity as? SelfOnboardActivity
    // Passing null with POP_BACK_STACK_INCLUSIVE pops every back stack entry before the new
    // fragment goes in.
    if (clearAllPrevious) parentActivity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    val transaction = parentActivity?.beginFragmentTransaction(fragment)
    if (addToBackStack) {
        transaction?.addToBackStack(null)?.commit()
    }else {
        transaction?.commit()
    }
}

fun Fragment.popFromStack() {
    // Pops synchronously; nothing happens when the fragment is detached or the back stack is
    // empty.
    this.activity?.supportFragmentManager?.popBackStackImmediate()
}

fun Fragment.toast(message: String, length: Int = Toast.LENGTH_LONG) {
    // requireContext throws if the fragment is not attached.
    Toast.makeText(this.requireContext(), message , length).show()
}
