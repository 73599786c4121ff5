/*
 * Implements the self-onboarding repository as a thin pass-through: every override gets the API
 * service from the injected RemoteClient at call time and returns whatever that service returns
 * for the same arguments. No results are cached, transformed or validated here, and no exceptions
 * are caught, so any failure raised by the service call reaches the suspending caller directly.
 * The only extra step is a debug log before tier-one registration.
 */
package com.elvivan.freedomnetwork.tierone.repository

import android.util.Log
import com.elvivan.freedomnetwork.model.NameEnquiryForm
import com.elvivan.freedomnetwork.model.selfonboarding.domain.SelfOnboardForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.AgentAnswerForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.BvnDetailsDTO
import com.elvivan.freedomnetwork.model.selfonboarding.dto.OtpForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.SaveQuestionsForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.UploadDocumentForm
import com.elvivan.freedomnetwork.network.RemoteClient
import com.elvivan.freedomnetwork.network.response.AgentAnswerRespoponse
import com.elvivan.freedomnetwork.network.response.AgentQuestionResponse
import com.elvivan.freedomnetwork.network.response.AllQuestionsResponse
import com.elvivan.freedomnetwork.network.response.BVNVerificationResponse
import com.elvivan.freedomnetwork.network.response.GenericResponse
import com.elvivan.freedomnetwork.network.response.NameEnquiryResponse
import com.elvivan.freedomnetwork.network.response.OtpConfirmationResponse
import com.elvivan.freedomnetwork.network.response.SaveQuestionsResponse
import com.elvivan.freedomnetwork.network.response.TierOneRegistrationResponse
import com.elvivan.freedomnetwork.network.response.TierOneUpgradeResponse
import com.elvivan.freedomnetwork.network.response.VerifyPhoneDobResponse

/**
 * RemoteClient is the only state; getApiService() is called inside each method rather than stored,
 * so every request uses whatever service the client supplies at that moment.
 */
class SelfOnboardRepository(private val remoteClient: RemoteClient) : ISelfOnboardRepository {

    override suspend fun verifyBVN(bvnDetailsDTO: BvnDetailsDTO): BVNVerificationResponse {
        return remoteClient.getApiService().verifyBVN(bvnDetailsDTO)
    }

    override suspend fun verifyPhoneDob(
        phoneNumber: String,
        phoneNumberEncoded: String,
        dob: String,
        dobEncoded: String
    ): VerifyPhoneDobResponse {
        // Arguments are forwarded in the declared order: plain phone, encoded phone, plain date of
        // birth, encoded date of birth.
        return remoteClient.getApiService().verifyPhoneDob(phoneNumber, phoneNumberEncoded, dob, dobEncoded)
    }

    override suspend fun registerTierOne(selfOnboardForm: SelfOnboardForm): TierOneRegistrationResponse {
        // Logs a fixed message tagged with this class's full name before the request, so the log
        // shows the repository was reached even if the call then fails.
        Log.d(javaClass.name, "repo call")

        return remoteClient.getApiService().registerTierOne(selfOnboardForm)
    }

    override suspend fun verifyNameAccountNumber(nameEnquiryForm: NameEnquiryForm): NameEnquiryResponse {
        return remoteClient.getApiService().verifyNameAccountNumber(nameEnquiryForm)
    }

    override suspend fun getAllQuestions(): AllQuestionsResponse {
        return remoteClient.getApiService().getAllQuestions()
    }

    override suspend fun saveSecurityQuestions(saveQuestionsForm: SaveQuestionsForm): SaveQuestionsResponse {
        return remoteClient.getApiService().saveSecurityQuestions(saveQuestionsForm)
    }

    override suspend fun getAgentQuestion(agentId: String): AgentQuestionResponse {
        return remoteClient.getApiService().getAgentQuestion(agentId)
    }

    override suspend fun verifyAgentAnswer(agentAnswerForm: AgentAnswerForm): AgentAnswerRespoponse {
        return remoteClient.getApiService().verifyAgentAnswer(agentAnswerForm)
    }

    override suspend fun confirmOtp(otpForm: OtpForm): OtpConfirmationResponse {
        return remoteClient.getApiService().confirmOtp(otpForm)
    }

    override suspend fun validateEmail(email: String): GenericResponse {
        // The email travels as a bare string, not wrapped in a form, and the reply is the shared
        // GenericResponse type.
        return remoteClient.getApiService().validateEmail(email)
    }

    override suspend fun tierOneUpgrade(
        uploadDocumentForm: UploadDocumentForm,
        token: String
    ): TierOneUpgradeResponse {
        // The token is passed first and the form second, the reverse of this method's own
        // parameters; keep that order as long as the service signature stays as it is.
        return remoteClient.getApiService().tierOneUpgrade(token,uploadDocumentForm)
    }


}
