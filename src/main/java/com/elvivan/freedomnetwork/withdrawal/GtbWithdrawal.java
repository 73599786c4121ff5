/*
 * Runs a two-step cardless withdrawal: the user first validates a payment code and phone number,
 * then, once the presenter reports success, completes the withdrawal with amount and agent PIN.
 * Clicks build a CardlessWithdrawalRequest and pass it to a WithdrawalPresenter. The presenter
 * answers through the WithdrawalView methods, which toggle the loader, show alerts, swap the
 * validation layout for the completion layout or open a result dialog. A navigation listener must
 * be set through a setter overload before the view is created; it handles back navigation and the
 * final move to the dashboard.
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
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;
import com.elvivan.freedomnetwork.model.requests.CardlessWithdrawalRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class GtbWithdrawal extends Fragment implements ComponentSwitchCallback, WithdrawalView, DialogFragmentResultable.Callback, BackFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.layout_final_pay_gtb)
    LinearLayout layoutComplete;
    @BindView(R.id.layout_validate_facCode)
    LinearLayout layoutValidate;
    @BindView(R.id.agent_balance)
    TextView textAmount;
    @BindView(R.id.input_payment_code)
    EditText inputPaymentCode;
    @BindView(R.id.input_phone_number)
    EditText inputPhoneNumber;
    @BindView(R.id.input_paymentt_code)
    EditText etFacCode;
    @BindView(R.id.input_phone_gtb)
    EditText etPhoneNumber;
    @BindView(R.id.input_amount_gtb)
    EditText etAmount;
    @BindView(R.id.input_agent_pin_gtb)
    EditText etAgentPin;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.button_validate_fac_code)
    Button buttonValidate;

    @BindView(R.id.withdrawal_form)
    ConstraintLayout withdrawalForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;

    private WithdrawalPresenter presenter;
    private Unbinder unbinder;
    /**
     * Replaced on each validate or proceed click; the result dialogs read the amount from the
     * latest one, and validationSuccessful copies its code and phone into the second form.
     */
    private CardlessWithdrawalRequest mWithdrawalRequest;
    /**
     * Set in onCreateView, so toast, alert and dialog-result callbacks need the view to have been
     * created first.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    private OnFragmentNavigationRequestListener mCallback;

    public static GtbWithdrawal newInstance() {
        return new GtbWithdrawal();
    }

    @Override
    public View onCreateView(LayoutInflater localInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = localInflater.inflate(R.layout.fragment_gtb_withdrawal, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new WithdrawalPresenterImpl(this, new WithdrawalInteractorImpl());
        // Binding must come before updateViews, which writes into the bound title and balance
        // views.
        unbinder = ButterKnife.bind(this, view);
        updateViews();
        return view;
    }

    private void updateViews() {
        // mCallback is dereferenced here, so a navigation listener must already be set when the
        // view is created.
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.gtb_withdraw));
        // The balance comes from the shared DeviceDetails.agentBalance value each time the view is
        // built, so it shows that value as of creation.
        textAmount.setText(String.format("Balance: %s", Utility.parseAmountWithCurrency(DeviceDetails.agentBalance, 20)));
    }


    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Both overloads store their host activity as the same navigation listener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity mCallback) {
        this.mCallback = mCallback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity mCallback) {
        this.mCallback = mCallback;
    }

    @OnClick({R.id.back, R.id.button_proceed, R.id.button_validate_fac_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                CardlessWithdrawFragment cardlessWithdrawFragment = CardlessWithdrawFragment.newInstance();
                mCallback.navigateFragment(cardlessWithdrawFragment, null);
                break;

            case R.id.button_validate_fac_code:
                // First step: only the code and phone are sent for validation; amount and PIN stay
                // unset on this request.
                mWithdrawalRequest = new CardlessWithdrawalRequest();
                String facCode = inputPaymentCode.getText().toString().trim();
                String phone = inputPhoneNumber.getText().toString().trim();

                mWithdrawalRequest.setFacCode(facCode);
                mWithdrawalRequest.setMobileNumber(phone);

                presenter.validateFacCode(mWithdrawalRequest);
                break;

            case R.id.button_proceed:
                // Second step reads from the completion form, whose code and phone fields
                // validationSuccessful fills from the validated request and disables.
                mWithdrawalRequest = new CardlessWithdrawalRequest();
                facCode = etFacCode.getText().toString().trim();
                phone = etPhoneNumber.getText().toString().trim();
                String amount = etAmount.getText().toString().trim();
                String agentPin = etAgentPin.getText().toString().trim();
                mWithdrawalRequest.setMobileNumber(phone);
                mWithdrawalRequest.setFacCode(facCode);
                mWithdrawalRequest.setAgentPin(agentPin);
                mWithdrawalRequest.setAmount(amount);
                presenter.withdraw(mWithdrawalRequest);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why the UI callbacks below check getView before
        // touching them.
        unbinder.unbind();
    }

    @Override
    public void otpSuccessful() {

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
        // The work is posted to the UI thread; the activity check drops the call when the fragment
        // is detached, and the getView check inside the posted block drops it if the view and its
        // bound fields are gone when it runs.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (getView() == null) return;
            withdrawalForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (getView() == null) return;
            imgLoader.setVisibility(View.GONE);
            withdrawalForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onWithdrawalSuccessful() {
        // Request code 41 ties this dialog to the matching case in onDialogResult; the amount
        // shown is the string stored on the last request.
        TransactionSuccess.newInstance("Transaction Successful", "You have successfully withdrawn",
                String.valueOf(mWithdrawalRequest.getAmount()), "Successful").showForRersult(GtbWithdrawal.this
                , 41);
    }

    @Override
    public void onWithdrawalFailed() {
        // Also uses request 41, so closing the failure dialog with an OK result leads to the
        // dashboard just as success does.
        TransactionSuccess.newInstance("Transaction Failed", "Could not complete withdrawal request of",
                String.valueOf(mWithdrawalRequest.getAmount()), "Failed").showForRersult(GtbWithdrawal.this,
                41);
    }

    @Override
    public void validationSuccessful() {
        // Swaps the validation step for the completion step and locks code and phone to the values
        // just validated, so the withdrawal sends those.
        if (getView() == null) return;
        layoutValidate.setVisibility(View.GONE);
        layoutComplete.setVisibility(View.VISIBLE);
        etFacCode.setText(mWithdrawalRequest.getFacCode());
        etFacCode.setEnabled(false);
        etPhoneNumber.setText(mWithdrawalRequest.getMobileNumber());
        etPhoneNumber.setEnabled(false);
    }

    @Override
    public void update9PSBCodeResponse(InitiateWithdrawal9psbResponse body) {

    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed and replaced by navigation to the cardless withdrawal screen,
        // matching the toolbar back button.
        CardlessWithdrawFragment cardlessWithdrawFragment = CardlessWithdrawFragment.newInstance();
        mCallback.navigateFragment(cardlessWithdrawFragment, null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 41 opens the dashboard, passing true to navigateActivity;
        // other results and codes do nothing.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 41:
                Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(intent, true);
        }
    }
}
