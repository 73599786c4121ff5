/*
 * Hosts the self-onboarding fragments and owns the view model they reach through their activity.
 * On a fresh start it shows BvnFragment when the launching intent's extra is true, otherwise
 * DocumentsUploadFragment with false. beginFragmentTransaction builds an uncommitted replace into
 * the container with slide and fade animations, and the caller must commit it.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.util.extension.getSelfOnboardingViewModel

class SelfOnboardActivity: AppCompatActivity() {

    val viewModel by lazy {
        getSelfOnboardingViewModel()
    }

    private val fromFirstTime: Boolean?
        get() = intent?.getBooleanExtra(FROM_FIRST_TIME, false)

    companion object {
        const val FROM_FIRST_TIME = "from_first_time"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_self_onboard)
        // On recreation, the fragment manager restores the fragments, so adding another here would
        // stack a second fragment on top.
        if (savedInstanceState != null) return

        if (fromFirstTime == true) {
            beginFragmentTransaction(BvnFragment()).commit()
        } else {
            beginFragmentTransaction(
                DocumentsUploadFragment.newInstance(false)
            ).commit()

        }
    }

    fun beginFragmentTransaction(
        fragment: Fragment,
        enterAnimation: Int = R.anim.slide_in_up,
        exitAnimation: Int = R.anim.fade_out,
        popEnterAnimation: Int = R.anim.fade_in,
        popExitAnimation: Int = R.anim.slide_out_down
    ): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(enterAnimation, exitAnimation,
            popEnterAnimation, popExitAnimation)
        transaction.replace(R.id.fragment_container, fragment)
        return transaction
    }
}
