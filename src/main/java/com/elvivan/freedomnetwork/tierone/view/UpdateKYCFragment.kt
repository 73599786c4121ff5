/*
 * Collects an identity document number and photos of the ID card's front and back, saves them on
 * the shared onboarding form, then moves on to the utility bill step. Tapping a side launches the
 * crop activity. onActivityResult shows the cropped preview and asks the ViewModel to upload the
 * file. The imageUploadState observer then writes the returned URL to the matching form field. The
 * companion's IMAGE_SIDE says which side the current capture belongs to, and both callbacks read
 * it, so it must be set before the cropper starts.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.databinding.FragmentUpdateKYCBinding
import com.elvivan.freedomnetwork.network.state.State
import com.elvivan.freedomnetwork.tierone.viewmodel.SelfOnboardViewModel
import com.elvivan.freedomnetwork.util.extension.getCloudinaryHelper
import com.elvivan.freedomnetwork.util.extension.disable
import com.elvivan.freedomnetwork.util.extension.enable
import com.elvivan.freedomnetwork.util.extension.getExceptionHandler
import com.elvivan.freedomnetwork.util.extension.getSelfOnboardingViewModel
import com.elvivan.freedomnetwork.util.extension.hide
import com.elvivan.freedomnetwork.util.extension.hideKeyboard
import com.elvivan.freedomnetwork.util.extension.loadImage
import com.elvivan.freedomnetwork.util.extension.navigate
import com.elvivan.freedomnetwork.util.extension.popFromStack
import com.elvivan.freedomnetwork.util.extension.removeSpaces
import com.elvivan.freedomnetwork.util.extension.getSelfOnboardRepository
import com.elvivan.freedomnetwork.util.extension.show
import com.elvivan.freedomnetwork.util.extension.showError
import com.elvivan.freedomnetwork.util.extension.toast
import com.elvivan.freedomnetwork.util.extension.visibleIf
import com.theartofdev.edmodo.cropper.CropImage

class UpdateKYCFragment : Fragment() {

    private lateinit var binding: FragmentUpdateKYCBinding

    private val factory by lazy {
        SelfOnboardViewModel.Factory(
            requireContext().getSelfOnboardRepository(),
            requireContext().getExceptionHandler(),
            getCloudinaryHelper()
        )
    }
    /**
     * The ViewModel is the host activity's (SelfOnboardActivity or TierOneUpgrade), so form fields
     * survive moving between onboarding fragments.
     */
    private val viewModel: SelfOnboardViewModel? by lazy {
        (activity as? AppCompatActivity)?.getSelfOnboardingViewModel()
    }
    private val titleArg: String? get() = arguments?.getString(TITLE)
    private val subTitleArg: String? get() = arguments?.getString(SUB_TITLE)
    /**
     * Null when there are no arguments; every caller compares it with true, so null behaves like
     * false.
     */
    private val fromFirstTimeArg: Boolean? get() = arguments?.getBoolean(FROM_FIRST_TIME, false)

    /**
     * This is set only by newInstance and is not kept in the arguments bundle. On a fragment
     * created any other way it is null, and the skip button then does nothing.
     */
    private var hostActivity: AppCompatActivity? = null
    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is first assigned here, so every later callback that touches
        // views depends on onCreateView having run.
        binding = FragmentUpdateKYCBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setViews writes identificationType to the form before the listeners and observers are
        // wired. The observers use viewLifecycleOwner, so they stop when the view is destroyed.
        setViews()
        setListeners()
        setObservers()
    }

    private fun setViews() {
        binding.title.text = titleArg
        // The title argument doubles as the identification type; a missing title stores an empty
        // string.
        viewModel?.selfOnboardForm?.identificationType = titleArg ?: ""
        // The skip button appears only when the fragment was opened with fromFirstTime set to
        // true.
        binding.skipForNow.visibleIf(fromFirstTimeArg == true)
    }

    private fun setListeners() {
        binding.front.setOnClickListener {startImageCapture(FRONT_IMAGE)}
        binding.back.setOnClickListener { startImageCapture(BACK_IMAGE) }
        binding.skipForNow.setOnClickListener {
            hostActivity?.let { it.navigate(UploadUtilityBillFragment.newInstance(fromFirstTimeArg == true), true) }
        }
        binding.continueBtn.setOnClickListener {
            onContinueClicked()
            it.hideKeyboard()
        }
        binding.backBtn.setOnClickListener { popFromStack() }
    }

    fun startImageCapture(imageSide: Int) {
        // The side is recorded before the cropper starts because the crop result comes back with
        // only the crop request code. Because the side lives in the companion object, every
        // instance of this fragment shares one value.
        IMAGE_SIDE = imageSide
        CropImage.activity()
            .start(requireContext(), this)
    }

    private fun onContinueClicked() {
        // The length check below applies to the value after trimming and removeSpaces. A
        // 10-character ID passes and an 8-character ID fails.
        val documentId = binding.documentIdField.text.toString().trim().removeSpaces()
        val form = viewModel?.selfOnboardForm
        // Checks run in order: ID length first, then both image URLs. Only when both pass is
        // documentId saved, the next step opened, and the upload state reset after navigating.
        when {
            (documentId.length < 9) -> {
                binding.documentIdLayout.showError(getString(R.string.invalid_doc_id))
                return
            }
            ((form?.idCardFront == null) || (form.idCardBack == null)) -> {
                context?.toast(getString(R.string.pick_image_error))
                return
            }
            else -> {
                viewModel?.selfOnboardForm?.documentId = documentId
                navigate(UploadUtilityBillFragment.newInstance(fromFirstTimeArg == true), true)
                viewModel?.resetUploadImageState()
            }
        }
    }

    private fun setObservers() {
        // While an upload is loading, the front and back clicks are detached so IMAGE_SIDE cannot
        // change mid-upload. Any state that is not loading reattaches them. Errors and URLs are
        // handled whatever the loading flag says.
        viewModel?.imageUploadState?.observe(viewLifecycleOwner, Observer {state ->
            state?.let {
                when {
                    it.isLoading -> {
                        binding.front.setOnClickListener(null)
                        binding.back.setOnClickListener(null)
                    }
                    else -> {
                        binding.front.setOnClickListener {startImageCapture(FRONT_IMAGE)}
                        binding.back.setOnClickListener { startImageCapture(BACK_IMAGE) }
                    }
                }
                it.error?.let { msg -> onError(msg) }
                it.data?.let {url ->
                    onImageUploadSuccess(url)
                }
            }
        })
        // These flags are set to true in onActivityResult when an upload starts for that side.
        viewModel?.imageFrontUploading?.observe(viewLifecycleOwner, Observer {isLoading ->
            binding.frontProgressBar.visibleIf(isLoading)
        })
        viewModel?.imageBackUploading?.observe(viewLifecycleOwner, Observer {isLoading ->
            binding.backProgressBar.visibleIf(isLoading)
        })
    }

    /**
     * Only the indicator for the side in IMAGE_SIDE is hidden, and Continue is disabled even if
     * the other side already succeeded.
     */
    fun onError(error: String) {
        context?.toast(error)
        binding.continueBtn.disable()
        when(IMAGE_SIDE) {
            FRONT_IMAGE -> {
                binding.frontCompleteIndicator.hide()
            }
            BACK_IMAGE -> binding.backCompleteIndicator.hide()
        }
    }

    /**
     * The URL goes into the form field chosen by IMAGE_SIDE. If IMAGE_SIDE still holds its initial
     * 0, neither branch matches and the URL is only logged.
     */
    fun onImageUploadSuccess(imageUrl: String) {
        Log.d(this::class.java.name, imageUrl)
        val form = viewModel?.selfOnboardForm
        when(IMAGE_SIDE) {
            FRONT_IMAGE -> {
                form?.idCardFront = imageUrl
                binding.frontCompleteIndicator.show()
            }
            BACK_IMAGE -> {
                form?.idCardBack = imageUrl
                binding.backCompleteIndicator.show()
            }
        }
        // Continue is enabled only once both URLs are present. For example, after the front
        // succeeds and then the back succeeds, both fields are set and the button is enabled.
        if ((form?.idCardFront != null) && (form?.idCardBack != null)) {
            binding.continueBtn.enable()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled crop or a missing intent ends handling here.
        if (!onImagePickSuccessful(requestCode, resultCode, data)) return
        val result = CropImage.getActivityResult(data)
        val uri = result.uri
        // A null path still loads the preview, but no upload starts and the progress flag stays
        // unchanged.
        val filePath = uri.path
        when(IMAGE_SIDE) {
            FRONT_IMAGE -> {
                binding.frontImage.loadImage(uri)
                filePath?.let {
                    viewModel?.uploadImage(it)
                    viewModel?.imageFrontUploading?.value = true
                }
            }
            BACK_IMAGE -> {
                binding.backImage.loadImage(uri)
                filePath?.let {
                    viewModel?.uploadImage(it)
                    viewModel?.imageBackUploading?.value = true
                }
            }
        }
    }

    private fun onImagePickSuccessful(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null
    }

    companion object {

        // Side of the ID card the current capture/upload belongs to
        private var IMAGE_SIDE = 0
        private const val TITLE = "title_"
        private const val SUB_TITLE = "sub_title_"
        /**
         * These are side tags compared with IMAGE_SIDE, not request codes.
         */
        private const val FRONT_IMAGE = 12
        private const val BACK_IMAGE = 13
        private const val FROM_FIRST_TIME = "from_first_tim"

        /**
         * Title, subtitle and the first-time flag go into the arguments bundle. hostActivity is
         * assigned straight onto the instance.
         */
        fun newInstance(title: String, subTitle: String, hostActivity: AppCompatActivity?,
                        fromFirstTime: Boolean = true): UpdateKYCFragment {
            val fragment = UpdateKYCFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(SUB_TITLE, subTitle)
            bundle.putBoolean(FROM_FIRST_TIME, fromFirstTime)
            fragment.arguments = bundle
            fragment.hostActivity = hostActivity
            return fragment
        }
    }
}
