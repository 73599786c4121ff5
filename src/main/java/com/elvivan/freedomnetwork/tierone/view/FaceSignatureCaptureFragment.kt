/*
 * Runs the last self-onboarding step: the user crops a face photo and a signature image, each
 * image is uploaded through the activity's shared SelfOnboardViewModel, and the returned URLs are
 * written into its selfOnboardForm. LiveData observers turn upload and signup state into progress
 * bars, completion indicators, toasts and alerts. The companion's IMAGE_TYPE carries which image
 * is in flight from the button click, through onActivityResult, to the upload result. Continue
 * submits the form only when both URLs are set and the terms box is ticked.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.common.BaseFragment
import com.elvivan.freedomnetwork.databinding.FragmentFaceSignatureCaptureBinding
import com.elvivan.freedomnetwork.dialogs.AgentCreationSuccessDialog
import com.elvivan.freedomnetwork.dialogs.ReferralDialog
import com.elvivan.freedomnetwork.tierone.viewmodel.SelfOnboardViewModel
import com.elvivan.freedomnetwork.util.extension.enable
import com.elvivan.freedomnetwork.util.extension.hide
import com.elvivan.freedomnetwork.util.extension.loadImage
import com.elvivan.freedomnetwork.util.extension.popFromStack
import com.elvivan.freedomnetwork.util.extension.show
import com.elvivan.freedomnetwork.util.extension.showDialog
import com.elvivan.freedomnetwork.util.extension.toast
import com.elvivan.freedomnetwork.util.extension.visibleIf
import com.theartofdev.edmodo.cropper.CropImage

class FaceSignatureCaptureFragment : BaseFragment() {

    private lateinit var binding: FragmentFaceSignatureCaptureBinding
    /**
     * Null when the host is not a SelfOnboardActivity. Every use is null-safe, so the screen then
     * does nothing.
     */
    private val viewModel: SelfOnboardViewModel? by lazy {
        (activity as? SelfOnboardActivity)?.viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here before onViewCreated runs, so the listeners and observers can read the
        // lateinit binding.
        binding = FragmentFaceSignatureCaptureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObservers()
    }

    private fun setListeners() {
        binding.captureFaceBtn.setOnClickListener {
            // Clicks are ignored while an upload is loading. Only one IMAGE_TYPE is tracked, so a
            // second pick could change it before the first upload's result arrives and route that
            // URL to the wrong field.
            if (viewModel?.imageUploadState?.value?.isLoading == true) {
                return@setOnClickListener
            }
            // IMAGE_TYPE is set after the cropper is launched, so onActivityResult knows which
            // slot the cropped image belongs to.
            CropImage
                .activity()
                .start(requireContext(), this).apply {
                    IMAGE_TYPE = FACE_IMAGE
                }
        }

        binding.signatureBtn.setOnClickListener {
            if (viewModel?.imageUploadState?.value?.isLoading == true) {
                return@setOnClickListener
            }
            CropImage
                .activity()
                .start(requireContext(), this).apply {
                    IMAGE_TYPE = SIGNATURE_IMAGE
                }
        }
        binding.continueBtn.setOnClickListener {
            onContinueClicked()
        }

        binding.wasReferred.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The referral username is stored only through the dialog callback. Unchecking the
                // box does not open anything.
                showDialog(ReferralDialog.newInstance {
                    viewModel?.selfOnboardForm?.parentUsername = it
                })
            }
        }

        binding.backBtn.setOnClickListener { popFromStack() }

    }

    private fun setObservers() {
        // A signup error is shown once and then cleared with resetState. Success opens a dialog
        // whose callback finishes the whole activity.
        viewModel?.signupState?.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            showLoadingIf(it.isLoading)
            if (it.error != null) {
                showAlert(message = it.error)
                viewModel?.resetState()
            }
            if (it.data != null) {
                onSignupSuccess(it.data)
            }
        }

        // The upload result is matched to a slot by the current IMAGE_TYPE, not by anything
        // carried in the state itself.
        viewModel?.imageUploadState?.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.error != null) {
                onImageUploadError(it.error)
            }
            if (it.data != null) {
                onImageUploadSuccess(it.data)
            }
        }

        // visibleIf(it) shows the progress bar while uploading. A true value also hides the tick
        // until the new upload succeeds.
        viewModel?.imageFrontUploading?.observe(viewLifecycleOwner) {
            binding.faceProgressBar.visibleIf(it)
            if (it == true) {
                binding.faceCompleteIndicator.hide()
            }
        }

        viewModel?.imageBackUploading?.observe(viewLifecycleOwner) {
            binding.signatureProgressBar.visibleIf(it)
            if (it == true) {
                binding.signatureCompleteIndicator.hide()
            }
        }

    }

    /**
     * Resetting the upload state after the toast keeps the error from being shown again when an
     * observer re-subscribes.
     */
    private fun onImageUploadError(error: String) {
        context?.toast(error)
        when (IMAGE_TYPE) {
            FACE_IMAGE -> binding.faceCompleteIndicator.hide()
            SIGNATURE_IMAGE -> binding.signatureCompleteIndicator.hide()
        }
        viewModel?.resetUploadImageState()
    }

    private fun onImageUploadSuccess(imageUrl: String) {
        when (IMAGE_TYPE) {
            FACE_IMAGE -> {
                viewModel?.selfOnboardForm?.profilePicture = imageUrl
                binding.faceCompleteIndicator.show()
            }
            SIGNATURE_IMAGE -> {
                viewModel?.selfOnboardForm?.signature = imageUrl
                binding.signatureCompleteIndicator.show()
            }
        }

        val selfOnboardForm = viewModel?.selfOnboardForm
        // Continue is enabled only once both images exist in the form. For example, if the face
        // URL is already stored and the signature upload now succeeds, the button turns on and the
        // terms appear.
        if (!selfOnboardForm?.profilePicture.isNullOrEmpty() && selfOnboardForm?.signature != null) {
            binding.continueBtn.enable()
            showTermsAndConditions()
        }
    }

    private fun onSignupSuccess(message: String) {
        showDialog(AgentCreationSuccessDialog.newInstance {
            activity?.finish()
        })
    }

    private fun onContinueClicked() {
        val selfOnboardForm = viewModel?.selfOnboardForm
        // Both URLs are checked again here because the button's enabled state is not the only
        // guard on submission.
        if (selfOnboardForm?.profilePicture == null || selfOnboardForm.signature == null) {
            context?.toast(getString(R.string.pick_image_error))
            return
        }
        if (!binding.termsConditions.isChecked) {
            context?.toast("Please accept terms and conditions")
            return
        }
        viewModel?.signup(selfOnboardForm)
    }

    /**
     * Only a successful cropper result with data is handled. Any other request code, a cancel, or
     * null data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (onImagePickSuccessful(requestCode, resultCode, data)) {
            val result = CropImage.getActivityResult(data)
            val imageUri: Uri = result.uri
            val imagePath: String? = imageUri.path
            // The preview loads straight from the local URI. An upload starts only when the URI
            // has a file path, and its uploading flag drives the matching progress bar.
            when (IMAGE_TYPE) {
                FACE_IMAGE -> {
                    binding.face.loadImage(imageUri)
                    imagePath?.let {
                        viewModel?.uploadImage(it)
                        viewModel?.imageFrontUploading?.value = true
                    }
                    // The form fields change only when an upload succeeds. So this call leaves the
                    // terms in their current state until both URLs have arrived.
                    showTermsAndConditions()
                }
                SIGNATURE_IMAGE -> {
                    binding.signatureImg.loadImage(imageUri)
                    imagePath?.let {
                        viewModel?.imageBackUploading?.value = true
                        viewModel?.uploadImage(it)
                    }
                    showTermsAndConditions()
                }
            }
        }

    }

    private fun showTermsAndConditions() {
        // True only when both the signature and the profile picture in the form are non-null.
        val termsVisibility =
            viewModel?.selfOnboardForm?.signature != null && viewModel?.selfOnboardForm?.profilePicture != null
        binding.termsContainer.visibleIf(termsVisibility)
    }

    private fun onImagePickSuccessful(requestCode: Int, resultCode: Int, data: Intent?) =
        requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null

    /**
     * Values in the companion are shared across all instances of this fragment, so IMAGE_TYPE
     * survives when the fragment is recreated.
     */
    companion object {
        // Which image the cropper was last opened for
        private var IMAGE_TYPE = 0
        private const val FACE_IMAGE = 17
        private const val SIGNATURE_IMAGE = 18
    }
}
