/*
 * Collects contact, location and settlement bank details for a self-onboarding form that arrives
 * as JSON in the launching intent, and submits the completed form through the view model. onCreate
 * fills the state and bank pickers, wires the listeners and starts observing two view-model
 * states, one for signup and one for name enquiry. Typing a settlement account number of at least
 * ten characters for a known bank starts a name enquiry. When that enquiry succeeds, the resolved
 * name is shown and the next button is enabled. Pressing next validates the fields, copies them
 * onto the form and calls signup, and a successful signup offers a route to the login screen.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.authentication.LoginActivity
import com.elvivan.freedomnetwork.dialogs.LoadingDialog
import com.elvivan.freedomnetwork.model.StatesandLga.Local
import com.elvivan.freedomnetwork.model.domain.NameEnquiry
import com.elvivan.freedomnetwork.model.selfonboarding.domain.SelfOnboardForm
import com.elvivan.freedomnetwork.network.response.AccountDetails
import com.elvivan.freedomnetwork.util.AlertDialogUtilites
import com.elvivan.freedomnetwork.util.Utility
import com.elvivan.freedomnetwork.util.extension.enable
import com.elvivan.freedomnetwork.util.extension.getSelfOnboardingViewModel
import com.elvivan.freedomnetwork.util.extension.getStateAndLga
import com.elvivan.freedomnetwork.util.extension.hide
import com.elvivan.freedomnetwork.util.extension.removeSpaces
import com.elvivan.freedomnetwork.util.extension.setItems
import com.elvivan.freedomnetwork.util.extension.show
import com.elvivan.freedomnetwork.util.extension.showAlert
import com.elvivan.freedomnetwork.util.helper.showDialogAlert

class TierOneStepTwo : AppCompatActivity() {
    private var loadingDialog: LoadingDialog? = null
    /**
     * Parsed from the intent extra on first access. onResume closes the screen when this yields
     * null, and onNextClicked does nothing in that case.
     */
    private val selfOnboardForm by lazy {
        val json = intent?.getStringExtra(BVN_EXTRA_KEY)
        Gson().fromJson(json, SelfOnboardForm::class.java)
    }
    private val viewModel by lazy {
        getSelfOnboardingViewModel()
    }

    /**
     * Each of these getters looks the view up again and reads its current text on every access, so
     * callers always see what is typed at that moment.
     */
    private val emailAddress: String
        get() = findViewById<EditText>(R.id.email_address).text.toString().trim().removeSpaces()

    private val phoneNumber: String
        get() = findViewById<EditText>(R.id.phone_num_field).text.toString().trim().removeSpaces()

    private val stateField: AutoCompleteTextView
        get() = findViewById(R.id.state_field)

    private val lgaField: AutoCompleteTextView
        get() = findViewById(R.id.lga_field)

    private val address: String
        get() = findViewById<EditText>(R.id.address_field).text.toString().trim()

    private val referral: String
        get() = findViewById<EditText>(R.id.referral_field).text.toString().trim()

    private val settleBanksField: AutoCompleteTextView
        get() = findViewById(R.id.settlement_bank_field)

    private val settlementAccountField: EditText
        get() = findViewById(R.id.settle_bank_account_num)

    private val nextBtn: Button
        get() = findViewById(R.id.next_btn)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tier_one_step_two)
        setViews()
        setListener()
        startObservers()
    }

    private fun startObservers() {
        // Loading, error and data are handled independently and in that order. One emission can
        // therefore hide the dialog, show an error and report success together.
        viewModel.signupState.observe(this) {
            it?.let {
                handleRegistrationLoading(it.isLoading)
                it.error?.let(::handleError)
                it.data?.let(::handleRegistrationSuccess)
            }
        }

        // Separate from the signup flow: loading here only toggles the inline progress bar, not
        // the loading dialog.
        viewModel.nameEnquiryState.observe(this) {
            if (it != null) {
                handleNameEnquiryLoading(it.isLoading)
                if (it.data != null) {
                    handleNameAccountNumSuccess(it.data)
                }
                if (it.error != null) {
                    handleError(it.error)
                }
            }
        }
    }

    /**
     * This is the only place in this screen that enables the next button, so the user cannot
     * proceed until an account has been resolved.
     */
    private fun handleNameAccountNumSuccess(data: AccountDetails) {
        AlertDialogUtilites.showAlert(
            this,
            getString(R.string.account_details),
            getString(R.string.account_details_value, data.name, data.accountNumber),
            202
        )
        nextBtn.enable()
    }

    private fun handleRegistrationSuccess(data: String) {
        // Only the positive action has a callback, which goes to login. The negative button just
        // dismisses the dialog.
        showDialogAlert(
            context = this,
            title = getString(R.string.registration_sucess),
            message = null,
            negativeText = getString(R.string.continue_login),
            positiveText = getString(R.string.continue_next),
            positiveCallback = ::gotoLogin
        )
        viewModel.resetState()
    }

    /**
     * A fresh LoadingDialog is created for every loading emission, and the field keeps only the
     * latest one, which is the one hidden later.
     */
    private fun handleRegistrationLoading(loading: Boolean) {
        if (loading) {
            loadingDialog = LoadingDialog()
            loadingDialog?.show(supportFragmentManager)
        } else {
            loadingDialog?.hide()
        }
    }
    private fun gotoLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        // finishAffinity closes this activity and the ones below it in the task, so back
        // navigation from login does not return to onboarding.
        finishAffinity()
    }

    private fun handleNameEnquiryLoading(loading: Boolean) {
        val bar = findViewById<ProgressBar>(R.id.progress_bar)
        if (loading) {
            bar.show()
        } else {
            bar.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        if (selfOnboardForm == null) {
            finish()
        }
    }

    private fun setViews() {
        setToolbar()
        // Only the state names are given to the picker. The LGAs are loaded later by setLgaAdapter
        // once a state is chosen.
        val list = getStateAndLga()
        val states = list.mapTo(mutableListOf()) {
            it.state.name
        }
        stateField.setItems(states)

        val banks = resources.getStringArray(R.array.bank_names).toMutableList()
        settleBanksField.setItems(banks)
    }
    private fun setToolbar() {
        findViewById<MaterialToolbar>(R.id.step_two_toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            title = ""
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)

            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun setListener() {
        // Picking a state replaces the LGA options. Any LGA text already typed is left untouched.
        stateField.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as String
            setLgaAdapter(item)
        }

        nextBtn.setOnClickListener {
            onNextClicked()
        }

        // The check runs after every edit, so a new enquiry is sent on each change once the number
        // is long enough and the bank is known.
        settlementAccountField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    onVerifyAccountNumAndName(it.trim().removeSpaces())
                }
            }
        })
    }

    private fun onVerifyAccountNumAndName(accountNumber: String) {
        val bankVal = settleBanksField.text.toString()
        // The bank code is looked up by the bank name shown in the picker. A name with no entry
        // gives null, and no enquiry is sent. For example, "0123456789" (10 characters) with a
        // mapped bank qualifies, while 9 characters does not.
        val bankCode = Utility.bankMap(R.array.bank_cbn_short_codes)[bankVal]
        if (bankCode != null && accountNumber.length >= 10 && bankVal.isNotEmpty()) {
            val nameEnquiry = NameEnquiry(accountNumber, bankCode)
            viewModel.verifyAccountAndName(nameEnquiry)
        }
    }

    private fun onNextClicked() {
        // Inside run, the form's own state, address and phoneNumber properties shadow the
        // activity's properties, so the screen's values are qualified with this@TierOneStepTwo.
        selfOnboardForm?.run {
            val state = stateField.text.toString()
            val lga = lgaField.text.toString()
            val bank = settleBanksField.text.toString()
            val accountNo = settlementAccountField.text.toString()
            val isValidated = validateFields(
                emailAddress, this@TierOneStepTwo.phoneNumber, state, lga, this@TierOneStepTwo.address, bank, accountNo
            )
            if (isValidated) {
                this.state = state
                this.lga = lga
                this.settlementBank = bank
                this.settlementAccountNo = accountNo
                this.address = this@TierOneStepTwo.address
                // An empty referral is stored as null rather than as an empty string.
                this.parentUsername = if (referral.isEmpty()) null else referral
                this.email = emailAddress
                this.phoneNumber = this@TierOneStepTwo.phoneNumber
                viewModel.signup(this)
            }
        }
    }

    private fun validateFields(
        emailAddress: String,
        phoneNumber: String,
        state: String,
        lga: String,
        address: String,
        settlementBank: String,
        settlementAccountNum: String
    ): Boolean {
        // The phone number needs more than 10 characters, so 11 passes and 10 fails, while the
        // account number needs at least 10. Any empty or short field produces the generic
        // all-fields error.
        if (emailAddress.isNotEmpty() && phoneNumber.length > 10 && lga.isNotEmpty() &&
            address.isNotEmpty() && settlementBank.isNotEmpty() &&
            settlementAccountNum.length >= 10 && state.isNotEmpty()
        ) {
            // The email is checked only after every other field passes, and the only rule is that
            // it contains "@".
            if (!emailAddress.contains(("@"))) {
                handleError(getString(R.string.invalid_email_error))
                return false
            }
            return true
        }
        handleError(getString(R.string.all_fields_error))
        return false
    }

    private fun handleError(error: String) {
        showAlert(getString(R.string.error), error)
    }
    /**
     * States are matched ignoring case. If several entries match, their LGAs are merged, and if
     * none match, the picker gets an empty list.
     */
    private fun setLgaAdapter(item: String) {
        val list = getStateAndLga()

        val lgListArr = mutableListOf<Local>()
        for (i in list) {
            if (i.state.name.equals(item, ignoreCase = true)) {
                lgListArr.addAll(i.state.locals)
            }
        }

        val newList = lgListArr.mapTo(mutableListOf()) {
            it.name
        }

        lgaField.setItems(newList)
    }

    companion object {
        /**
         * Intent extra key under which the caller passes the form as JSON.
         */
        const val BVN_EXTRA_KEY = "bvn_extra"
    }
}
