/*
 * Lets the user pick three security questions from one shared list and answer them, then submits
 * the picks and answers through the view model. Each question slot has a radio group listing the
 * questions and a checked button showing the current pick. Picking a question removes it from the
 * shared list and stores its id in the view model's form, and unchecking the button puts it back.
 * The view model's loading states, error messages and results are observed as LiveData and drive
 * the dialogs, the radio group contents and what happens after a successful save.
 */
package com.elvivan.freedomnetwork.secuityquestions.view

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.authentication.LoginActivity
import com.elvivan.freedomnetwork.databinding.ActivitySQBinding
import com.elvivan.freedomnetwork.dialogs.LoadingDialog
import com.elvivan.freedomnetwork.model.selfonboarding.dto.QuestionsDTO
import com.elvivan.freedomnetwork.tierone.viewmodel.SelfOnboardViewModel
import com.elvivan.freedomnetwork.util.AlertDialogUtilites
import com.elvivan.freedomnetwork.util.extension.addRadioButtons
import com.elvivan.freedomnetwork.util.extension.getSelfOnboardingViewModel
import com.elvivan.freedomnetwork.util.extension.gone
import com.elvivan.freedomnetwork.util.extension.show
import com.elvivan.freedomnetwork.util.extension.showAlert
import com.elvivan.freedomnetwork.util.extension.toggle
import com.elvivan.freedomnetwork.util.extension.visibleIf
import com.elvivan.freedomnetwork.util.helper.showDialogAlert

class SQActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySQBinding
    /**
     * Holds only the most recently shown dialog, so a hide call can reach just that one.
     */
    private var loadingDialog: LoadingDialog? = null

    private val viewModel: SelfOnboardViewModel by lazy {
        getSelfOnboardingViewModel()
    }

    /**
     * Read once from the launching intent and nullable because of the safe call; onOkClicked
     * compares it with true, so a missing intent or extra both count as not coming from login.
     */
    private val fromLogin by lazy {
        intent?.getBooleanExtra(NAVIGATION_FROM_LOGIN, false)
    }

    companion object {
        const val NAVIGATION_FROM_LOGIN = "navigate to login"
    }

    /**
     * Handles a pick in slot one. The button's tag must hold a number, because it is parsed as the
     * question id; a non-numeric tag would throw. The tag and text are copied to the selected
     * button before it is checked, so that button's own listener reads the new question when the
     * check fires.
     */
    private val questionOneCheckChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, checkedId ->
        val radioButton = radioGroup.findViewById<RadioButton>(checkedId)
        if (radioButton.isChecked) {
            viewModel.removeQuestion(radioButton.tag.toString().toInt())
            binding.questionOneSelected.tag = radioButton.tag
            val title = radioButton.text.toString()
            binding.questionOneSelected.text = title
            binding.questionOneRadioGroup.gone()
            binding.questionOneSelected.isChecked = true
            binding.selectQuestionOneContainer.show()
        }
    }


    /**
     * Works the same as the slot one listener, but for slot two's views.
     */
    private val questionTwoCheckChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, checkedId ->
        val radioButton = radioGroup.findViewById<RadioButton>(checkedId)
        if (radioButton.isChecked) {
            viewModel.removeQuestion(radioButton.tag.toString().toInt())
            binding.questionTwoSelected.tag = radioButton.tag
            val title = radioButton.text.toString()
            binding.questionTwoSelected.text = title
            binding.questionTwoRadioGroup.gone()
            binding.questionTwoSelected.isChecked = true
            binding.selectQuestionTwoContainer.show()
        }
    }

    /**
     * Works the same as the slot one listener, but for slot three's views.
     */
    private val questionThreeCheckChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, checkedId ->
        val radioButton = radioGroup.findViewById<RadioButton>(checkedId)
        if (radioButton.isChecked) {
            viewModel.removeQuestion(radioButton.tag.toString().toInt())
            binding.questionThreeSelected.tag = radioButton.tag
            val title = radioButton.text.toString()
            binding.questionThreeSelected.text = title
            binding.questionThreeRadioGroup.gone()
            binding.questionThreeSelected.isChecked = true
            binding.selectQuestionThreeContainer.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySQBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Questions are fetched only on a fresh start. After recreation, the view model is
        // expected to still hold the loaded state, which the observers replay.
        if (savedInstanceState == null)
            viewModel.getAllQuestions()
        setViews()
        setObservers()
    }

    private fun setViews() {
        setToolbar()
        setListeners()
    }

    private fun setToolbar() {

    }

    private fun setListeners() {

        // The three header buttons only flip the view model's collapse flags; the observers
        // registered in setObservers then show or hide each radio group.
        binding.submitBtn.setOnClickListener { onSubmitClicked() }
        binding.questionOneButton.setOnClickListener { viewModel.collapseQuestionOne.toggle() }
        binding.questionTwoButton.setOnClickListener { viewModel.collapseQuestionTwo.toggle() }
        binding.questionThreeButton.setOnClickListener { viewModel.collapseQuestionThree.toggle() }

        // Unchecking returns this question to the shared list (for example, tag "4" with its text
        // becomes QuestionsDTO(id = 4, desc = text)) and reopens the radio group. Checking records
        // the tag as questionOneId in the form.
        binding.questionOneSelected.setOnCheckedChangeListener { button, isChecked ->
            val tag: String = button.tag.toString()
            val title: String = button.text.toString()
            binding.questionOneRadioGroup.visibleIf(!isChecked)
            binding.selectQuestionOneContainer.visibleIf(isChecked)
            if (!isChecked) {
                val questionsDTO = QuestionsDTO(
                    id = tag.toInt(),
                    desc =  title
                )
                viewModel.addQuestion(questionsDTO)
            } else {
                viewModel.saveQuestionsForm = viewModel.saveQuestionsForm.copy(questionOneId =  tag)
            }
        }

        // Mirrors slot one for slot two, writing questionTwoId on check.
        binding.questionTwoSelected.setOnCheckedChangeListener { button, isChecked ->
            val tag: String = button.tag.toString()
            val title: String = button.text.toString()
            binding.questionTwoRadioGroup.visibleIf(!isChecked)
            binding.selectQuestionTwoContainer.visibleIf(isChecked)
            if (!isChecked) {
                val questionsDTO = QuestionsDTO(
                    id = tag.toInt(),
                    desc =  title
                )
                viewModel.addQuestion(questionsDTO)
            } else {
                viewModel.saveQuestionsForm = viewModel.saveQuestionsForm.copy(questionTwoId =  tag)
            }
        }

        // Mirrors slot one for slot three, writing questionThreeId on check.
        binding.questionThreeSelected.setOnCheckedChangeListener { button, isChecked ->
            val tag: String = button.tag.toString()
            val title: String = button.text.toString()
            binding.questionThreeRadioGroup.visibleIf(!isChecked)
            binding.selectQuestionThreeContainer.visibleIf(isChecked)
            if (!isChecked) {
                val questionsDTO = QuestionsDTO(
                    id = tag.toInt(),
                    desc =  title
                )
                viewModel.addQuestion(questionsDTO)
            } else {
                viewModel.saveQuestionsForm = viewModel.saveQuestionsForm.copy(questionThreeId =  tag)
            }
        }

        // The radio group listeners are attached last, after the selected buttons have their
        // listeners, so any check made by a pick is handled.
        binding.questionOneRadioGroup.setOnCheckedChangeListener(questionOneCheckChangeListener)
        binding.questionTwoRadioGroup.setOnCheckedChangeListener(questionTwoCheckChangeListener)
        binding.questionThreeRadioGroup.setOnCheckedChangeListener(questionThreeCheckChangeListener)

    }

    /**
     * Answers are trimmed first, so an answer made only of spaces counts as empty. Slot selection
     * is checked before the answers, so one alert is shown at a time.
     */
    private fun onSubmitClicked() {
        val answerOne = binding.answerOneField.text.toString().trim()
        val answerTwo = binding.answerTwoField.text.toString().trim()
        val answerThree = binding.answerThreeField.text.toString().trim()
        if (!(binding.questionOneSelected.isChecked && binding.questionTwoSelected.isChecked &&
                    binding.questionThreeSelected.isChecked)) {
            showAlert("Error", "Please select all three questions")
            return
        }
        if (validateFields(answerOne, answerTwo, answerThree)) {
            // The question ids are already in the form from the check listeners, so only the
            // answers are merged in before the whole form is sent.
            viewModel.saveQuestionsForm = viewModel.saveQuestionsForm.copy(
                answerOne = answerOne,
                answerTwo = answerTwo,
                answerThree = answerThree
            )
            viewModel.saveSecurityQuestions(viewModel.saveQuestionsForm)
        }
    }

    private fun validateFields(answerOne: String, answerTwo: String, answerThree: String): Boolean {
        // Passes only if all three trimmed answers are non-empty; otherwise it shows one alert
        // covering all three.
        return if (listOf(answerOne, answerTwo, answerThree).all { it.isNotEmpty() }) {
            true
        } else {
            showAlert("Error", "Please answer all three questions")
            false
        }
    }


    private fun setObservers() {
        // Each state emission is handled in order: the loading flag first, then any error, then
        // any data. So a state carrying data also updates the loading dialog.
        viewModel.allQuestionsState.observe(this, Observer {
            it?.let {
                handleLoading(it.isLoading)
                it.error?.let { error ->
                    handleError(error)
                }
                it.data?.let { data ->
                    handleAllQuestionsSuccess(data)
                }
            }
        })

        // After a successful save, the returned string is shown as the success message.
        viewModel.saveQuestionsState.observe(this, Observer {
            it?.let { state ->
                handleLoading(state.isLoading)
                state.error?.let {
                    handleError(it)
                }
                state.data?.let {
                    handleSaveQuestionsSuccess(it)
                }
            }
        })

        // Each collapse flag directly sets whether its radio group is visible.
        viewModel.collapseQuestionOne.observe(this, Observer {
            binding.questionOneRadioGroup.visibleIf(it)
        })

        viewModel.collapseQuestionTwo.observe(this, Observer {
            binding.questionTwoRadioGroup.visibleIf(it)
        })

        viewModel.collapseQuestionThree.observe(this, Observer {
            binding.questionThreeRadioGroup.visibleIf(it)
        })
    }

    private fun handleSaveQuestionsSuccess(it: String) {
        showDialogAlert(
            this,
            getString(R.string.success),
            it,
            getString(R.string.ok),
            {onOkClicked()}
        )
    }

    private fun onOkClicked() {
        // When reached from login, the login screen is started and finishAffinity closes this
        // task's stacked activities. Otherwise only this screen closes.
        if (fromLogin == true) {
            startActivity(Intent(this, LoginActivity::class.java))
            finishAffinity()
        } else {
            finish()
        }
    }

    private fun handleAllQuestionsSuccess(questions: List<QuestionsDTO>) {
        // The same list fills all three groups. Removing and adding questions through the view
        // model is what keeps them in step.
        binding.questionOneRadioGroup.addRadioButtons(questions)
        binding.questionTwoRadioGroup.addRadioButtons(questions)
        binding.questionThreeRadioGroup.addRadioButtons(questions)
    }


    /*state handlers*/
    private fun handleError(error: String) {
        AlertDialogUtilites.showAlert(this, getString(R.string.error), error, 201)
    }

    private fun handleLoading(it: Boolean) {
        if (it) {
            // A new dialog is created for every true flag and replaces the stored reference. A
            // false flag hides only the latest one, and nothing happens if none was shown.
            LoadingDialog().also { loadingDialog = it }.show(supportFragmentManager)
        } else {
            loadingDialog?.hide()
        }
    }
}
