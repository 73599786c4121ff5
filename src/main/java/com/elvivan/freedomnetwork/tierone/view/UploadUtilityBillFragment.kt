/*
 * Lets the user pick and crop a utility bill photo, upload it through the shared onboarding
 * ViewModel, and then either move on to face and signature capture or submit a tier one upgrade.
 * onViewCreated sets the views, listeners and observers in that order. The crop result arrives in
 * onActivityResult, which starts the upload and raises imageFrontUploading. The imageUploadState
 * observer stores the returned URL in selfOnboardForm and enables Continue, while
 * tierOneUpgradeState drives the loading indicator, error alerts and the success dialog. The
 * fromFirstTime argument chooses between the onboarding path and the upgrade path.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.common.BaseFragment
import com.elvivan.freedomnetwork.databinding.FragmentUploadUtilityBillBinding
import com.elvivan.freedomnetwork.model.selfonboarding.dto.UploadDocumentForm
import com.elvivan.freedomnetwork.util.DeviceDetails
import com.elvivan.freedomnetwork.util.extension.disable
import com.elvivan.freedomnetwork.util.extension.enable
import com.elvivan.freedomnetwork.util.extension.getSelfOnboardingViewModel
import com.elvivan.freedomnetwork.util.extension.hide
import com.elvivan.freedomnetwork.util.extension.loadImage
import com.elvivan.freedomnetwork.util.extension.navigate
import com.elvivan.freedomnetwork.util.extension.popFromStack
import com.elvivan.freedomnetwork.util.extension.show
import com.elvivan.freedomnetwork.util.extension.toast
import com.elvivan.freedomnetwork.util.extension.visibleIf
import com.elvivan.freedomnetwork.util.helper.showDialogAlert
import com.theartofdev.edmodo.cropper.CropImage

class UploadUtilityBillFragment : BaseFragment() {
    private lateinit var binding: FragmentUploadUtilityBillBinding

    /**
     * The host activity's (SelfOnboardActivity or TierOneUpgrade) ViewModel, shared with the
     * fragments before this one.
     */
    private val viewModel by lazy {
        (activity as? AppCompatActivity)?.getSelfOnboardingViewModel()
    }

    companion object {
        /**
         * Key under which newInstance stores the path flag in the fragment arguments.
         */
        private const val FROM_FIRST_TIME = "from_first_time"

        /**
         * The default of true selects the first-time onboarding path. Passing false selects the
         * upgrade path, which submits the documents when Continue is tapped.
         */
        fun newInstance(fromFirst: Boolean = true) =
            UploadUtilityBillFragment().apply {
                arguments = Bundle().apply { putBoolean(FROM_FIRST_TIME, fromFirst) }
            }
    }

    /**
     * This is null when the fragment has no arguments. Callers compare it with true, so null
     * behaves like false.
     */
    private val fromFirstTime get() = arguments?.getBoolean(FROM_FIRST_TIME)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUploadUtilityBillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setListeners()
        setObservers()
    }

    private fun setViews() {
        // Skip is offered only on the first-time path.
        binding.skipForNow.visibleIf(fromFirstTime == true)
    }

    private fun setObservers() {
        // The observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        viewModel?.tierOneUpgradeState?.observe(viewLifecycleOwner, Observer {
            it?.let {
                showLoadingIf(it.isLoading)

                it.error?.let {
                    showAlert(message = it)
                    // The state is reset after the alert so the stored LiveData value no longer
                    // carries this error when a new observer attaches.
                    viewModel?.resetTierOneUpgradeState()
                }

                it.data?.let { data ->
                    onTierOneUpgradeSuccess(data)
                }
            }
        })

        viewModel?.imageFrontUploading?.observe(viewLifecycleOwner, { isLoading ->
            binding.utilityProgressBar.visibleIf(isLoading)

            // The complete tick is hidden while a new upload runs. Only onImageUploadSuccess shows
            // it again.
            if (isLoading) binding.frontCompleteIndicator.hide()
        })

        viewModel?.imageUploadState?.observe(viewLifecycleOwner, { state ->
            state?.let {
                // Error and data are checked separately, so a state carrying both triggers both
                // handlers.
                it.error?.let { error -> onError(error) }
                it.data?.let { imageUrl -> onImageUploadSuccess(imageUrl) }
            }
        })
    }

    private fun onError(error: String) {
        context?.toast(error)
        // Continue is disabled here, but the URL from an earlier successful upload stays in
        // selfOnboardForm.
        binding.continueBtn.disable()
        binding.frontCompleteIndicator.hide()
    }

    private fun onTierOneUpgradeSuccess(data: String) {
        showDialogAlert(
            requireContext(),
            "Upgrade Successful",
            data,
            getString(R.string.ok),
            positiveCallback = {
                activity?.finish()
            })

        // The tier id is set right after the dialog is shown. The activity only finishes when the
        // user taps OK.
        DeviceDetails.tier.id = "TWO"
    }

    private fun onImageUploadSuccess(imageUrl: String) {
        // onContinueClicked checks this field, so storing it here is what lets the user proceed.
        viewModel?.selfOnboardForm?.utilityBill = imageUrl
        binding.continueBtn.enable()
        binding.frontCompleteIndicator.show()
    }

    private fun setListeners() {
        binding.backBtn.setOnClickListener {
            popFromStack()
        }

        binding.continueBtn.setOnClickListener {
            onContinueClicked()
        }

        binding.bill.setOnClickListener {
            // Taps are ignored while an upload is loading, so a second crop cannot start over it.
            if (viewModel?.imageUploadState?.value?.isLoading == true) return@setOnClickListener

            CropImage.activity().start(requireContext(), this)
        }

        binding.skipForNow.setOnClickListener {
            navigate(FaceSignatureCaptureFragment(), true)
            // The upload state in the shared ViewModel is cleared after navigating, so this result
            // is not delivered again later.
            viewModel?.resetUploadImageState()
        }
    }

    private fun onContinueClicked() {
        // The field is null until an upload succeeds.
        if (viewModel?.selfOnboardForm?.utilityBill == null) {
            context?.toast(getString(R.string.pick_image_error))
            return
        }

        if (fromFirstTime == true) {
            navigate(FaceSignatureCaptureFragment(), true)
        } else {
            uploadDocuments()
        }

        // The reset runs on both paths, after navigation or after the upgrade request is sent.
        viewModel?.resetUploadImageState()
    }

    private fun uploadDocuments() {
        val idfront = viewModel?.selfOnboardForm?.idCardFront
        val idback = viewModel?.selfOnboardForm?.idCardBack
        val utility = viewModel?.selfOnboardForm?.utilityBill
        val agentId = DeviceDetails.agentId
        val documentId = viewModel?.selfOnboardForm?.documentId

        // All five values must be non-null. Otherwise nothing is sent and no message is shown.
        if (idfront != null && idback != null && utility != null && agentId != null && documentId != null) {
            val uploadDocumentForm = UploadDocumentForm(
                agentId = agentId, idCardFront = idfront,
                idCardBack = idback, utilityBill = utility
            )
            viewModel?.tierOneUpgrade(uploadDocumentForm)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, requestCode 203 with RESULT_OK and non-null data passes this check. A
        // cancelled crop returns RESULT_CANCELED and is ignored.
        if (onImagePickSuccessful(requestCode, resultCode, data)) {
            val result = CropImage.getActivityResult(data)
            val imageUri = result.uri
            binding.image.loadImage(imageUri)
            // The upload starts only when the cropped URI has a path. The loading flag is set
            // after uploadImage is called.
            imageUri.path?.let { path ->
                viewModel?.uploadImage(path)
                viewModel?.imageFrontUploading?.value = true
            }
        }
    }

    // 203 is the request code of the crop image activity
    private fun onImagePickSuccessful(requestCode: Int, resultCode: Int, data: Intent?) =
        requestCode == 203 && resultCode == Activity.RESULT_OK && data != null
}
