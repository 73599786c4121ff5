/*
 * Completes a deposit against a code that was validated earlier. It reads the validation request
 * and response from the shared static DeviceDetails fields, shows the customer's name, wallet and
 * amount, and collects a narration and an agent PIN. On proceed it builds a DepositWithCodeRequest
 * and hands it to a DepositPresenterImpl, which reports back through the DepositView methods.
 * showProgress and hideProgress swap the form for the loader, and showSuccessfulDialog opens a
 * result dialog under request code 40. Closing that dialog clears DeviceDetails.respDesc and opens
 * DashboardActivity through mCallback, which one of the two setters must set before any
 * navigation.
 */
package com.elvivan.freedomnetwork.deposit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.model.Psb.Depositwithcode.DepositWithCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.responses.AccountValidationResponse;
import com.elvivan.freedomnetwork.model.responses.CommissionResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * Implements DepositView so the presenter can drive the screen, and
 * DialogFragmentResultable.Callback so the result dialogs report back here.
 */
public class Deposit9psbCode extends Fragment implements BackFragment, DepositView, ComponentSwitchCallback, DialogFragmentResultable.Callback {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.txt_pin_validation_info)
    ImageView txtPinValidationInfo;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tradebalance)
    RelativeLayout tradebalance;
    @BindView(R.id.text_destination_account_name)
    TextView textDestinationAccountName;
    @BindView(R.id.text_destination_bank_details)
    TextView textDestinationBankDetails;
    @BindView(R.id.destination_details_layout)
    LinearLayout destinationDetailsLayout;
    @BindView(R.id.input_deposit_amount)
    EditText inputDepositAmount;
    @BindView(R.id.input_narration)
    EditText inputNarration;
    @BindView(R.id.input_agentPin)
    EditText inputAgentPin;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.deposit_form)
    NestedScrollView depositForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * Stays null until one of the setters runs, yet back, onBackPressed and both dialog callbacks
     * dereference it, so it must be set first.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private Unbinder unbinder;
    /**
     * Taken from DeviceDetails.validateCodeResponse in onCreateView; the request's names come from
     * here, while the dialogs read the static field directly.
     */
    private ValidateCodeResponse validateCodeResponse;
    /**
     * Held weakly so alerts and toasts keep no strong hold on the activity; get() yields null once
     * it has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    private DepositPresenter presenter;

    public Deposit9psbCode() {
    }

    public static Deposit9psbCode newInstance() {
        Deposit9psbCode testFragment = new Deposit9psbCode();


        return testFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup cropt, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit9psb_code, cropt, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // Binding must come before updateDestinationDetails and the balance text below, since both
        // write to bound views; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Read once per view creation, so a later change to the static field is not seen until the
        // view is recreated.
        validateCodeResponse = DeviceDetails.validateCodeResponse;
        updateDestinationDetails(validateCodeResponse);
        textView.setText(Utility.parseAmountWithCurrency(DeviceDetails.agentBalance, 20));
        // A new presenter is made each time the view is created, but it is released only in
        // onDestroy.
        presenter = new DepositPresenterImpl(this, new DepositInteractorImpl());

        return view;
    }

    /**
     * Reached through the debounced listeners set up in the binding class.
     */
    @OnClick({R.id.back, R.id.button_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                DepositFragment depositFragment = DepositFragment.newInstance();
                mCallback.navigateFragment(depositFragment, null);
                break;
            case R.id.button_proceed:

                try {
                    // Both inputs are trimmed, so a value of only spaces counts as empty;
                    // narration is checked first, so at most one error shows per click.
                    String narration = inputNarration.getText().toString().trim();
                    String pin = inputAgentPin.getText().toString().trim();
                    if (narration.isEmpty()) {
                        inputNarration.setError("Enter narration");
                    } else if (pin.isEmpty()) {
                        inputAgentPin.setError("Enter Agent pin");
                    } else {
                        DepositWithCodeRequest depositWithCodeRequest = new DepositWithCodeRequest();
                        // If DeviceDetails.validateCodeRequest or validateCodeResponse is null,
                        // these calls throw and the catch below shows the "All fields are
                        // required" alert.
                        depositWithCodeRequest.setDepositCode(DeviceDetails.validateCodeRequest.getCode());
                        depositWithCodeRequest.setCustomerPhone(DeviceDetails.validateCodeRequest.getMobileNumber());
                        // The same mobile number fills both the customer phone and the depositor
                        // phone.
                        depositWithCodeRequest.setDepositorPhone(DeviceDetails.validateCodeRequest.getMobileNumber());
                        depositWithCodeRequest.setFirstName(validateCodeResponse.getFirstName());
                        depositWithCodeRequest.setLastName(validateCodeResponse.getLastName());
                        // A fresh request id is made on every click that passes the checks.
                        depositWithCodeRequest.setRequestId(Utility.generate9PSBRequestId());
                        depositWithCodeRequest.setNarration(narration);
                        depositWithCodeRequest.setPin(pin);

                        // Disabled before the presenter call so further taps do nothing while the
                        // deposit runs; within this method only the catch turns it back on.
                        buttonProceed.setEnabled(false);

                        presenter.depositWithCode(depositWithCodeRequest);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    buttonProceed.setEnabled(true);
                    showAlert("Error", "All fields are required", 201);
                }

                break;
        }
    }

    /**
     * Null input leaves the views as laid out. Example: first "Jane", last "Doe", wallet
     * "0123456789" and bank name "Bank" give "Jane Doe" and "0123456789 | Bank".
     */
    private void updateDestinationDetails(ValidateCodeResponse validateCodeResponse) {
        if (validateCodeResponse != null) {
            StringBuilder fullName = new StringBuilder();
            fullName.append(validateCodeResponse.getFirstName())
                    .append(" ")
                    .append(validateCodeResponse.getLastName());

            textDestinationAccountName.setText(fullName);
            // The amount field is only prefilled here; its text is never read back when the
            // request is built.
            inputDepositAmount.setText(String.valueOf(validateCodeResponse.getAmount()));

            textDestinationBankDetails.setText(String.format("%s | %s", validateCodeResponse.getWalletNumber(), DeviceDetails.bankName));

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second call would throw IllegalStateException from the
        // binding's unbind.
        unbinder.unbind();
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }


    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    /**
     * No-op, like the three lookup callbacks below: this screen shows no commission or name
     * inquiry results.
     */
    @Override
    public void onCommissionFetched(CommissionResponse commissionResponse) {

    }



    @Override
    public void update9PSBCodeResponse(ValidateCodeResponse response) {

    }

    @Override
    public void update9PSBNameInquiryResponse(NameInquiryPhoneResponse response) {

    }


    @Override
    public void updateNameInquiryResponse(AccountValidationResponse response) {

    }

    @Override
    public void showSuccessfulDialog(boolean status) {
        // Set before either dialog opens, whatever the status.
        DeviceDetails.isDashboard = true;
        if (status) {
            // The amount shown comes from DeviceDetails.validateCodeResponse, not from the form.
            TransactionSuccess successDialog = TransactionSuccess.newInstance(
                    "Deposit", "Transaction successful",
                    String.valueOf(DeviceDetails.validateCodeResponse.getAmount()), "Successful");

            // Request code 40 is the value onActivityResultReturned checks for.
            successDialog.showForRersult(this, 40);
        } else {
            TransactionFailed failedDialog = TransactionFailed.newInstance(
                    "Deposit", "Transaction failed",
                    String.valueOf(DeviceDetails.validateCodeResponse.getAmount()), false);

            failedDialog.showForRersult(this, 40);

        }
    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {

        // Only request 40 with RESULT_OK (-1) or result -53 leads to the dashboard; any other pair
        // is ignored.
        if ((requestCode == 40)
                && (resultCode == Activity.RESULT_OK
                || resultCode == -53)) {
            DeviceDetails.respDesc = null;

            Intent intent = new Intent(getContext(), DashboardActivity.class);
            mCallback.navigateActivity(intent, true);
        }
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Unlike onActivityResultReturned, this ignores both codes and always goes to the
        // dashboard.
        DeviceDetails.respDesc = null;

        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int type) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, type, true);
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so callers on any thread can use it; the form is hidden while
        // the loader shows.
        getActivity().runOnUiThread(() -> {
            depositForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);

        });

    }

    @Override
    public void hideProgress() {
        // Returns early once the fragment is detached, since there is then no activity to post to.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            depositForm.setVisibility(View.VISIBLE);
        });
    }


    @Override
    public boolean onBackPressed() {
        DepositFragment depositFragment = DepositFragment.newInstance();
        mCallback.navigateFragment(depositFragment, null);


        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView has already unbound the views.
        presenter.onDestroy();
    }

    @Override
    public int getBackPriority() {

        return 0;
    }
}
