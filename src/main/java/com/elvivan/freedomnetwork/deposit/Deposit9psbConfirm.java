/*
 * Confirms a deposit held in a DepositWithoutCodeRequest read from DeviceDetails. It shows the
 * request's amount, recipient name, wallet, request id and depositor phone along with
 * DeviceDetails.bankName. On proceed it sends that same request object through
 * DepositPresenterImpl, which reports back through the DepositView methods. showProgress and
 * hideProgress swap the summary for the loader, and showSuccessfulDialog opens a result dialog
 * under request code 40. Closing it clears DeviceDetails.respDesc and opens DashboardActivity
 * through mCallback, which one of the two setters must set before any navigation.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeRequest;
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
 * Same view, dialog and back contracts as the code deposit screen, but with no form input of its
 * own.
 */
public class Deposit9psbConfirm extends Fragment implements BackFragment, DepositView, ComponentSwitchCallback, DialogFragmentResultable.Callback {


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
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.label_to)
    TextView labelTo;
    @BindView(R.id.text_destination_name)
    TextView textDestinationName;
    @BindView(R.id.text_destination_account_number)
    TextView textDestinationAccountNumber;
    @BindView(R.id.text_destination_bank_name)
    TextView textDestinationBankName;
    @BindView(R.id.destination_details_layout)
    LinearLayout destinationDetailsLayout;
    @BindView(R.id.text_requestId_summary)
    TextView textRequestIdSummary;
    @BindView(R.id.text_depositor_phone_summary)
    TextView textDepositorPhoneSummary;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.deposit_form)
    ConstraintLayout depositForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * Null until a setter runs; back, onBackPressed and both dialog callbacks dereference it.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private Unbinder unbinder;
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    /**
     * Assigned, not copied, from the static field, so any change made to that shared object before
     * the tap is sent as well.
     */
    private DepositWithoutCodeRequest depositWithoutCodeRequest;
    private DepositPresenter presenter;

    public Deposit9psbConfirm() {
    }

    public static Deposit9psbConfirm newInstance() {
        Deposit9psbConfirm testFragment = new Deposit9psbConfirm();


        return testFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup cropt, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit9psb_confirm, cropt, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // Views must be bound before updateDepositSummary writes to them.
        unbinder = ButterKnife.bind(this, view);

        // If the static field is null, the summary views are left as laid out.
        depositWithoutCodeRequest = DeviceDetails.depositWithoutCodeRequest;
        updateDepositSummary(depositWithoutCodeRequest);
        // A new presenter is made each time the view is created and released only in onDestroy.
        presenter = new DepositPresenterImpl(this, new DepositInteractorImpl());

        return view;
    }

    @OnClick({R.id.back, R.id.button_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                DepositFragment depositFragment = DepositFragment.newInstance();
                mCallback.navigateFragment(depositFragment, null);
                break;
            case R.id.button_proceed:

                // Nothing is validated on this screen; the request goes out exactly as read in
                // onCreateView.
                try {

                    // Disabled first so repeat taps do nothing while the deposit runs.
                    buttonProceed.setEnabled(false);

                    presenter.depositWithoutCode(depositWithoutCodeRequest);
                } catch (Exception e) {
                    // On an exception the button is re-enabled and the error is only logged;
                    // unlike the code screen, no alert is shown.
                    buttonProceed.setEnabled(true);
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Example: amount 5000, first "Jane" and last "Doe" show as "Amount: " plus the formatted
     * 5000, and "Jane Doe"; the bank name comes from DeviceDetails.bankName, not from the request.
     */
    private void updateDepositSummary(DepositWithoutCodeRequest depositWithoutCodeRequest) {
        if (depositWithoutCodeRequest != null) {
            // parseAmountWithCurrency takes a string, hence String.valueOf on the amount first.
            textAmount.setText(String.format("Amount: %s", Utility.parseAmountWithCurrency((String.valueOf(depositWithoutCodeRequest.getAmount())), 20)));
            textDestinationName.setText(String.format("%s %s", depositWithoutCodeRequest.getFirstName(), depositWithoutCodeRequest.getLastName()));
            textDestinationAccountNumber.setText(depositWithoutCodeRequest.getWalletNumber());
            textDestinationBankName.setText(DeviceDetails.bankName);
            textRequestIdSummary.setText(depositWithoutCodeRequest.getRequestId());
            textDepositorPhoneSummary.setText(depositWithoutCodeRequest.getDepositorPhone());
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second call would throw IllegalStateException from the binding's unbind.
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

    /**
     * The success amount comes from DeviceDetails.depositWithoutCodeResponse; the failure amount
     * from the request, since a failed reply leaves no response.
     */
    @Override
    public void showSuccessfulDialog(boolean status) {
        // Set whether or not the deposit succeeded.
        DeviceDetails.isDashboard = true;
        if (status) {
            TransactionSuccess successDialog = TransactionSuccess.newInstance(
                    "Deposit", "Transaction successful",
                    String.valueOf(DeviceDetails.depositWithoutCodeResponse.getAmount()), "Successful");

            // Request code 40 matches the check in onActivityResultReturned.
            successDialog.showForRersult(this, 40);
        } else {
            TransactionFailed failedDialog = TransactionFailed.newInstance(
                    "Deposit", "Transaction failed",
                    String.valueOf(depositWithoutCodeRequest.getAmount()), false);

            failedDialog.showForRersult(this, 40);

        }
    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {

        // Only request 40 with RESULT_OK (-1) or result -53 moves on; other results leave this
        // screen open.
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
        // Ignores both codes and always returns to the dashboard.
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
        // Posted to the UI thread so callers on any thread can use it; the summary is hidden while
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
        // Releases the presenter after onDestroyView has already unbound the views.
        presenter.onDestroy();
    }

    @Override
    public int getBackPriority() {

        return 0;
    }



}
