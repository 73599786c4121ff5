/*
 * Declares the onboarding, security-question and password endpoints as suspend functions, which
 * Retrofit turns into HTTP calls through the service that RemoteClient builds. The paths are
 * relative, so they resolve under the base URL from HttpHelper.baseUrl(); Retrofit requires that
 * URL to end in "/", and baseUrl() adds the slash. Bodies and replies are mapped with Gson. A
 * non-2xx reply is thrown from the suspend call as a Retrofit HttpException, not returned as a
 * response object.
 */
package com.elvivan.freedomnetwork.network

import com.elvivan.freedomnetwork.model.NameEnquiryForm
import com.elvivan.freedomnetwork.model.requests.UpdatePasswordRequest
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend calls of the onboarding, security-question and password screens.
 */
interface ApiService {

    @POST("api/verifyBVN")
    suspend fun verifyBVN(@Body bvnDetailsDTO: BvnDetailsDTO): BVNVerificationResponse

    @GET("api/verifyPhoneDob")
    suspend fun verifyPhoneDob(
        @Query("phoneNumber") phoneNumber: String,
        @Query("phoneNumberEncoded") phoneNumberEncoded: String,
        @Query("dob") dob: String,
        @Query("dobEncoded") dobEncoded: String
    ): VerifyPhoneDobResponse

    @POST("api/confirmOtp")
    suspend fun confirmOtp(@Body otpForm: OtpForm): OtpConfirmationResponse

    @GET("api/validateEmail")
    suspend fun validateEmail(@Query("email") email: String): GenericResponse

    @POST("api/registerTierOne")
    suspend fun registerTierOne(@Body selfOnboardForm: SelfOnboardForm): TierOneRegistrationResponse

    @POST("api/verifyNameAccountNumber")
    suspend fun verifyNameAccountNumber(@Body nameEnquiryForm: NameEnquiryForm): NameEnquiryResponse

    /**
     * The Authorization value is sent exactly as passed. Unlike HttpHelper, nothing here adds a
     * "Bearer " prefix, so the caller supplies the whole header value.
     */
    @POST("api/tierOneUpgrade")
    suspend fun tierOneUpgrade(
        @Header("Authorization") token: String,
        @Body uploadDocumentForm: UploadDocumentForm
    ): TierOneUpgradeResponse

    @GET("api/getAllQuestions")
    suspend fun getAllQuestions(): AllQuestionsResponse

    @POST("api/saveSecurityQuestions")
    suspend fun saveSecurityQuestions(@Body saveQuestionsForm: SaveQuestionsForm): SaveQuestionsResponse

    @GET("api/getAgentQuestion")
    suspend fun getAgentQuestion(@Query("agentId") agentId: String): AgentQuestionResponse

    @POST("api/verifyAgentAnswer")
    suspend fun verifyAgentAnswer(@Body agentAnswerForm: AgentAnswerForm): AgentAnswerRespoponse

    /**
     * Here the body comes before the token, the reverse of tierOneUpgrade. Retrofit matches
     * parameters by annotation, so the order matters only to callers.
     */
    @POST("api/updateAgentPassword")
    suspend fun updatePassword(
        @Body updatePasswordRequest: UpdatePasswordRequest,
        @Header("Authorization") token: String
    ): GenericResponse
}
