/*
 * Lets the user pick one of four identity document types, or skip, and routes to the matching
 * upload screen. The first-time flag read from the arguments controls whether the skip option is
 * visible. The same flag is passed on to both UpdateKYCFragment and UploadUtilityBillFragment.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.databinding.FragmentDocumentsUploadBinding
import com.elvivan.freedomnetwork.util.extension.navigate
import com.elvivan.freedomnetwork.util.extension.visibleIf

class DocumentsUploadFragment : Fragment() {
  private lateinit var binding: FragmentDocumentsUploadBinding

  /**
   * This is null when no arguments were set, and callers compare it with == true, so a missing
   * flag counts as false. It is read from the arguments on every access.
   */
  private val fromFirstTime get() = arguments?.getBoolean(FROM_FIRST_TIME, false)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentDocumentsUploadBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setView()
    setListeners()
  }

  private fun setView() {
    binding.skipForNow.visibleIf(fromFirstTime == true)
  }

  private fun setListeners() {
    // Each document button passes its own localized label string as the file type.
    binding.nationalId.setOnClickListener {
      R.string.national_id_nin
        .run {
          getString(this)
        }
        .also {
          gotoUpdateKYCFragment(it)
        }
    }

    binding.driversId.setOnClickListener {
      R.string.drivers_license
        .run {
          getString(this)
        }
        .also {
          gotoUpdateKYCFragment(it)
        }
    }

    binding.internationPassport.setOnClickListener {
      R.string.international_passport
        .run {
          getString(this)
        }
        .also {
          gotoUpdateKYCFragment(it)
        }
    }

    binding.votersCard.setOnClickListener {
      R.string.voters_card
        .run {
          getString(this)
        }
        .also {
          gotoUpdateKYCFragment(it)
        }
    }

    binding.skipForNow.setOnClickListener {
      gotoUploadUtilityBillFragment()
    }
  }

  /**
   * The capture_document string goes along as the second argument. The host activity is cast to
   * SelfOnboardActivity, which gives null if the host is some other activity.
   */
  private fun gotoUpdateKYCFragment(fileType: String) {
    getString(R.string.capture_document).also {
      navigate(
        UpdateKYCFragment.newInstance(fileType, it, activity as? SelfOnboardActivity, fromFirstTime == true),
        addToBackStack = true,
      )
    }
  }

  private fun gotoUploadUtilityBillFragment() {
    navigate(UploadUtilityBillFragment.newInstance(fromFirstTime == true), addToBackStack = true)
  }

  companion object {
    /**
     * Bundle key for the first-time flag: newInstance writes it and fromFirstTime reads it.
     */
    const val FROM_FIRST_TIME = "from first _time"
    /**
     * Callers build the fragment through this factory, and it always
     * sets the first-time flag.
     */
    fun newInstance(
      fromSignup: Boolean,
    ): DocumentsUploadFragment {
      return DocumentsUploadFragment().apply {
        arguments = Bundle().apply {
          putBoolean(FROM_FIRST_TIME, fromSignup)
        }
      }
    }
  }
}
