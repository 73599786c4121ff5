/*
 * Drives a self-onboarding flow and holds its state. Each network action launches a coroutine in
 * viewModelScope, calls SelfOnboardRepository, and publishes the result through a private
 * MutableLiveData that screens observe as read-only LiveData. Most actions first publish a fresh
 * loading value, then copy that value with data when the reply code matches, or with an error
 * message otherwise. Exceptions become messages through ExceptionHandler. Image uploads run
 * through CloudinaryHelper, whose events reach a shared callback that writes imageUploadState. The
 * reset methods and the local question edits change published values in place, without any
 * request.
 */
package com.elvivan.freedomnetwork.tierone.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback
import com.elvivan.freedomnetwork.model.NameEnquiryForm
import com.elvivan.freedomnetwork.model.domain.NameEnquiry
import com.elvivan.freedomnetwork.model.responses.LoginResponse
import com.elvivan.freedomnetwork.model.selfonboarding.domain.SelfOnboardForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.AgentAnswerForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.AgentQuestion
import com.elvivan.freedomnetwork.model.selfonboarding.dto.BvnDetailsDTO
import com.elvivan.freedomnetwork.model.selfonboarding.dto.OtpForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.QuestionsDTO
import com.elvivan.freedomnetwork.model.selfonboarding.dto.SaveQuestionsForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.UploadDocumentForm
import com.elvivan.freedomnetwork.network.response.AccountDetails
import com.elvivan.freedomnetwork.network.state.State
import com.elvivan.freedomnetwork.network.state.TierOneSignUpState
import com.elvivan.freedomnetwork.network.state.ValidateBvnState
import com.elvivan.freedomnetwork.tierone.repository.SelfOnboardRepository
import com.elvivan.freedomnetwork.util.DeviceDetails
import com.elvivan.freedomnetwork.util.helper.CloudinaryHelper
import com.elvivan.freedomnetwork.util.helper.ExceptionHandler

import kotlinx.coroutines.launch

