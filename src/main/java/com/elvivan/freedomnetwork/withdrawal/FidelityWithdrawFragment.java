/*
 * Drives the Fidelity cardless withdrawal screen as the WithdrawalView of a
 * WithdrawalPresenterImpl. Proceed builds a FidelityCashoutrequest and asks the presenter for an
 * OTP. otpSuccessful then locks the first-step inputs and shows the OTP fields, and submit adds
 * the OTP and agent PIN to that same request for presenter.fidelityWithdraw. Presenter callbacks
 * may arrive after the view is gone, so each callback that touches views first checks that
 * unbinder is still set, and progress changes are posted to the UI thread. The result dialog
 * reports back through onDialogResult, which leaves for the dashboard on success.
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
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;
import com.elvivan.freedomnetwork.model.requests.FidelityCashoutrequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * Fidelity cardless withdrawal in two steps: the customer's account, amount and narration ask the
 * bank to send the customer an OTP; then the OTP and the agent PIN complete the withdrawal with
 * the same request.
 */
public class FidelityWithdrawFragment extends Fragment implements WithdrawalView, DialogFragmentResultable.Callback, BackFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.agent_balance)
    TextView textAmount;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    /**
     * Shown by otpSuccessful once the OTP has been sent.
     */
    @BindView(R.id.fidelity_otp_layout)
    LinearLayout otpLayout;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.fidelity_withdraw_amount)
    EditText inputAmount;
    @BindView(R.id.fidelity_withdraw_accountno)
    EditText inputAccountNo;
    @BindView(R.id.fidelity_withdraw_otp)
    EditText inputOtp;
    @BindView(R.id.fidelity_withdraw_agentPin)
    EditText inputAgentPin;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    /**
     * Hidden by showProgress while the loader shows, and shown again by hideProgress.
     */
    @BindView(R.id.fidelity_withdraw_form)
    NestedScrollView fidelityFrom;
    @BindView(R.id.fidelity_withdraw_narration)
    EditText inputNarration;

    /**
     * Built in onCreateView with this fragment as its view, so presenter callbacks land on the
     * methods below.
     */
    private WithdrawalPresenter presenter;
    private Unbinder unbinder;
    /**
     * Built on proceed and kept for the submit step, so the withdrawal carries the same account,
     * amount and request id the OTP was sent for.
     */
    private FidelityCashoutrequest mCashoutRequest;
    /**
     * Taken in onCreateView. showToast and showAlert pass get() on, which is null once the
     * referent has been collected.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    /**
     * Must be set through a setter before onCreateView, which calls hideToolbar on it without a
     * check.
     */
    private OnFragmentNavigationRequestListener mCallback;

    public static FidelityWithdrawFragment newInstance() {
        return new FidelityWithdrawFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fidelity_withdraw, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new WithdrawalPresenterImpl(this, new WithdrawalInteractorImpl());
        unbinder = ButterKnife.bind(this, view);
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.withdrawal_fidelity_title));
        textAmount.setText(String.format("Balance: %s", Utility.parseAmountWithCurrency(DeviceDetails.agentBalance, 20)));
        return view;
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity mCallback) {
        this.mCallback = mCallback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity mCallback) {
        this.mCallback = mCallback;
    }

    @OnClick({R.id.back, R.id.button_proceed, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.button_proceed:
                // Each proceed builds a fresh request with a new request id and replaces any
                // earlier one, so a repeated OTP request carries a new id.
                mCashoutRequest = new FidelityCashoutrequest();
                mCashoutRequest.setDebitAccountNumber(inputAccountNo.getText().toString().trim());
                mCashoutRequest.setAmount(inputAmount.getText().toString().trim());
                mCashoutRequest.setNarration(inputNarration.getText().toString().trim());
                // The credit side is always the agent's trading wallet from DeviceDetails.
                mCashoutRequest.setCreditAcctNumber(DeviceDetails.tradingWalletAccountNo);
                mCashoutRequest.setRequestTransactionID(Utility.getRequestId());
                presenter.requestOtp(mCashoutRequest);
                break;

            case R.id.button_submit:
                // Reuses the request built on proceed. That is the only place mCashoutRequest is
                // assigned, so proceed must have run first.
                mCashoutRequest.setOTP(inputOtp.getText().toString().trim());
                mCashoutRequest.setAgentPin(inputAgentPin.getText().toString().trim());
                presenter.fidelityWithdraw(mCashoutRequest);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared here as the sign that the bound views are gone; the callbacks below return early
        // when it is null.
        unbinder = null;
    }

    /**
     * The OTP went to the customer: the first-step fields are locked and the OTP step shown.
     */
    @Override
    public void otpSuccessful() {
        if (unbinder == null) return;
        inputAccountNo.setEnabled(false);
        inputAmount.setEnabled(false);
        inputNarration.setEnabled(false);
        buttonProceed.setVisibility(View.GONE);
        otpLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWithdrawalSuccessful() {
        if (unbinder == null) return;
        // 42 is the request code onDialogResult checks. The amount shown is the one kept in the
        // request, not the current field text.
        TransactionSuccess.newInstance("Transaction Successful", "You have successfully withdrawn",
                mCashoutRequest.getAmount(), "Successful").showForRersult(FidelityWithdrawFragment.this, 42);
    }

    @Override
    public void onWithdrawalFailed() {
        if (unbinder == null) return;
        // Uses the same dialog and request code as success, so onDialogResult tells the two apart
        // only by resultCode.
        TransactionSuccess.newInstance("Transaction Failed", "Could not complete withdrawal request of",
                mCashoutRequest.getAmount(), "Failed").showForRersult(FidelityWithdrawFragment.this, 42);
    }

    @Override
    public void validationSuccessful() {

    }

    @Override
    public void update9PSBCodeResponse(InitiateWithdrawal9psbResponse withdrawal9psbResponse) {

    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int messageType) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, messageType, true);
    }

    @Override
    public void showProgress() {
        Activity activity = getActivity();
        // With no activity the fragment is detached and nothing is shown. Otherwise the change is
        // posted to the UI thread, so this can be called from a background thread.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // Checked again inside the posted task, since the view may be destroyed before the
            // task runs.
            if (unbinder == null) return;
            fidelityFrom.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (unbinder == null) return;
            imgLoader.setVisibility(View.GONE);
            fidelityFrom.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Back returns to the cardless withdrawal menu, as in GtbWithdrawal.
     */
    @Override
    public boolean onBackPressed() {
        mCallback.navigateFragment(CardlessWithdrawFragment.newInstance(), null);
        // Always returns true, so the press is handled here and not passed on.
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result (-1, RESULT_OK) leaves for the dashboard.
        if (resultCode != Activity.RESULT_OK) return;
        // Only request code 42 is handled. A RESULT_OK from either dialog opens DashboardActivity
        // through the listener, with true as navigateActivity's second argument.
        if (requestCode == 42) {
            Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
            mCallback.navigateActivity(intent, true);
        }
    }
}
