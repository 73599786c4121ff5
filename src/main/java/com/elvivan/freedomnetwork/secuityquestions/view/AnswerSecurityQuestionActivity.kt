/*
 * Asks for the logged-in agent's security question when the screen first opens, shows it, and
 * sends the typed answer with the question's id for checking. Both requests go through
 * SelfOnboardViewModel, and two observed states bring back the results that drive the spinner,
 * error alerts and the next step. The question field links them: the first state fills it and the
 * submit handler reads it.
 */
package com.elvivan.freedomnetwork.secuityquestions.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.model.responses.LoginResponse
import com.elvivan.freedomnetwork.model.selfonboarding.dto.AgentAnswerForm
import com.elvivan.freedomnetwork.model.selfonboarding.dto.AgentQuestion
import com.elvivan.freedomnetwork.tierone.viewmodel.SelfOnboardViewModel
import com.elvivan.freedomnetwork.updatepassword.UpdatePasswordActivity
import com.elvivan.freedomnetwork.util.DeviceDetails
import com.elvivan.freedomnetwork.util.extension.getSelfOnboardingViewModel
import com.elvivan.freedomnetwork.util.extension.showAlert

/**
 * After an admin reset of the password (LoginView.navigateToAnswerSecurityQuestionActivity): shows
 * the security question the backend holds for the logged-in agent and checks the typed answer.
 * A right answer returns the agent's session and leads on to the password update.
 */
class AnswerSecurityQuestionActivity : AppCompatActivity() {

    private lateinit var questionText: TextView
    private lateinit var answerField: EditText
    private lateinit var submitButton: Button
    private lateinit var progress: ProgressBar

    /**
     * Null until agentQuestionState delivers data; submitting before then only shows an alert.
     */
    private var question: AgentQuestion? = null

    private val viewModel: SelfOnboardViewModel by lazy {
        getSelfOnboardingViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_security_question)
        // The !! throws at once if the layout lacks one of these ids, rather than failing later on
        // first use.
        questionText = findViewById<TextView>(R.id.text_question)!!
        answerField = findViewById<EditText>(R.id.input_answer)!!
        submitButton = findViewById<Button>(R.id.button_submit)!!
        progress = findViewById<ProgressBar>(R.id.progress)!!
        submitButton.setOnClickListener { onSubmitClicked() }
        setObservers()
        // Only a fresh start asks for the question; a recreation with saved state sends no request
        // here.
        if (savedInstanceState == null) {
            // A missing agent id is sent as an empty string rather than stopping the request.
            viewModel.getAgentQuestion(DeviceDetails.agentId ?: "")
        }
    }

    private fun onSubmitClicked() {
        // Surrounding spaces are cut, so an answer of only spaces counts as empty.
        val answer = answerField.text.toString().trim()
        val current = question
        if (answer.isEmpty() || current == null) {
            showAlert(getString(R.string.error), getString(R.string.all_fields_error))
            return
        }
        viewModel.verifySecurityQuestions(
            AgentAnswerForm(answer, DeviceDetails.agentId ?: "", current.questionId.toString())
        )
    }

    private fun setObservers() {
        // Loading, error and data are handled each on its own, so a state holding both an error
        // and data alerts and also shows the question.
        viewModel.agentQuestionState.observe(this) { state ->
            state?.let {
                handleLoading(it.isLoading)
                it.error?.let { error -> showAlert(getString(R.string.error), error) }
                it.data?.let { data ->
                    question = data
                    questionText.text = data.question
                }
            }
        }
        viewModel.agentAnswerState.observe(this) { state ->
            state?.let {
                handleLoading(it.isLoading)
                it.error?.let { error -> showAlert(getString(R.string.error), error) }
                it.data?.let { data -> handleAnswerSuccess(data) }
            }
        }
    }

    /** The answer's session replaces the login's; the new password is sent with it. */
    private fun handleAnswerSuccess(loginResponse: LoginResponse) {
        // A response without a token leaves the login's token in place.
        loginResponse.authToken?.let { DeviceDetails.oauthToken = it }
        startActivity(Intent(this, UpdatePasswordActivity::class.java))
        // Finishing drops this screen, so back from the password update does not return to the
        // question.
        finish()
    }

    private fun handleLoading(isLoading: Boolean) {
        // Submit stays disabled while either request runs, which stops a second answer being sent
        // meanwhile.
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        submitButton.isEnabled = !isLoading
    }
}
