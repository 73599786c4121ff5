/*
 * Fragment for the final step of a cardless withdrawal by code. It shows the wallet number, amount
 * and customer name read from static DeviceDetails objects, which must already be set. It collects
 * narration, OTP and agent PIN, and submits a Withdrawal9psbRequest through WithdrawalPresenter.
 * The outcome appears as a TransactionSuccess or TransactionFailed dialog, and any dialog result
 * sends the user to DashboardActivity. mCallback must be set through one of the setter overloads
 * before onCreateView runs, because it is used there.
 */
package com.elvivan.freedomnetwork.withdrawal;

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
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.Withdrawal9psbRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * Implements DialogFragmentResultable.Callback so the result dialogs it shows can report back to
 * it through onDialogResult.
 */
public class Cardless9psbWithdrawal extends Fragment implements WithdrawalView, BackFragment, ComponentSwitchCallback, DialogFragmentResultable.Callback {
    Unbinder unbinder;
    private WithdrawalPresenter presenter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.txt_pin_validation_info)
    ImageView txtPinValidationInfo;
    @BindView(R.id.input_account_number)
    EditText inputAccountNumber;
    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.input_customer_name)
    EditText inputCustomerName;
    @BindView(R.id.input_narration)
    EditText inputNarration;
    @BindView(R.id.input_otp)
    EditText inputOtp;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.withdrawal_form_a)
    NestedScrollView withdrawalFormA;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.input_agent_pin)
    EditText inputAgentPin;
    /**
     * Navigation host set only through the two setter overloads. It hides the toolbar and performs
     * every navigation here.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Captured in onCreateView. get() returns null once the activity or context has been
     * collected.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;

    public static Cardless9psbWithdrawal newInstance() {
        return new Cardless9psbWithdrawal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_9psb_withdrawal, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new WithdrawalPresenterImpl(this, new WithdrawalInteractorImpl());
        mCallback.hideToolbar();
        unbinder = ButterKnife.bind(this, view);

        toolbarTitle.setText(getString(R.string._9psbCardlessWithdrawal));

        updateViews();

        return view;
    }

    /**
     * Reads DeviceDetails.initiateWithdrawal9psbResponse and DeviceDetails.validateCodeResponse; a
     * null value for either throws here. The name is first and last name joined by one space, and
     * a null part prints as "null". The amount is shown via String.valueOf.
     */
    private void updateViews() {
        inputAccountNumber.setText(DeviceDetails.initiateWithdrawal9psbResponse.getWalletNumber());
        inputAmount.setText(String.valueOf(DeviceDetails.validateCodeResponse.getAmount()));
        inputCustomerName.setText(String.format("%s %s", DeviceDetails.validateCodeResponse.getFirstName(), DeviceDetails.validateCodeResponse.getLastName()));
    }

    /**
     * Left empty; this fragment only submits the withdrawal and never asks for code validation.
     */
    @Override
    public void update9PSBCodeResponse(InitiateWithdrawal9psbResponse initiateWithdrawal9psbResponse) {

    }

    @Override
    public void otpSuccessful() {

    }

    @Override
    public void validationSuccessful() {

    }

    @OnClick({R.id.button_proceed, R.id.back})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.button_proceed:
                try {
                    String otp = inputOtp.getText().toString().trim();
                    String narration = inputNarration.getText().toString().trim();
                    String agentPin = inputAgentPin.getText().toString().trim();

                    // Fields are checked in the order narration, OTP, agent PIN, and only the
                    // first empty one is flagged. Example: with both narration and OTP empty, only
                    // narration shows an error.
                    if (narration.isEmpty()) {
                        inputNarration.setError("Enter Narration");
                    } else if (otp.isEmpty()) {
                        inputOtp.setError("Enter OTP");
                    } else if (agentPin.isEmpty()) {
                        inputAgentPin.setError("Enter Agent Pin");
                    } else {

                        Withdrawal9psbRequest withdrawal9psbRequest = new Withdrawal9psbRequest();
                        // A request id is generated anew on each submit that passes the checks.
                        withdrawal9psbRequest.setRequestId(Utility.generate9PSBRequestId());
                        withdrawal9psbRequest.setOtp(otp);
                        // The tracking id comes from the initiate response that the validation
                        // step stored in DeviceDetails.
                        withdrawal9psbRequest.setWithdrawalTrackingId(DeviceDetails.initiateWithdrawal9psbResponse.getWithdrawalTrackingId());
                        // The OTP tracking id is the initiate response's own OTP tracking id.
                        withdrawal9psbRequest.setOtpTrackingId(DeviceDetails.initiateWithdrawal9psbResponse.getOtpTrackingId());
                        withdrawal9psbRequest.setNarration(narration);
                        withdrawal9psbRequest.setPin(agentPin);

                        // Disabled before submitting so the request cannot be sent twice. In this
                        // fragment only the catch path below enables it again.
                        buttonProceed.setEnabled(false);
                        presenter.cardlessWithdrawpsb(withdrawal9psbRequest);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    buttonProceed.setEnabled(true);
                    showAlert("Error", "Incorrect details entered", 201);
                }
                break;

            case R.id.back:
                // Leaves for DashboardActivity through the host. The activity is taken from the
                // weak reference and may be null if it has been collected.
                Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(intent, true);
                break;


        }
    }

    /**
     * Two overloads for the two host activities. Both are assigned to one
     * OnFragmentNavigationRequestListener field, so both activities implement that interface.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        mCallback = activity;
    }

    @Override
    public void onWithdrawalSuccessful() {
        // The dashboard flag is set before the success dialog is shown.
        DeviceDetails.isDashboard = true;
        // Shows the success dialog with request code 912, using the amount from
        // validateCodeResponse. onDialogResult ignores that code.
        TransactionSuccess.newInstance("Deposit", "Transaction successful", String.valueOf(DeviceDetails.validateCodeResponse.getAmount()), "Successful").showForRersult(this, 912);
    }

    @Override
    public void onWithdrawalFailed() {

        // Failure dialog, also with request code 912 and the stored amount.
        TransactionFailed.newInstance("Deposit", "Transaction failed", String.valueOf(DeviceDetails.validateCodeResponse.getAmount()), false).showForRersult(this, 912);
    }

    @Override
    public void showToast(String message) {

        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int code) {

        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code, true);
    }

    /**
     * Switches to the UI thread before changing visibility, because presenter callbacks may arrive
     * on another thread. Hides the form and shows the loader.
     */
    @Override
    public void showProgress() {
        getActivity().runOnUiThread(() -> {
            withdrawalFormA.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Returns early when the fragment is no longer attached, so a late callback changes nothing.
     */
    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            withdrawalFormA.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Acts only on request code 40 with RESULT_OK (-1) or -53: it clears respDesc and returns to
     * the dashboard. The dialogs shown here use 912, which this method does not match.
     */
    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        if (requestCode == 40 && (resultCode == Activity.RESULT_OK || resultCode == -53)) {
            DeviceDetails.respDesc = null;
            Intent intent = new Intent(getContext(), DashboardActivity.class);
            mCallback.navigateActivity(intent, true);
        }
    }

    /**
     * Always consumes the back press by returning true and sends the user to the dashboard.
     */
    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Any result from either dialog, whatever its request or result code, clears the stored
     * response description and returns to the dashboard.
     */
    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        DeviceDetails.respDesc = null;
        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
    }

}