class SelfOnboardViewModel (
    private val selfOnboardRepository: SelfOnboardRepository,
    private val exceptionHandler: ExceptionHandler,
    private val cloudinaryHelper: CloudinaryHelper
) : ViewModel() {

    private val _tierOneSignUpState = MutableLiveData<TierOneSignUpState>()
    val tierOneSignUpState: LiveData<TierOneSignUpState> = _tierOneSignUpState

    /**
     * Holds the registerTierOne result. Its isLoading flag also serves signup as a guard against
     * overlapping requests.
     */
    private val _signupState = MutableLiveData<State<String>>()
    val signupState: LiveData<State<String>> = _signupState

    /**
     * Holds the account details found by verifyAccountAndName. Its isLoading flag guards against a
     * second enquiry while one is running.
     */
    private val _nameEnquiryState = MutableLiveData<State<AccountDetails>>()
    val nameEnquiryState: LiveData<State<AccountDetails>> = _nameEnquiryState

    /**
     * Holds the question list from the server. addQuestion and removeQuestion also edit it
     * locally, so it can differ from what the server returned.
     */
    private val _allQuestionsState = MutableLiveData<State<List<QuestionsDTO>>>()
    val allQuestionsState: LiveData<State<List<QuestionsDTO>>> = _allQuestionsState

    private val _saveQuestionsState = MutableLiveData<State<String>>()
    val saveQuestionsState: LiveData<State<String>> = _saveQuestionsState

    private val _agentQuestionState = MutableLiveData<State<AgentQuestion>>()
    val agentQuestionState: LiveData<State<AgentQuestion>> = _agentQuestionState

    private val _agentAnswerState = MutableLiveData<State<LoginResponse>>()
    val agentAnswerState: LiveData<State<LoginResponse>> = _agentAnswerState

    /**
     * Collapse flags start false. No code in this class reads them or changes them after creation.
     */
    val collapseWhatIsBvn = MutableLiveData(false)
    val collapseWhyWeAskForBvn = MutableLiveData(false)
    val collapseHowSecureIsMyData = MutableLiveData(false)
    val collapseIDoNotRememberMyBvn = MutableLiveData(false)

    /**
     * The request methods take their forms as parameters and do not read these two fields, so
     * callers must pass the forms in.
     */
    val selfOnboardForm = SelfOnboardForm()
    val bvnDetailsDTO = BvnDetailsDTO()

    private val _otpConfirmationState = MutableLiveData<State<Boolean>>()
    val otpConfirmationState: LiveData<State<Boolean>> = _otpConfirmationState

    /**
     * Besides loading, data and error, this value carries showEnterBvnNumberDialog, which only the
     * "98" reply in validateBvn sets to true.
     */
    private val _validateBvnState = MutableLiveData<ValidateBvnState>()
    val validateBvnState: LiveData<ValidateBvnState> = _validateBvnState

    /**
     * On success the data is the reply's hash, not a message.
     */
    private val _validateEmailState = MutableLiveData<State<String>>()
    val validateEmailState: LiveData<State<String>> = _validateEmailState

    private val _tierOneUpgradeState = MutableLiveData<State<String>>()
    val tierOneUpgradeState: LiveData<State<String>> = _tierOneUpgradeState

    /**
     * On success the data holds the uploaded image's URL as a string.
     */
    private val _imageUploadState = MutableLiveData<State<String>>()
    val imageUploadState: LiveData<State<String>> = _imageUploadState

    val collapseQuestionOne = MutableLiveData(false)
    val collapseQuestionTwo = MutableLiveData(false)
    val collapseQuestionThree = MutableLiveData(false)
    /**
     * Only the upload callback and resetUploadImageState write these two flags in this class, and
     * they only set them to false.
     */
    val imageFrontUploading = MutableLiveData(false)
    val imageBackUploading = MutableLiveData(false)

    /**
     * agentId is read once, when the ViewModel is built. If it is null the form gets "test". Later
     * changes to DeviceDetails.agentId reach the form only if this var is reassigned.
     */
    var saveQuestionsForm = SaveQuestionsForm(DeviceDetails.agentId ?: "test")

    /**
     * Every callback writes with value =, which LiveData allows only on the main thread.
     */
    private val cloudinaryUploadCallback = object : UploadCallback {
        override fun onStart(requestId: String?) {
            _imageUploadState.value = State(isLoading = true)
        }

        // The byte counts are ignored, so the state only shows loading and never a percentage.
        override fun onProgress(requestId: String?, bytes: Long, totalBytes: Long) {
            _imageUploadState.value = State(isLoading = true)
        }

        override fun onSuccess(requestId: String?, resultData: MutableMap<Any?, Any?>?) {
            // If resultData is null or has no "url" key, toString() on null gives the text "null",
            // and that text is published as data.
            val data = resultData?.get("url").toString()
            _imageUploadState.value = State(isLoading = false, error = null, data = data)
            // The callback cannot tell which side was uploaded, so it clears both the front and
            // back flags.
            imageFrontUploading.value = false
            imageBackUploading.value = false
        }

        override fun onError(requestId: String?, error: ErrorInfo?) {
            val errorMessage = error?.description ?: "An error occurred while uploading image"
            _imageUploadState.value = State(isLoading = false, error = errorMessage)
            imageFrontUploading.value = false
            imageBackUploading.value = false
        }

        // This reports an error like onError but leaves the front and back uploading flags as they
        // are.
        override fun onReschedule(requestId: String?, error: ErrorInfo?) {
            val errorMessage = error?.description ?: "An error occurred while uploading image"
            _imageUploadState.value = State(isLoading = false, error = errorMessage)
        }
    }

    /**
     * Sends the BVN details and maps the reply into three outcomes. "00" publishes response.body
     * as data. "98" raises showEnterBvnNumberDialog with no error. Any other code, for example
     * "05", publishes response.description as the error and keeps the dialog flag false.
     */
    fun validateBvn(bvnDetailsDTO: BvnDetailsDTO) {
        viewModelScope.launch {
            try {
                // This replaces the previous value instead of copying it, so old data, errors and
                // the dialog flag are dropped before the request.
                _validateBvnState.value = ValidateBvnState(isLoading = true)
                val response = selfOnboardRepository.verifyBVN(bvnDetailsDTO)
                if (response.responseCode.equals("00", ignoreCase = true)) {
                    // value was set synchronously above, so the safe-call copy finds it and does
                    // not return null.
                    _validateBvnState.value = _validateBvnState.value?.copy(isLoading = false, error = null, data = response.body)
                } else if (response.responseCode.equals("98", ignoreCase = true)) {
                    _validateBvnState.value = _validateBvnState.value?.copy(showEnterBvnNumberDialog = true, isLoading = false, error = null)
                } else _validateBvnState.value = _validateBvnState.value?.copy(showEnterBvnNumberDialog = false, isLoading = false, error = response.description)
            } catch (e: Exception) {
                e.printStackTrace()
                val message = exceptionHandler.parse(e)
                // The copy keeps the fresh loading value's other fields, so the dialog flag stays
                // false after an exception.
                _validateBvnState.value = _validateBvnState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Calls the same verifyBVN request as validateBvn to trigger a new OTP. A "00" reply publishes
     * the data, and it keeps the other fields of the copied value. Any other code, or an
     * exception, publishes an error message.
     */
    fun resendOtp(bvnDetailsDTO: BvnDetailsDTO) {
        viewModelScope.launch {
            try {
                _validateBvnState.value = ValidateBvnState(isLoading = true)
                val response = selfOnboardRepository.verifyBVN(bvnDetailsDTO)
                if (response.responseCode.equals("00", ignoreCase = true)) {
                    _validateBvnState.value = _validateBvnState.value?.copy(isLoading = false, error = null, data = response.body)
                } else {
                    // "98" is not special-cased here. It goes through this branch as an error, and
                    // showEnterBvnNumberDialog stays false from the fresh value set above.
                    _validateBvnState.value = _validateBvnState.value?.copy(isLoading = false, error = response.description)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                _validateBvnState.value = _validateBvnState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Sends the email and reports success only on "00". The error text comes from
     * responseDescription, a different field from the BVN replies' description.
     */
    fun validateEmail(email: String) {
        viewModelScope.launch {
            try {
                _validateEmailState.value = State(isLoading = true)
                val response = selfOnboardRepository.validateEmail(email)
                if (response.responseCode.equals("00", ignoreCase = true)) {
                    _validateEmailState.value = _validateEmailState.value?.copy(isLoading = false, error = null, data = response.hash)
                } else {
                    _validateEmailState.value = _validateEmailState.value?.copy(isLoading = false, error = response.responseDescription)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                _validateEmailState.value = _validateEmailState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Repeats validateEmail. Other codes and exceptions publish an error message, as in
     * validateEmail.
     */
    fun resendEmailOtp(email: String) {
        viewModelScope.launch {
            try {
                _validateEmailState.value = State(isLoading = true)
                val response = selfOnboardRepository.validateEmail(email)
                if (response.responseCode.equals("00", ignoreCase = true)) {
                    _validateEmailState.value = _validateEmailState.value?.copy(isLoading = false, error = null, data = response.hash)
                } else {
                    _validateEmailState.value = _validateEmailState.value?.copy(isLoading = false, error = response.responseDescription)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val message = exceptionHandler.parse(e)
                _validateEmailState.value = _validateEmailState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Registers the tier-one form. If a signup is already loading, the call returns without a
     * request. viewModelScope runs on the main dispatcher, so the check and the loading write
     * happen before any suspension, and two quick calls cannot both pass.
     */
    fun signup(selfOnboardForm: SelfOnboardForm) {
        viewModelScope.launch {
            try {
                val isLoading = _signupState.value?.isLoading ?: false
                if (isLoading) return@launch
                _signupState.value = State(isLoading = true)
                val response = selfOnboardRepository.registerTierOne(selfOnboardForm)
                // Logs the whole response at debug level.
                Log.d(SelfOnboardViewModel::class.java.name, response.toString())
                if (response.responseCode.equals("00", ignoreCase = true)) {
                    _signupState.value = _signupState.value?.copy(isLoading = false, error = null, data = response.respBody)
                } else {
                    // data is cleared explicitly, so a failed attempt never shows an earlier
                    // success.
                    _signupState.value = _signupState.value?.copy(isLoading = false, error = response.responseDesc, data = null)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                e.printStackTrace()
                _signupState.value = _signupState.value?.copy(isLoading = false, error = message, data = null)
            }
        }
    }

    /**
     * Looks up the account name for an account number and bank code. It uses the same in-flight
     * guard as signup.
     */
    fun verifyAccountAndName(nameEnquiry: NameEnquiry) {
        viewModelScope.launch {
            try {
                val isLoading = _nameEnquiryState.value?.isLoading ?: false
                if (isLoading) return@launch
                _nameEnquiryState.value = State(isLoading = true)

                // Only the account number and bank code from nameEnquiry go into the request form.
                val nameEnquiryForm = NameEnquiryForm(nameEnquiry.accountNumber, nameEnquiry.bankCode)

                val response = selfOnboardRepository.verifyNameAccountNumber(nameEnquiryForm)

                if (response.respCode.equals("00", ignoreCase = true)) {
                    _nameEnquiryState.value = _nameEnquiryState.value?.copy(isLoading = false, error = null, data = response.respBody)
                } else {
                    _nameEnquiryState.value = _nameEnquiryState.value?.copy(isLoading = false, error = response.respDsc)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                _nameEnquiryState.value = _nameEnquiryState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Fetches the full question list. On success it replaces the list, discarding any earlier
     * addQuestion or removeQuestion edits.
     */
    fun getAllQuestions() {
        viewModelScope.launch {
            try {
                _allQuestionsState.value = State(isLoading = true)
                val response = selfOnboardRepository.getAllQuestions()
                if (response.respCode.equals("00", ignoreCase = true)) {
                    _allQuestionsState.value = _allQuestionsState.value?.copy(isLoading = false, error = null, data = response.responseBody)
                } else {
                    _allQuestionsState.value = _allQuestionsState.value?.copy(isLoading = false, error = response.respDesc)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                _allQuestionsState.value = _allQuestionsState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Sends the form passed in, which need not be the saveQuestionsForm field. The error text
     * comes from responseDesc, while success is judged by respCode.
     */
    fun saveSecurityQuestions(saveQuestionsForm: SaveQuestionsForm) {
        viewModelScope.launch {
            try {
                _saveQuestionsState.value = State(isLoading = true)
                val response = selfOnboardRepository.saveSecurityQuestions(saveQuestionsForm)
                if (response.respCode.equals("00", ignoreCase = true)) {
                    _saveQuestionsState.value = _saveQuestionsState.value?.copy(isLoading = false, error = null, data = response.body)
                } else {
                    _saveQuestionsState.value = _saveQuestionsState.value?.copy(isLoading = false, error = response.responseDesc)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                _saveQuestionsState.value = _saveQuestionsState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Submits an agent's answers. On "00" it publishes the LoginResponse in respBody.
     */
    fun verifySecurityQuestions(agentAnswerForm: AgentAnswerForm) {
        viewModelScope.launch {
            try {
                _agentAnswerState.value = State(isLoading = true)
                val respoponse = selfOnboardRepository.verifyAgentAnswer(agentAnswerForm)
                if (respoponse.respCode.equals("00", ignoreCase = true)) {
                    _agentAnswerState.value = _agentAnswerState.value?.copy(isLoading = false, error = null, data = respoponse.respBody)
                } else {
                    _agentAnswerState.value = _agentAnswerState.value?.copy(isLoading = false, error = respoponse.respDesc)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                _agentAnswerState.value = _agentAnswerState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Drops every question whose id matches, leaving loading and error untouched. For example, ids
     * [1, 2, 3] with id 2 become [1, 3]. If nothing has been published yet, value is null and the
     * copy does nothing.
     */
    fun removeQuestion(id: Int) {
        val questions = _allQuestionsState.value?.data?.filter { it.id != id }
        _allQuestionsState.value = _allQuestionsState.value?.copy(data = questions)
    }

    /**
     * Fetches the question for the given agent id and publishes respBody on "00".
     */
    fun getAgentQuestion(agentId: String) {
        viewModelScope.launch {
            try {
                _agentQuestionState.value = State(isLoading = true)
                val response = selfOnboardRepository.getAgentQuestion(agentId)
                if (response.respCode.equals("00", ignoreCase = true)) {
                    _agentQuestionState.value = _agentQuestionState.value?.copy(isLoading = false, error = null, data = response.respBody)
                } else {
                    _agentQuestionState.value = _agentQuestionState.value?.copy(isLoading = false, error = response.respDesc)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                _agentQuestionState.value = _agentQuestionState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Confirms an OTP. On "00" the reply's Boolean body becomes the data.
     */
    fun confirmOtp(otpForm: OtpForm) {
        viewModelScope.launch {
            try {
                _otpConfirmationState.value = State(isLoading = true)
                val response = selfOnboardRepository.confirmOtp(otpForm)
                if (response.responseCode.equals("00", ignoreCase = true)) {
                    _otpConfirmationState.value = _otpConfirmationState.value?.copy(isLoading = false, error = null, data = response.body)
                } else {
                    _otpConfirmationState.value = _otpConfirmationState.value?.copy(isLoading = false, error = response.responseDescription)
                }
            } catch (e: Exception) {
                val message = exceptionHandler.parse(e)
                _otpConfirmationState.value = _otpConfirmationState.value?.copy(isLoading = false, error = message)
            }
        }
    }

    /**
     * Submits documents for a tier-one upgrade. A "96" reply counts as success, either as a normal
     * response or as an exception body that parseUpload can read.
     */
    fun tierOneUpgrade(uploadDocumentForm: UploadDocumentForm) {
        viewModelScope.launch {
            try {
                _tierOneUpgradeState.value = State(isLoading = true)
                // The token is read at call time. If DeviceDetails.oauthToken is null, the
                // template yields "Bearer null".
                val bearerToken = "Bearer ${DeviceDetails.oauthToken}"
                // Logs the whole upload form at debug level.
                Log.d(SelfOnboardViewModel::class.java.name, uploadDocumentForm.toString())
                val response = selfOnboardRepository.tierOneUpgrade(uploadDocumentForm, bearerToken)

                // response code "96" is treated as a successful submission
                if (response.respCode.equals("96", ignoreCase = true)) {
                    _tierOneUpgradeState.value = _tierOneUpgradeState.value?.copy(isLoading = false, error = null, data = response.responseDescription)
                } else _tierOneUpgradeState.value = _tierOneUpgradeState.value?.copy(isLoading = false, error = response.responseDescription)
            } catch (e: Exception) {
                // A "96" reply can also arrive as an exception. parseUpload extracts code and
                // description, and a description containing "Action" in any case, such as "96"
                // with "Action pending", is published as data. Otherwise the generic parsed
                // message is the error.
                val uploadResponse = exceptionHandler.parseUpload(e)
                if (uploadResponse.respCode == "96" && uploadResponse.responseDescription.contains("Action", ignoreCase = true)) {
                    _tierOneUpgradeState.value = _tierOneUpgradeState.value?.copy(isLoading = false, error = null, data = uploadResponse.responseDescription)
                } else {
                    val message = exceptionHandler.parse(e)
                    _tierOneUpgradeState.value = _tierOneUpgradeState.value?.copy(isLoading = false, error = message)
                }
            }
        }
    }

    /**
     * The copy passes three positional arguments, so it relies on the parameter order of
     * TierOneSignUpState. With no value published it does nothing.
     */
    fun resetSignUpState() {
        _tierOneSignUpState.value = _tierOneSignUpState.value?.copy(false, null, null)
    }

    /**
     * Clears only the signup state. The other states have their own reset methods.
     */
    fun resetState() {
        _signupState.value = _signupState.value?.copy(isLoading = false, error = null, data = null)
    }

    /**
     * Also lowers showEnterBvnNumberDialog, so a screen that observes again does not reopen the
     * BVN entry dialog.
     */
    fun resetValidateBvnState() {
        _validateBvnState.value = _validateBvnState.value?.copy(showEnterBvnNumberDialog = false, isLoading = false, error = null, data = null)
    }

    /**
     * The callback must be assigned before the upload starts, so that the first events reach this
     * ViewModel. The front and back flags are not raised here.
     */
    fun uploadImage(filePath: String) {
        cloudinaryHelper.uploadCallback = cloudinaryUploadCallback
        cloudinaryHelper.uploadImageToCloudinary(filePath)
    }

    fun resetOtpConfirmationState() {
        _otpConfirmationState.value = _otpConfirmationState.value?.copy(isLoading = false, error = null, data = null)
    }

    fun resetValidateEmailState() {
        _validateEmailState.value = _validateEmailState.value?.copy(isLoading = false, error = null, data = null)
    }

    fun resetNameEnquiryState() {
        _nameEnquiryState.value = _nameEnquiryState.value?.copy(isLoading = false, error = null, data = null)
    }

    /**
     * Copies the current list, or an empty list if there is none, into a new list and appends the
     * question. Duplicates are not checked. For example, two questions plus one gives three. If no
     * value has been published yet, the copy yields null and nothing changes.
     */
    fun addQuestion(questionDto: QuestionsDTO) {
        val questions = mutableListOf<QuestionsDTO>()
        val data = _allQuestionsState.value?.data.orEmpty()
        questions.addAll(data)
        questions.add(questionDto)
        _allQuestionsState.value = _allQuestionsState.value?.copy(data = questions)
    }

    fun resetTierOneUpgradeState() {
        _tierOneUpgradeState.value = _tierOneUpgradeState.value?.copy(isLoading = false, error = null, data = null)
    }

    /**
     * Clears the upload result and both per-side uploading flags together.
     */
    fun resetUploadImageState() {
        _imageUploadState.value = _imageUploadState.value?.copy(isLoading = false, error = null, data = null)
        imageFrontUploading.value = false
        imageBackUploading.value = false
    }

    /**
     * Builds this ViewModel from the three dependencies. A request for any class that is not
     * assignable from SelfOnboardViewModel throws IllegalArgumentException.
     */
    class Factory(
        private val selfOnboardRepository: SelfOnboardRepository,
        private val exceptionHandler: ExceptionHandler,
        private val cloudinaryHelper: CloudinaryHelper
    ) : ViewModelProvider.Factory {
        /**
         * The cast to T is unchecked, but the isAssignableFrom test guards it.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(SelfOnboardViewModel::class.java)) {
            SelfOnboardViewModel(selfOnboardRepository, exceptionHandler, cloudinaryHelper) as T
        } else throw IllegalArgumentException("Unknown viewModel class: $modelClass")
    }

}
