/*
 * Hosts the tier-one upgrade screens in one fragment container and starts on the documents upload
 * fragment. Other code can swap fragments through beginTransaction.
 */
package com.elvivan.freedomnetwork.tieroneupgrade.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.tierone.view.DocumentsUploadFragment

class TierOneUpgrade : AppCompatActivity() {

    private val container: FragmentContainerView
        get() = findViewById(R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tier_one_upgrade)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding it again is skipped.
        if (savedInstanceState == null) setViews()
    }

    private fun setViews() {
        beginTransaction(DocumentsUploadFragment.newInstance(false))
    }

    /**
     * When addOnTop is true, the call replaces the container's fragment without a back stack
     * entry. When it is false, the replacement is also added to the back stack under the
     * fragment's class name, so Back returns to the previous fragment.
     */
    fun beginTransaction(fragment: Fragment, addOnTop: Boolean = true) {
        with(supportFragmentManager.beginTransaction()) {
            if (addOnTop)  replace(R.id.container, fragment).commit()
            else replace(R.id.container, fragment).addToBackStack(fragment::class.java.name).commit()
        }
    }
}
