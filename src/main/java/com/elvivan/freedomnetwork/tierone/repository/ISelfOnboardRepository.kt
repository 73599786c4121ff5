/*
 * Declares the contract for the self-onboarding network calls. Each operation is a suspending
 * function that takes a request form or plain strings and returns its own response type. Callers
 * hold this interface, and SelfOnboardRepository fulfils every member by forwarding it to an API
 * service. Nothing here fixes an order of calls, so any sequencing between verification,
 * registration and upgrade is left to the caller.
 */
package com.elvivan.freedomnetwork.tierone.repository

import com.elvivan.freedomnetwork.model.NameEnquiryForm
import com.elvivan.freedomnetwork.model.selfonboarding.domain.SelfOnboardForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.AgentAnswerForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.BvnDetailsDTO
import com.elvivan.freedomnetwork.model.selfonboarding.dto.OtpForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.SaveQuestionsForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.UploadDocumentForm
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
 * Because every member suspends, calls must come from a coroutine or from another suspending
 * function.
 */
interface ISelfOnboardRepository {
    suspend fun verifyBVN(bvnDetailsDTO: BvnDetailsDTO): BVNVerificationResponse

    /**
     * Each value arrives twice, plain and encoded, and both forms are passed on unchanged; the
     * contract does not check that they agree.
     */
    suspend fun verifyPhoneDob(
        phoneNumber: String,
        phoneNumberEncoded: String,
        dob: String,
        dobEncoded: String
    ): VerifyPhoneDobResponse

    suspend fun registerTierOne(selfOnboardForm: SelfOnboardForm): TierOneRegistrationResponse

    suspend fun verifyNameAccountNumber(nameEnquiryForm: NameEnquiryForm): NameEnquiryResponse

    suspend fun getAllQuestions(): AllQuestionsResponse

    suspend fun saveSecurityQuestions(saveQuestionsForm: SaveQuestionsForm): SaveQuestionsResponse

    suspend fun getAgentQuestion(agentId: String): AgentQuestionResponse

    suspend fun verifyAgentAnswer(agentAnswerForm: AgentAnswerForm): AgentAnswerRespoponse

    suspend fun confirmOtp(otpForm: OtpForm): OtpConfirmationResponse

    suspend fun validateEmail(email: String): GenericResponse

    /**
     * The form comes before the token here, while the implementation hands them to the API service
     * in the reverse order.
     */
    suspend fun tierOneUpgrade(uploadDocumentForm: UploadDocumentForm, token: String): TierOneUpgradeResponse

}
